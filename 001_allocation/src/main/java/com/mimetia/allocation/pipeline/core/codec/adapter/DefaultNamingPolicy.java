package com.mimetia.allocation.pipeline.core.codec.adapter;

/**
 * Names a generated class exactly as given.
 */
public class DefaultNamingPolicy {

	private final String className;

	/**
	 * A dotted binary name such as a.b.C; ClassGenerator turns the dots into slashes itself.
	 */
	public DefaultNamingPolicy(String className) {
		this.className = className;
	}

	public String getClassName() {
		return className;
	}
}
