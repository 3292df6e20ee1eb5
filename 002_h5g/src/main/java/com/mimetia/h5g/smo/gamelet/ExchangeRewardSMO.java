/*
 * Carries a reward grant for one global id: a list of fixed item locators, a separate list of
 * random item locators, and a send flag. Each field is read and written through a plain getter and
 * setter with no checks.
 */
package com.mimetia.h5g.smo.gamelet;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

import java.util.List;

public class ExchangeRewardSMO {
    private long globalId;
    /**
     * Both lists are null until set, and the setters keep the caller's list itself, so later
     * changes to that list show here.
     */
    private List<UniformItemLocator> items;
    private List<UniformItemLocator> randomItems;
    /**
     * Starts true, so the flag is on unless setSend(false) is called.
     */
    private boolean send = true;

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public List<UniformItemLocator> getItems() {
        return items;
    }

    public void setItems(List<UniformItemLocator> items) {
        this.items = items;
    }

    public List<UniformItemLocator> getRandomItems() {
        return randomItems;
    }

    public void setRandomItems(List<UniformItemLocator> randomItems) {
        this.randomItems = randomItems;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }
}
