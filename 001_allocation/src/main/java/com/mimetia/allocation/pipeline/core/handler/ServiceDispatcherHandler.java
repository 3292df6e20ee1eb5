/*
 * Turns connect, disconnect and exception callbacks into Api messages, each naming the matching
 * event interface and carrying local IP, local port, remote IP and remote port as arguments. These
 * messages are handed to the context's event method. Ordinary reads with a non-empty method are
 * passed to the context's read method instead.
 */
package com.mimetia.allocation.pipeline.core.handler;

import com.mimetia.allocation.pipeline.core.Api;
import com.mimetia.allocation.pipeline.core.PipelineAddress;
import com.mimetia.allocation.pipeline.core.PipelineContext;
import com.mimetia.allocation.pipeline.core.event.ChannelConnectEvent;
import com.mimetia.allocation.pipeline.core.event.ChannelDisconnectEvent;
import com.mimetia.allocation.pipeline.core.event.ChannelExceptionEvent;

import io.netty.channel.Channel;
import io.netty.channel.DefaultChannelId;

import org.apache.commons.lang3.StringUtils;

/**
 * Service处理
 * 
 *
 */
public class ServiceDispatcherHandler extends DispatcherHandler {

	public ServiceDispatcherHandler(PipelineContext pipelineContext) {
		super(pipelineContext);
	}

	protected void connect(Channel channel) {
		Api api = new Api();
		// Each event gets a fresh unique id from Netty's channel-id generator, not the id of the
		// channel itself.
		api.setId(DefaultChannelId.newInstance().asLongText());
		// Takes the first declared method name of the interface. getDeclaredMethods has no defined
		// order, so this depends on each event interface declaring exactly one method.
		api.setMethod(ChannelConnectEvent.class.getDeclaredMethods()[0].getName());
		api.setService(ChannelConnectEvent.class);

		PipelineAddress local = pipelineContext.getLocalAddress(channel);
		PipelineAddress remote = pipelineContext.getRemoteAddress(channel);

		// Arguments are added in the parameter order of the event method: local IP, local port,
		// remote IP, remote port.
		api.getArguments().add(local.getIp());
		api.getArguments().add(local.getPort());

		api.getArguments().add(remote.getIp());
		api.getArguments().add(remote.getPort());

		pipelineContext.event(api);
	}

	protected void disconnect(Channel channel) {
		Api api = new Api();
		api.setId(DefaultChannelId.newInstance().asLongText());
		api.setMethod(ChannelDisconnectEvent.class.getDeclaredMethods()[0].getName());
		api.setService(ChannelDisconnectEvent.class);

		PipelineAddress local = pipelineContext.getLocalAddress(channel);
		PipelineAddress remote = pipelineContext.getRemoteAddress(channel);

		api.getArguments().add(local.getIp());
		api.getArguments().add(local.getPort());

		api.getArguments().add(remote.getIp());
		api.getArguments().add(remote.getPort());

		pipelineContext.event(api);
	}

	protected void exception(Channel channel, Throwable cause) {
		Api api = new Api();
		api.setId(DefaultChannelId.newInstance().asLongText());
		api.setMethod(ChannelExceptionEvent.class.getDeclaredMethods()[0].getName());
		api.setService(ChannelExceptionEvent.class);

		PipelineAddress local = pipelineContext.getLocalAddress(channel);
		PipelineAddress remote = pipelineContext.getRemoteAddress(channel);

		api.getArguments().add(local.getIp());
		api.getArguments().add(local.getPort());
		api.getArguments().add(remote.getIp());
		api.getArguments().add(remote.getPort());

		// The cause is appended as the fifth argument, matching the Throwable parameter of
		// ChannelExceptionEvent.exception.
		api.getArguments().add(cause);

		pipelineContext.event(api);
	}

	protected void service(Channel channel, Api message) {
		// channelRead in DispatcherHandler already requires a non-empty method, so the warning
		// branch is reached only when service is called by some other path.
		if (StringUtils.isNotEmpty(message.getMethod())) {
			pipelineContext.read(message);
		} else {
			logger.warn("invoke service method is empty");
		}
	}
}
