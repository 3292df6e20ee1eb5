/*
 * Pairs an id of any Object type, set by the constructor but replaceable through setId, with a
 * pending byte count held as a String.
 */
package com.mimetia.allocation.services.bean.monitor;

/**
 * @description 通道待写出的字节数
 */
public class PendingMessageStat {
    private Object id;
    private String pendingWriteBytes;

    public PendingMessageStat(Object id) {
        this.id = id;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getPendingWriteBytes() {
        return pendingWriteBytes;
    }

    public void setPendingWriteBytes(String pendingWriteBytes) {
        this.pendingWriteBytes = pendingWriteBytes;
    }
}
