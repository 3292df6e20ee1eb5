/*
 * Callback receiving a channel's local and remote IP and port together with the error raised on
 * it.
 */
package com.mimetia.allocation.pipeline.core.event;

import java.io.Serializable;

/**
 * 连接异常事件
 * 
 *
 */
public interface ChannelExceptionEvent extends Serializable {

	void exception(String localIp, int localPort, String remoteIp, int remotePort, Throwable cause);
}
