/*
 * A singleton that, on first use, asks ClassGenerator for two Serializable classes under fixed
 * names and serialVersionUIDs. One holds an attachments map, and its subclass adds a function
 * name, parameters and an id. It then converts between instances of the subclass and Api, reading
 * and writing the fields by reflection. Java serialization matches a class by name and
 * serialVersionUID, so a peer's stream must carry these exact values to line up with the generated
 * classes.
 */
package com.mimetia.allocation.pipeline.core.codec.adapter;

import com.mimetia.allocation.pipeline.core.Api;

import io.netty.channel.DefaultChannelId;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.util.ReflectionUtils;

public enum JavaObjectAdapter {
    INSTANCE;

    public static final String TRACE_CLASS_NAME = "com.mimetia.lightmc.zipkin.TraceInfo";
    public static final long TRACE_CLASS_SERIAL_VERSION_UID = -2612352539412154651L;
    public static final String TRACE_ATTACHMENTS_PROPERTY = "attachments";

    public static final String APC_CLASS_NAME = "com.mimetia.apc.APC";
    public static final long APC_CLASS_SERIAL_VERSION_UID = -1300444721079633780L;
    public static final String APC_FUNCTION_NAME_PROPERTY = "functionName";
    public static final String APC_PARAMETERS_PROPERTY = "parameters";
    public static final String APC_ID_PROPERTY = "id";

    /**
     * Field initializers run in text order, so traceClass exists before createApcClass uses it as
     * the superclass, and before the field lookup below.
     */
    private Class<?> traceClass = createTraceClass();
    private Class<?> apcClass = createApcClass();

    /**
     * Spring's findField also searches superclasses, so this handle reads and writes the
     * attachments of apcClass instances as well.
     */
    private final Field traceAttachmentsField = ReflectionUtils.findField(traceClass, TRACE_ATTACHMENTS_PROPERTY);
    private final Field apcFunctionNameField;
    private final Field apcParametersField;
    private final Field apcIdField;

    /**
     * Runs after the field initializers, so apcClass is already set when its fields are looked up.
     */
    JavaObjectAdapter() {
        ReflectionUtils.makeAccessible(traceAttachmentsField);
        apcFunctionNameField = ReflectionUtils.findField(apcClass, APC_FUNCTION_NAME_PROPERTY);
        ReflectionUtils.makeAccessible(apcFunctionNameField);
        apcParametersField = ReflectionUtils.findField(apcClass, APC_PARAMETERS_PROPERTY);
        ReflectionUtils.makeAccessible(apcParametersField);
        apcIdField = ReflectionUtils.findField(apcClass, APC_ID_PROPERTY);
        ReflectionUtils.makeAccessible(apcIdField);
    }

    private Class<?> createTraceClass() {
        ClassGenerator classGenerator = new ClassGenerator();
        classGenerator.setNamingPolicy(new DefaultNamingPolicy(TRACE_CLASS_NAME));
        classGenerator.setSuperclass(Serializable.class);
        classGenerator.setSerialVersionUID(TRACE_CLASS_SERIAL_VERSION_UID);
        classGenerator.addProperty(TRACE_ATTACHMENTS_PROPERTY, Map.class);
        return classGenerator.createClass();
    }

    private Class<?> createApcClass() {
        ClassGenerator classGenerator = new ClassGenerator();
        classGenerator.setNamingPolicy(new DefaultNamingPolicy(APC_CLASS_NAME));
        classGenerator.setSuperclass(traceClass);
        classGenerator.setSerialVersionUID(APC_CLASS_SERIAL_VERSION_UID);
        classGenerator.addProperty(APC_FUNCTION_NAME_PROPERTY, String.class);
        classGenerator.addProperty(APC_PARAMETERS_PROPERTY, Object[].class);
        classGenerator.addProperty(APC_ID_PROPERTY, String.class);
        return classGenerator.createClass();
    }

    public Class<?> traceClass() {
        return traceClass;
    }

    public String getTraceClassName() {
        return TRACE_CLASS_NAME;
    }

    public Class<?> apcClass() {
        return apcClass;
    }

    public String getApcClassName() {
        return APC_CLASS_NAME;
    }

    /**
     * Unchecked cast, so a field whose type differs from defaultValue only fails where the value
     * is later used; null becomes the default.
     */
    private <T> T getValue(Field field, Object object, T defaultValue) {
        T value = (T) ReflectionUtils.getField(field, object);
        return value == null ? defaultValue : value;
    }

    /**
     * Expects an instance of apcClass. Missing values get defaults: a null id becomes a fresh
     * Netty channel id in long text, null parameters become an empty list, and a null function
     * name becomes "".
     */
    public Api toApi(Object object) {
        Api api = new Api();
        api.setAttachments(getValue(traceAttachmentsField, object, new ConcurrentHashMap<>()));
        api.setId(getValue(apcIdField, object, DefaultChannelId.newInstance().asLongText()));
        api.setMethod(getValue(apcFunctionNameField, object, ""));
        // Arrays.asList returns a fixed-size view backed by the parameter array, so callers cannot
        // add to the argument list.
        api.setArguments(Arrays.asList(getValue(apcParametersField, object, new Object[] {})));
        return api;
    }

    public Object toApc(Api api) {
        try {
            // Class.newInstance needs an accessible no-arg constructor; any reflection failure
            // here ends up wrapped at the catch below.
            Object apc = apcClass.newInstance();
            ReflectionUtils.setField(traceAttachmentsField, apc, api.getAttachments());
            ReflectionUtils.setField(apcIdField, apc, api.getId());
            ReflectionUtils.setField(apcFunctionNameField, apc, api.getMethod());
            List<Object> arguments = api.getArguments();
            // A null or empty argument list is stored as null, and toApi turns that back into an
            // empty list, so an Api with no arguments round-trips to an empty list.
            if(arguments != null && !arguments.isEmpty()) {
                ReflectionUtils.setField(apcParametersField, apc, arguments.toArray(new Object[arguments.size()]));
            } else {
                ReflectionUtils.setField(apcParametersField, apc, null);
            }
            return apc;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

}
