/*
 * Pairs a global id with a double buff value; both are primitives, so an unset instance reads 0
 * and 0.0.
 */
package com.mimetia.h5g.smo.buf;

public class GlobalGainBuffSMO {

    private long globalId;

    private double buff;

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public double getBuff() {
        return buff;
    }

    public void setBuff(double buff) {
        this.buff = buff;
    }
}
