/*
 * Serializable holder of per-mode battle efficiency figures that renders them as one log line.
 */
package com.mimetia.allocation.services.common.bean;

import java.io.Serializable;

public class LogBattleReportResultInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public volatile int raceType = 0;
    public volatile double killEfficiency = 0;
    public volatile double aliveEfficiency = 0;
    public volatile double kd = 0;
    public volatile double headKillEfficiency = 0;


    /**
     * Reads each volatile field separately, so a concurrent writer can leave a mix of old and new
     * values; output looks like raceType:3 killEfficiency:0.5 aliveEfficiency:0.0 kd:1.5
     * headKillEfficiency:0.25.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("raceType:").append(this.raceType);
        sb.append(" killEfficiency:").append(this.killEfficiency);
        sb.append(" aliveEfficiency:").append(this.aliveEfficiency);

        sb.append(" kd:").append(this.kd);
        sb.append(" headKillEfficiency:").append(this.headKillEfficiency);

        return sb.toString();
    }
}
