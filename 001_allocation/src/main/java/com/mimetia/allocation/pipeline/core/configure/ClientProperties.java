/*
 * Client configuration that adds one reconnect flag, defaulting to true, to the settings inherited
 * from CommonProperties.
 */
package com.mimetia.allocation.pipeline.core.configure;

/**
 * 客户端配置参数
 * 
 *
 */
public class ClientProperties extends CommonProperties {
	private static final long serialVersionUID = 1L;
	private boolean reconnect = true;

	public boolean isReconnect() {
		return reconnect;
	}

	public void setReconnect(boolean reconnect) {
		this.reconnect = reconnect;
	}

}
