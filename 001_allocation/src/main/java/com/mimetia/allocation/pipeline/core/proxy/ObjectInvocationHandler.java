/*
 * A dynamic-proxy handler that calls the same method on the wrapped target. When the target
 * throws, it rethrows the target's own exception rather than the reflection wrapper.
 */
package com.mimetia.allocation.pipeline.core.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards every call to its target.
 */
public class ObjectInvocationHandler implements InvocationHandler {

	private final Object target;

	public ObjectInvocationHandler(Object target) {
		this.target = target;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getTargetException();
		}
	}
}
