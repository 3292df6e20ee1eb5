/*
 * Records thread counts and pending-task counts for the accept, I/O and service groups under a
 * String id. All six counts are longs that start at 0 until their setters run, and no count is
 * checked against another.
 */
package com.mimetia.allocation.services.bean.monitor;

/**
 * @description 管道线程组的线程数和待处理任务数
 */
public class EventLoopGroupStat {
    private String id;
    /**
     * Each thread count is paired with the pending-task count after it, but either one can be set
     * without the other.
     */
    private long acceptThreadNumber;
    private long acceptPendingTaskNumber;
    private long ioThreadNumber;
    private long ioPendingTaskNumber;
    private long serviceThreadNumber;
    private long servicePendingTaskNumber;

    /**
     * The only constructor requires the id, so the class has no no-argument constructor; the id is
     * stored as given, null included, and setId can replace it later.
     */
    public EventLoopGroupStat(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getAcceptThreadNumber() {
        return acceptThreadNumber;
    }

    public void setAcceptThreadNumber(long acceptThreadNumber) {
        this.acceptThreadNumber = acceptThreadNumber;
    }

    public long getAcceptPendingTaskNumber() {
        return acceptPendingTaskNumber;
    }

    public void setAcceptPendingTaskNumber(long acceptPendingTaskNumber) {
        this.acceptPendingTaskNumber = acceptPendingTaskNumber;
    }

    public long getIoThreadNumber() {
        return ioThreadNumber;
    }

    public void setIoThreadNumber(long ioThreadNumber) {
        this.ioThreadNumber = ioThreadNumber;
    }

    public long getIoPendingTaskNumber() {
        return ioPendingTaskNumber;
    }

    public void setIoPendingTaskNumber(long ioPendingTaskNumber) {
        this.ioPendingTaskNumber = ioPendingTaskNumber;
    }

    public long getServiceThreadNumber() {
        return serviceThreadNumber;
    }

    public void setServiceThreadNumber(long serviceThreadNumber) {
        this.serviceThreadNumber = serviceThreadNumber;
    }

    public long getServicePendingTaskNumber() {
        return servicePendingTaskNumber;
    }

    public void setServicePendingTaskNumber(long servicePendingTaskNumber) {
        this.servicePendingTaskNumber = servicePendingTaskNumber;
    }
}
