/*
 * Mutable carrier for a batch of rewards tied to one global id and order id, split into three item
 * lists plus an upstream source tag and a flag. Each list starts empty rather than null, and the
 * getters hand out the live list, so callers can add items in place and those additions change
 * this object.
 */
package com.mimetia.h5g.smo.bargain;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

import java.util.ArrayList;
import java.util.List;

public class RewardsListSMO {

    private long globalId;

    private String orderId;

    //固定奖励物品
    private List<UniformItemLocator> items = new ArrayList<>();

    //随机奖励物品
    private List<UniformItemLocator> randomItems = new ArrayList<>();

    //水晶武器皮肤
    private List<UniformItemLocator> weaponSkins = new ArrayList<>();

    private String source;//上游来源

    /**
     * Defaults to false, so the flag stays off unless a caller sets it.
     */
    private boolean sendWs = false;//是否发送激励

    public boolean isSendWs() {
        return sendWs;
    }

    public void setSendWs(boolean sendWs) {
        this.sendWs = sendWs;
    }

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public List<UniformItemLocator> getItems() {
        return items;
    }

    /**
     * Stores the reference as passed; passing null undoes the empty-list default, and later
     * getItems calls then return null.
     */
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

    public List<UniformItemLocator> getWeaponSkins() {
        return weaponSkins;
    }

    public void setWeaponSkins(List<UniformItemLocator> weaponSkins) {
        this.weaponSkins = weaponSkins;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
