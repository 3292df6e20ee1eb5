/*
 * Binds the pipeline.* configuration tree: a global block of defaults and a map of named pipeline
 * entries. PipelineConfiguration copies the global block into each entry's resulting properties
 * object and then overlays the entry's non-null values. For that reason, each entry field that
 * shares a name with a global field uses a reference type, whose null means "not set". Fields
 * found only on entries, such as ip, port, childOptions, accept, idle and client, carry their own
 * defaults.
 */
package com.mimetia.allocation.pipeline.configure;

import com.mimetia.allocation.pipeline.core.PipelineOption;
import com.mimetia.allocation.pipeline.core.codec.Codec;
import com.mimetia.allocation.pipeline.core.handler.DispatcherHandler;
import com.mimetia.allocation.pipeline.core.handler.ServiceDispatcherHandler;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "pipeline")
public class PipelineProperties implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts non-null, so a configuration without a global block still gives defaults and a
	 * non-null source for the property copy.
	 */
	private GlobalProperties global = new GlobalProperties();
	
	/**
	 * Keyed by pipeline name, and each key becomes a bean name; it starts empty, and
	 * PipelineConfiguration rejects an empty map at startup.
	 */
	private Map<String, Properties> configurations = new LinkedHashMap<>();


	public GlobalProperties getGlobal() {
		return global;
	}

	public void setGlobal(GlobalProperties global) {
		this.global = global;
	}

	public Map<String, Properties> getConfigurations() {
		return configurations;
	}

	public void setConfigurations(Map<String, Properties> configurations) {
		this.configurations = configurations;
	}

	/**
	 * Defaults for every pipeline; the primitive fields always hold a value, even when nothing is
	 * configured.
	 */
	public static class GlobalProperties {
	    
	    private int io = 0;
	    
	    private int service = 0;
	    
	    /**
	     * An entry overrides the codec or the dispatcher handler only by setting its own value;
	     * otherwise JAVA_COMPRESS and ServiceDispatcherHandler apply.
	     */
	    private Codec codec = Codec.JAVA_COMPRESS;
	    
	    /**
	     * Holds a class, not an instance; the configured class name is converted to a Class when
	     * the properties are bound.
	     */
	    private Class<? extends DispatcherHandler> dispatcherHandler = ServiceDispatcherHandler.class;
	    
	    /**
	     * Unlike the other global fields, options has no default and stays null when it is not
	     * configured.
	     */
	    private Map<PipelineOption, String> options;
	    
	    /**
	     * Because an entry's forceWrite is a Boolean, an entry that sets it to false overrides
	     * this true, while an entry that leaves it unset keeps true.
	     */
	    private boolean forceWrite = true;
	    
	    private boolean debug = false;
	    
	    private boolean reconnect = false;
	    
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

        public boolean isReconnect() {
            return reconnect;
        }

        public void setReconnect(boolean reconnect) {
            this.reconnect = reconnect;
        }
	}

	/**
	 * One named pipeline; the same class serves client and server entries, and client decides
	 * which properties class PipelineConfiguration builds.
	 */
	public static class Properties {
	    /**
	     * ip and port have no global counterpart; an entry that names neither ends up with a null
	     * ip and port 0.
	     */
	    private String ip;
	    
	    private int port = 0;
	    
	    /**
	     * The settings shared with the global block stay null unless set here, so that the global
	     * values apply to them.
	     */
	    private Integer io;
	    
	    private Integer service;
	    
	    private Codec codec;
	    
	    private Class<? extends DispatcherHandler> dispatcherHandler;
	    
	    /**
	     * A non-null options map on an entry replaces the global map as a whole; the two are not
	     * merged key by key.
	     */
	    private Map<PipelineOption, String> options;
	    
	    private Boolean forceWrite;
	    
	    private Boolean debug;
	    
	    private Boolean reconnect;
	    
	    /**
	     * childOptions, accept and idle exist only on entries and are never merged with the global
	     * block.
	     */
	    private Map<PipelineOption, String> childOptions;
	    
	    private int accept = 1;
	    
	    private int idle = 10;
	    
	    /**
	     * A primitive, so an entry that does not set it is a server pipeline.
	     */
	    private boolean client;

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

        /**
         * Returns null when the value is unset, and null is the signal the copy step uses to keep
         * the global value.
         */
        public Integer getIo() {
            return io;
        }

        public void setIo(Integer io) {
            this.io = io;
        }

        public Integer getService() {
            return service;
        }

        public void setService(Integer service) {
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

        /**
         * These Boolean getters are named getX rather than isX, because bean introspection
         * recognises isX only for primitive boolean; this keeps forceWrite, debug and reconnect
         * visible under the same names as the global fields.
         */
        public Boolean getForceWrite() {
            return forceWrite;
        }

        public void setForceWrite(Boolean forceWrite) {
            this.forceWrite = forceWrite;
        }

        public Boolean getDebug() {
            return debug;
        }

        public void setDebug(Boolean debug) {
            this.debug = debug;
        }

        public Boolean getReconnect() {
            return reconnect;
        }

        public void setReconnect(Boolean reconnect) {
            this.reconnect = reconnect;
        }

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

        public boolean isClient() {
            return client;
        }

        public void setClient(boolean client) {
            this.client = client;
        }
	}
}
