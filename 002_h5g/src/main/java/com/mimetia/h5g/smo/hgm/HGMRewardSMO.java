/*
 * Carries a reward order for a global id: fixed and random item locator lists, a rewards order id,
 * a source string and a send flag. It has the same shape as ExchangeRewardSMO plus rewardsOrderId
 * and source.
 */
package com.mimetia.h5g.smo.hgm;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

import java.util.List;

public class HGMRewardSMO {
    private long globalId;
    /**
     * Defaults to true, so the flag stays on unless turned off with setSend(false).
     */
    private boolean send = true;
    private String rewardsOrderId;
    /**
     * Both lists are null until set, and setters keep the given list reference rather than a copy.
     */
    private List<UniformItemLocator> items;
    private List<UniformItemLocator> randomItems;
    private String source;

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public String getRewardsOrderId() {
        return rewardsOrderId;
    }

    public void setRewardsOrderId(String rewardsOrderId) {
        this.rewardsOrderId = rewardsOrderId;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
