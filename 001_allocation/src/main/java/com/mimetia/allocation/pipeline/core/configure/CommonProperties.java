/*
 * Holds the settings that client and server pipelines share, as a serializable bean with a getter
 * and setter for each field. Fields left unset keep the defaults given here.
 */
package com.mimetia.allocation.pipeline.core.configure;

import com.mimetia.allocation.pipeline.core.PipelineOption;
import com.mimetia.allocation.pipeline.core.codec.Codec;
import com.mimetia.allocation.pipeline.core.handler.DispatcherHandler;
import com.mimetia.allocation.pipeline.core.handler.ServiceDispatcherHandler;

import java.io.Serializable;
import java.util.Map;

/**
 * 客户端和服务端共有的配置参数
 * 
 * The names and types match PipelineProperties' global block, so BeanUtils.copyProperties copies
 * them.
 */
public class CommonProperties implements Serializable {
	/**
	 * Java deserialization runs no field initializers here, so the transient dispatcherHandler
	 * comes back as null rather than ServiceDispatcherHandler after a round trip.
	 */
	private static final long serialVersionUID = 1L;

	private String name;

	private String ip;

	/**
	 * Stored as an int, so an unset port reads as 0.
	 */
	private int port;

	private int io = 0;

	private int service = 0;

	/**
	 * Defaults to the compressed Java codec unless configuration sets another.
	 */
	private Codec codec = Codec.JAVA_COMPRESS;

	/**
	 * Transient so that the Gson logging of the properties skips the class.
	 */
	private transient Class<? extends DispatcherHandler> dispatcherHandler = ServiceDispatcherHandler.class;

	/**
	 * Has no default, so it stays null, not empty, when no options are configured.
	 */
	private Map<PipelineOption, String> options;

	/**
	 * Defaults to true, and debug defaults to false. A boolean left out of the configuration keeps
	 * these values.
	 */
	private boolean forceWrite = true;

	private boolean debug = false;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getIo() {
		return io;
	}

	public void setIo(int io) {
		this.io = io;
	}

	public int getService() {
		return service;
	}

	public void setService(int service) {
		this.service = service;
	}

	public Codec getCodec() {
		return codec;
	}

	public void setCodec(Codec codec) {
		this.codec = codec;
	}

	public Class<? extends DispatcherHandler> getDispatcherHandler() {
		return dispatcherHandler;
	}

	public void setDispatcherHandler(Class<? extends DispatcherHandler> dispatcherHandler) {
		this.dispatcherHandler = dispatcherHandler;
	}

	public Map<PipelineOption, String> getOptions() {
		return options;
	}

	public void setOptions(Map<PipelineOption, String> options) {
		this.options = options;
	}

	public boolean isForceWrite() {
		return forceWrite;
	}

	public void setForceWrite(boolean forceWrite) {
		this.forceWrite = forceWrite;
	}

	public boolean isDebug() {
		return debug;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}
}
