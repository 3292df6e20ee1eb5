/*
 * Pairs a member id with a message count. The id is a boxed Long that may be null, while the count
 * defaults to 0.
 */
package com.mimetia.h5g.smo.ws;

public class UserMessageCounterSMO {
	private Long memberId;
	private long messageCount;

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public long getMessageCount() {
		return messageCount;
	}

	public void setMessageCount(long messageCount) {
		this.messageCount = messageCount;
	}

}
