/*
 * Server configuration that extends the shared properties with a map of string values keyed by
 * PipelineOption, plus two integer settings that default to 1 and 10.
 */
package com.mimetia.allocation.pipeline.core.configure;

import com.mimetia.allocation.pipeline.core.PipelineOption;

import java.util.Map;

/**
 * 服务端配置参数
 * 
 *
 */
public class ServerProperties extends CommonProperties {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setChildOptions is called, and the setter stores the given map reference as
	 * it is.
	 */
	private Map<PipelineOption, String> childOptions;
	private int accept = 1;
	private int idle = 10;

	public Map<PipelineOption, String> getChildOptions() {
		return childOptions;
	}

	public void setChildOptions(Map<PipelineOption, String> childOptions) {
		this.childOptions = childOptions;
	}

	public int getAccept() {
		return accept;
	}

	public void setAccept(int accept) {
		this.accept = accept;
	}

	public int getIdle() {
		return idle;
	}

	public void setIdle(int idle) {
		this.idle = idle;
	}

}
