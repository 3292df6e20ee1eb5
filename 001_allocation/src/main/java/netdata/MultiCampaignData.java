/*
 * Carries a multiplier campaign: an availability flag, start and end times, float exp and gp
 * multipliers, and int addExp and addGp. The full constructor assigns each field from the
 * parameter of the same name; the empty one leaves all of them zero or false.
 */
package netdata;

import java.io.Serializable;

/**
 * 多倍活动：对战服共享的数据，经管道以 Java 序列化传输
 */
public class MultiCampaignData implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean isAvailable;
    public long startTime;
    public long endTime;
    public float expMulti;
    public float gpMulti;
    public int addExp;
    public int addGp;

    public MultiCampaignData() {
    }

    public MultiCampaignData(boolean isAvailable, long startTime, long endTime, float expMulti, float gpMulti, int addExp, int addGp) {
        this.isAvailable = isAvailable;
        this.startTime = startTime;
        this.endTime = endTime;
        this.expMulti = expMulti;
        this.gpMulti = gpMulti;
        this.addExp = addExp;
        this.addGp = addGp;
    }
}
