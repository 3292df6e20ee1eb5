/*
 * Callback receiving the local and remote IP and port of a channel that has disconnected.
 */
package com.mimetia.allocation.pipeline.core.event;

import java.io.Serializable;

/**
 * 客户端断开连接事件
 * 
 *
 */
public interface ChannelDisconnectEvent extends Serializable {

	void disconnect(String localIp, int localPort, String remoteIp, int remotePort);
}
