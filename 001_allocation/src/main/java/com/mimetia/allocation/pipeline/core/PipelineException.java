package com.mimetia.allocation.pipeline.core;

/**
 * Unchecked wrapper of what went wrong in a pipeline.
 */
public class PipelineException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Only a cause is kept; the message becomes the cause's toString.
	 */
	public PipelineException(Throwable cause) {
		super(cause);
	}
}
