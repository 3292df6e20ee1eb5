/*
 * Pairs a global id with one item result object and a push flag, all held in plain fields behind
 * getters and setters.
 */
package com.mimetia.h5g.smo.bt;

import com.mimetia.h5g.smo.share.UniformItemResultSMO;

public class BattleTaskRewardSMO {

    private long globalId;

    /**
     * Null until set; nothing here builds a default.
     */
    private UniformItemResultSMO uniformItemResultSMO;

    /**
     * Primitive boolean, so it reads false until setNotify(true) is called.
     */
    private boolean notify;// 是否给客户端推送

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public UniformItemResultSMO getUniformItemResultSMO() {
        return uniformItemResultSMO;
    }

    public void setUniformItemResultSMO(UniformItemResultSMO uniformItemResultSMO) {
        this.uniformItemResultSMO = uniformItemResultSMO;
    }

    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }
}
