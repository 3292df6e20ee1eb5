/*
 * Binds the huawei.metric properties for the metric reporting code to read. A property that is not
 * set keeps its default here, so enable is false and both delay and period are 60.
 */
package com.mimetia.allocation.services;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 云监控指标上报：enable 为 true 时，启动 delay 秒后每 period 秒向 endpoint（只有主机名）上报一次
 */
@Configuration
@ConfigurationProperties(prefix = "huawei.metric")
public class HuaweiMetricConfiguration {

	/**
	 * False unless configured, so reporting stays off by default.
	 */
	private boolean enable;

	private String accessKey;

	private String secretAccess;

	/**
	 * Holds only a host name, with no scheme or path, as the class comment says.
	 */
	private String endpoint;

	private String projectId;

	/**
	 * Delay and period are both in seconds, so the default 60 means the first report comes a
	 * minute after start.
	 */
	private long delay = 60;

	private long period = 60;

	private String channel;

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public String getAccessKey() {
		return accessKey;
	}

	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public String getSecretAccess() {
		return secretAccess;
	}

	public void setSecretAccess(String secretAccess) {
		this.secretAccess = secretAccess;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public long getDelay() {
		return delay;
	}

	public void setDelay(long delay) {
		this.delay = delay;
	}

	public long getPeriod() {
		return period;
	}

	public void setPeriod(long period) {
		this.period = period;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
}
