package com.mimetia.allocation.pipeline.core.codec;

import com.mimetia.allocation.pipeline.core.Api;
import com.mimetia.allocation.pipeline.core.codec.adapter.JavaObjectAdapter;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Writes a frame: an Api goes on the wire as the APC object of JavaObjectAdapter.
 */
public class JavaObjectOutputStream extends ObjectOutputStream {

	public JavaObjectOutputStream(OutputStream out) throws IOException {
		super(out);
		// Without this, replaceObject is never called and an Api would be written as itself.
		enableReplaceObject(true);
	}

	@Override
	protected Object replaceObject(Object obj) throws IOException {
		if (obj instanceof Api) {
			return JavaObjectAdapter.INSTANCE.toApc((Api) obj);
		}
		return obj;
	}
}
