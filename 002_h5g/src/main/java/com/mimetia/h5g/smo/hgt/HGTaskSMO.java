/*
 * Pairs a member id, null until set, with a tasks string that this class stores but never parses.
 */
package com.mimetia.h5g.smo.hgt;

public class HGTaskSMO {
    private Long memberId;
    private String tasks;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getTasks() {
        return tasks;
    }

    public void setTasks(String tasks) {
        this.tasks = tasks;
    }
}
