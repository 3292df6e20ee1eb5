package com.mimetia.allocation.pipeline.core;

/**
 * The ip and port of one end of a channel.
 */
public class PipelineAddress {
	private String ip;

	private int port;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	@Override
	public String toString() {
		// An unset ip prints as "null", and an unset port prints as 0.
		return ip + ":" + port;
	}
}
