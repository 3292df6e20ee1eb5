/*
 * Holds a global id with its tasks kept as one raw String, null until set; this class parses
 * nothing.
 */
package com.mimetia.h5g.smo.bt;

public class BattleTaskSMO {

    private long globalId;

    private String tasks;

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public String getTasks() {
        return tasks;
    }

    public void setTasks(String tasks) {
        this.tasks = tasks;
    }
}
