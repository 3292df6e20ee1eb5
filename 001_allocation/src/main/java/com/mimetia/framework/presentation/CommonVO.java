/*
 * Builds a response through static factories. The success forms set the flag and may put data,
 * unsuccess leaves success false and sets only msg, and append collects key-value pairs into a Map
 * held in data.
 */
package com.mimetia.framework.presentation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 接口返回的 JSON：success 为是否成功，msg 为失败原因，data 为返回的数据
 */
public class CommonVO {

    private boolean success;

    private String msg;

    private Object data;

    public static CommonVO success() {
        CommonVO vo = new CommonVO();
        vo.success = true;
        return vo;
    }

    public static CommonVO success(Object data) {
        CommonVO vo = success();
        vo.data = data;
        return vo;
    }

    public static CommonVO success(String key, Object value) {
        return success().append(key, value);
    }

    public static CommonVO unsuccess(String msg) {
        CommonVO vo = new CommonVO();
        vo.msg = msg;
        return vo;
    }

    /**
     * 把 key 和 value 放进 data
     */
    @SuppressWarnings("unchecked")
    public CommonVO append(String key, Object value) {
        // If data is null or not a Map, such as a String from success(Object), it is replaced by a
        // new LinkedHashMap and that value is dropped; keys keep insertion order, and a repeated
        // key overwrites its value.
        if (!(data instanceof Map)) {
            data = new LinkedHashMap<String, Object>();
        }
        ((Map<String, Object>) data).put(key, value);
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
