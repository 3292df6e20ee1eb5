/*
 * Holder of a member id and a receive count. memberId is boxed and null until set, while
 * receiveCount defaults to zero.
 */
package com.mimetia.h5g.smo.aml;

public class ActiveMemberLoginSignInRewardSMO {

    private Long memberId;
    private int  receiveCount;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }
}
