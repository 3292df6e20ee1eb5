/*
 * Binds the monitor properties that control the periodic monitoring log. Unset values keep the
 * defaults here, so logging is off; once turned on, it waits 60 seconds and then logs every 60.
 */
package com.mimetia.allocation.services;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 监控日志：auto 为 true 时，启动 delay 秒后每 period 秒记一次
 */
@Configuration
@ConfigurationProperties(prefix = "monitor")
public class MonitorConfiguration {

	private boolean auto;

	private long delay = 60;

	private long period = 60;

	public boolean isAuto() {
		return auto;
	}

	public void setAuto(boolean auto) {
		this.auto = auto;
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
}
