/*
 * Carries four heap figures (initial, request, max and use) as Strings, so format and units come
 * from whoever fills them; each is null until set and none is compared with another.
 */
package com.mimetia.allocation.services.bean.monitor;

/**
 * @description 堆内存使用情况
 */
public class HeapMemoryStat {
    private String initial;
    private String request;
    private String max;
    private String use;

    public HeapMemoryStat() {
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }
}
