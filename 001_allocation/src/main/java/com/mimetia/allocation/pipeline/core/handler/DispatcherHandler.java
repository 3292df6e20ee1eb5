/*
 * Netty inbound handler that ties each channel event to the shared pipeline context, logs it, and
 * hands it to an abstract hook implemented by subclasses. Every callback first sets the context's
 * current channel and clears it in a finally block, so context lookups inside a hook refer to that
 * event's channel. Activation registers the channel and stores its executor. Deactivation clears
 * channel attributes and calls reconnect. Reads reach service only when the method names a
 * registered service.
 */
package com.mimetia.allocation.pipeline.core.handler;

import com.mimetia.allocation.pipeline.core.Api;
import com.mimetia.allocation.pipeline.core.Constant;
import com.mimetia.allocation.pipeline.core.PipelineAddress;
import com.mimetia.allocation.pipeline.core.PipelineContext;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;
import io.netty.util.internal.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DispatcherHandler extends ChannelInboundHandlerAdapter {
	protected final Logger logger = LoggerFactory.getLogger(this.getClass());
	protected final PipelineContext pipelineContext;

	public DispatcherHandler(PipelineContext context) {
		this.pipelineContext = context;
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
		try {
			Channel channel = ctx.channel();
			// Makes this the context's current channel for the call and registers it with the
			// static channel registry on PipelineContext.
			pipelineContext.channel(channel);
			com.mimetia.allocation.pipeline.core.PipelineContext.addChannel(channel);

			PipelineAddress local = pipelineContext.getLocalAddress(channel);
			PipelineAddress remote = pipelineContext.getRemoteAddress(channel);
			logger.info("pipeline channel {}:{} to {}:{} establish connect", local.getIp(), local.getPort(),
					remote.getIp(), remote.getPort());
			
			// Stores this channel's event executor as a channel attribute; channelInactive clears
			// it again, along with PARAMETERS.
			channel.attr(Constant.EVENT_EXECUTOR).set(ctx.executor());
			
			connect(channel);

		} catch (Exception e) {
			throw e;
		} finally {
			// Runs even if connect throws, so the context does not keep this channel as its
			// current one, and the activation event still propagates to later handlers.
			pipelineContext.channel(null);
			super.channelActive(ctx);
		}
	}

	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		Channel channel = ctx.channel();
		try {

			pipelineContext.channel(channel);
			PipelineAddress local = pipelineContext.getLocalAddress(channel);
			PipelineAddress remote = pipelineContext.getRemoteAddress(channel);
			logger.info("pipeline channel {}:{} to {}:{} disconnect", local.getIp(), local.getPort(),
					remote.getIp(), remote.getPort());			
			disconnect(channel);
		} catch (Exception e) {
			throw e;
		} finally {
			pipelineContext.channel(null);
			channel.attr(Constant.EVENT_EXECUTOR).set(null);
			channel.attr(Constant.PARAMETERS).set(null);
			
			// Only client contexts are closed when their channel goes inactive; reconnect is then
			// called on every context, whether client or server.
			if (pipelineContext.isClient()) {
				pipelineContext.close();
			}
			pipelineContext.reconnect();
			super.channelInactive(ctx);
		}
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		Channel channel = ctx.channel();
		try {
			pipelineContext.channel(channel);
			Api api = (Api) msg;
			// Dispatch requires a non-empty method name that the context has registered. When the
			// Api carries no service class, it is filled with the class of the registered
			// instance.
			if (api != null && !StringUtil.isNullOrEmpty(api.getMethod()) && pipelineContext.containsService(api.getMethod())) {
				if (api.getService() == null) {
					api.setService(pipelineContext.getService(api.getMethod()).getInstance().getClass());
				}
				service(ctx.channel(), api);				
			}else{
				// Unknown or empty methods are only logged; the finally block still passes the
				// message on to the next handler.
				logger.error("serverName:{},service:{} not exists", pipelineContext.getName(), api.getMethod());
			}
		} catch (Exception e) {
			throw e;
		} finally {
			pipelineContext.channel(null);
			super.channelRead(ctx, msg);
		}
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		try {
			Channel channel = ctx.channel();
			pipelineContext.channel(channel);		
			exception(channel, cause);
		} catch (Exception e) {
			throw e;
		} finally {
			pipelineContext.channel(null);
			// Releases the cause if it is reference counted; the exception is not propagated
			// further, because super.exceptionCaught is not called.
			ReferenceCountUtil.release(cause);
		}
	}

	@Override
	public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
		// Forwards the event before logging it, so user events still reach later handlers.
		super.userEventTriggered(ctx, evt);
		logger.info("userEventTriggered:{}", evt);
	}

	@Override
	public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception {
		super.channelWritabilityChanged(ctx);
		logger.info("channelWritabilityChanged:{}", ctx.channel().isWritable());
	}

	/**
	 * Subclass hooks, each called while the context's current channel is set to the given channel.
	 */
	protected abstract void service(Channel channel, Api message);

	protected abstract void connect(Channel channel);

	protected abstract void disconnect(Channel channel);

	protected abstract void exception(Channel channel, Throwable cause);

}
