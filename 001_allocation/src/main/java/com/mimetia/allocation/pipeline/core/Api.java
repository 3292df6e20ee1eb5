package com.mimetia.allocation.pipeline.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One call on a pipeline: the method name and its arguments. On the wire it travels as the APC
 * object of JavaObjectAdapter; service is local routing only and is not sent.
 */
public class Api implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;

	private String method;

	/**
	 * The field is a Class, and the wire form is the APC object. A maintainer must not expect it
	 * back after a round trip.
	 */
	private Class<?> service;

	/**
	 * Starts as an empty mutable list, so arguments can be added right after construction.
	 */
	private List<Object> arguments = new ArrayList<>();

	/**
	 * Starts null, unlike arguments. Callers must check it before reading or adding.
	 */
	private Map<Object, Object> attachments;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public Class<?> getService() {
		return service;
	}

	public void setService(Class<?> service) {
		this.service = service;
	}

	public List<Object> getArguments() {
		return arguments;
	}

	public void setArguments(List<Object> arguments) {
		this.arguments = arguments;
	}

	public Map<Object, Object> getAttachments() {
		return attachments;
	}

	public void setAttachments(Map<Object, Object> attachments) {
		this.attachments = attachments;
	}

	/**
	 * service.method, or the bare method when the service is not known.
	 */
	public String getName() {
		// Example: service Foo and method bar give "Foo.bar"; a null service gives "bar". Only the
		// simple name is used, so same-named classes in different packages give the same name.
		return service == null ? method : service.getSimpleName() + "." + method;
	}

	@Override
	public String toString() {
		return "Api{id=" + id + ", name=" + getName() + ", arguments=" + arguments + "}";
	}
}
