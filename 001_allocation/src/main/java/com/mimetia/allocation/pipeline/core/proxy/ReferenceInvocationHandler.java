/*
 * Turns calls on a proxy for a remote interface into Api messages. Object methods are answered
 * locally. Every other call is packed with a fresh id, its name, the interface and its arguments,
 * then written to the pipeline context without waiting.
 */
package com.mimetia.allocation.pipeline.core.proxy;

import com.mimetia.allocation.pipeline.core.Api;
import com.mimetia.allocation.pipeline.core.PipelineContext;

import io.netty.channel.DefaultChannelId;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Behind a remote reference: each call becomes an Api written to the context. The pipeline has no
 * answers, so the call returns null.
 */
public class ReferenceInvocationHandler implements InvocationHandler {

	private final PipelineContext pipelineContext;

	private final Class<?> reference;

	public ReferenceInvocationHandler(PipelineContext pipelineContext, Class<?> reference) {
		this.pipelineContext = pipelineContext;
		this.reference = reference;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// Answered here so that proxies can be compared, hashed and printed without sending
		// anything. The default case covers toString, which gets "reference:" plus the interface
		// name.
		if (method.getDeclaringClass() == Object.class) {
			switch (method.getName()) {
				case "equals":
					return proxy == args[0];
				case "hashCode":
					return System.identityHashCode(proxy);
				default:
					return "reference:" + reference.getName();
			}
		}
		Api api = new Api();
		api.setId(DefaultChannelId.newInstance().asLongText());
		api.setMethod(method.getName());
		api.setService(reference);
		// Copies the arguments into a new list so the message owns a mutable list. A call with no
		// arguments gives an empty list, not null.
		api.setArguments(args == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(args)));
		pipelineContext.write(api);
		return null;
	}
}
