/*
 * Base for event listeners and services that need the calling pipeline context: Service.invoke
 * sets it before each call and clears it afterwards, and a thread-local keeps calls on different
 * threads apart. The helpers reach the current channel's id, remote address and per-channel
 * parameters, or close the channel, returning null or logging a warning when no context is bound
 * on this thread.
 */
package com.mimetia.allocation.pipeline.core;

import com.mimetia.allocation.pipeline.core.aware.PipelineContextAware;
import com.mimetia.allocation.pipeline.core.event.AbstractChannelEvent;

import io.netty.channel.ChannelId;

import java.net.SocketAddress;

public class PipelineContextEventAdapter extends AbstractChannelEvent implements PipelineContextAware {

    private static final long serialVersionUID = 1L;

    /**
     * Thread-local because one instance can be called from several channel executors at once.
     */
    protected ThreadLocal<PipelineContext> context = new ThreadLocal<>();

    @Override
    public void setPipelineContext(PipelineContext pipelineContext) {
        if (pipelineContext == null) {
            context.remove();
        } else {
            context.set(pipelineContext);
        }
    }

    protected PipelineContext getPipelineContext() {
        return context.get();
    }

    /**
     * Assumes pipelineContext.channel() is non-null whenever a context is bound.
     */
    protected ChannelId channelId() {
        PipelineContext pipelineContext = getPipelineContext();
        if (pipelineContext != null) {
            return pipelineContext.channel().id();
        }
        return null;
    }

    protected void setParameters(Object value) {
        PipelineContext pipelineContext = getPipelineContext();
        if (pipelineContext != null) {
            pipelineContext.setParameters(value);
        }
    }

    protected Object getParameters() {
        PipelineContext pipelineContext = getPipelineContext();
        if (pipelineContext != null) {
            return pipelineContext.getParameters();
        }
        return null;
    }

    protected String channelIdLongText() {
        ChannelId channelId = channelId();
        if (channelId != null) {
            return channelId().asLongText();
        }
        return null;
    }

    protected SocketAddress getRemoteAddress() {
        PipelineContext pipelineContext = getPipelineContext();
        if (pipelineContext != null) {
            return pipelineContext.channel().remoteAddress();
        }
        return null;
    }

    protected void closeChannel() {
        PipelineContext pipelineContext = getPipelineContext();
        if (pipelineContext != null) {
            pipelineContext.channel().close();
        } else {
            logger.warn("current thread pipeline context is remove");
        }
    }

}
