package com.mimetia.allocation.services.bean.monitor;

/**
 * @description 非堆内存使用情况
 */
public class NonHeapMemoryStat {

    /**
     * 内存初始化大小，-1 表示未定义
     */
    private String initial;
    /**
     * 当前请求大小
     */
    private String request;
    /**
     * 内存最大可用大小，-1 表示未定义
     */
    private String max;
    /**
     * 当前JVM使用大小
     */
    private String use;

    /**
     * @return the initial
     */
    public String getInitial() {
        return initial;
    }

    /**
     * @param initial the initial to set
     */
    public void setInitial(String initial) {
        this.initial = initial;
    }

    /**
     * @return the request
     */
    public String getRequest() {
        return request;
    }

    /**
     * @param request the request to set
     */
    public void setRequest(String request) {
        this.request = request;
    }

    /**
     * @return the max
     */
    public String getMax() {
        return max;
    }

    /**
     * @param max the max to set
     */
    public void setMax(String max) {
        this.max = max;
    }

    /**
     * @return the use
     */
    public String getUse() {
        return use;
    }

    /**
     * @param use the use to set
     */
    public void setUse(String use) {
        this.use = use;
    }
}
