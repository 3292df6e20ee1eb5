/*
 * Decodes a frame from an object stream. Class names that the adapter knows map to its generated
 * classes, and other names resolve through the thread's context class loader. Every APC object
 * that is read becomes an Api before the caller sees it.
 */
package com.mimetia.allocation.pipeline.core.codec;

import com.mimetia.allocation.pipeline.core.codec.adapter.JavaObjectAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads a frame: the APC and trace classes resolve to the ones JavaObjectAdapter generates, and
 * the APC read becomes an Api.
 */
public class JavaObjectInputStream extends ObjectInputStream {

	public JavaObjectInputStream(InputStream in) throws IOException {
		super(in);
		// Without this call resolveObject is never invoked, so callers would get the raw APC
		// object instead of an Api.
		enableResolveObject(true);
	}

	@Override
	protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		if (JavaObjectAdapter.APC_CLASS_NAME.equals(desc.getName())) {
			return JavaObjectAdapter.INSTANCE.apcClass();
		}
		if (JavaObjectAdapter.TRACE_CLASS_NAME.equals(desc.getName())) {
			return JavaObjectAdapter.INSTANCE.traceClass();
		}
		try {
			return Class.forName(desc.getName(), false, Thread.currentThread().getContextClassLoader());
		} catch (ClassNotFoundException e) {
			return super.resolveClass(desc);
		}
	}

	@Override
	protected Object resolveObject(Object obj) throws IOException {
		if (obj != null && obj.getClass() == JavaObjectAdapter.INSTANCE.apcClass()) {
			return JavaObjectAdapter.INSTANCE.toApi(obj);
		}
		return obj;
	}
}
