/*
 * Default handler for all three channel events that only logs them. Connects and disconnects are
 * logged at info level. For exceptions, the log level depends on the kind of cause.
 */
package com.mimetia.allocation.pipeline.core.event;

import io.netty.handler.timeout.ReadTimeoutException;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractChannelEvent implements ChannelConnectEvent, ChannelDisconnectEvent, ChannelExceptionEvent {
	private static final long serialVersionUID = 1L;
	protected final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void exception(String localIp, int localPort, String remoteIp, int remotePort, Throwable cause) {
		
		// A read timeout is logged as a warning about an idle channel, without a stack trace.
		if (cause instanceof ReadTimeoutException) {
			logger.warn("channel {}:{} to {}:{} idle", localIp, localPort, remoteIp, remotePort);
		} else if (cause instanceof IOException && cause.getMessage() != null
				&& (cause.getMessage().contains("Connection reset by peer")
				|| cause.getMessage().contains("远程主机强迫关闭了一个现有的连接"))) {
			// Reached only for an IOException whose non-null message contains one of the two
			// connection-reset texts; it is logged as a warning without a stack trace.
			logger.warn("channel {}:{} to {}:{} is reset", localIp, localPort, remoteIp, remotePort);
		} else {
			// Every other cause is passed as the extra final argument, which SLF4J logs together
			// with its stack trace.
			logger.error("{}:{} to {}:{}", localIp, localPort, remoteIp, remotePort, cause);
		}
	}

	@Override
	public void connect(String localIp, int localPort, String remoteIp, int remotePort) {
		logger.info("{}:{} to {}:{} connect", localIp, localPort, remoteIp, remotePort);
	}

	@Override
	public void disconnect(String localIp, int localPort, String remoteIp, int remotePort) {
		logger.info("{}:{} to {}:{} disconnect", localIp, localPort, remoteIp, remotePort);
	}

}
