/*
 * Describes a multiplier campaign by long start and end times and float exp and gp multipliers.
 * MultiCampaignData carries the same four values beside isAvailable, addExp and addGp, and no
 * order between the times is checked.
 */
package com.mimetia.allocation.services.common.bean;

/**
 * 多倍经验和金币活动
 */
public class MultiCampaignInfo {
    private long startTime;
    private long endTime;
    private float expMulti;
    private float gpMulti;

    public MultiCampaignInfo() {
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public float getExpMulti() {
        return expMulti;
    }

    public void setExpMulti(float expMulti) {
        this.expMulti = expMulti;
    }

    public float getGpMulti() {
        return gpMulti;
    }

    public void setGpMulti(float gpMulti) {
        this.gpMulti = gpMulti;
    }
}
