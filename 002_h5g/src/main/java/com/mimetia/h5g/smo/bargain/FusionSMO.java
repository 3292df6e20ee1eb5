/*
 * Mutable holder pairing a global id and a member id with three int ids and one int amount; every
 * accessor stores or returns its field unchecked.
 */
package com.mimetia.h5g.smo.bargain;

public class FusionSMO {

   private long globalId;

   /**
    * Boxed Long, unlike the primitive globalId, so it is null when never set and unboxing it into
    * a long would then throw NullPointerException.
    */
   private Long memberId;

   private int m1tid;

   private int m2tid;

   /**
    * Plain int with no range check; it defaults to zero and negative values are kept as given.
    */
   private int m2Amount;

   private int ptid;

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getM1tid() {
        return m1tid;
    }

    public void setM1tid(int m1tid) {
        this.m1tid = m1tid;
    }

    public int getM2tid() {
        return m2tid;
    }

    public void setM2tid(int m2tid) {
        this.m2tid = m2tid;
    }

    public int getM2Amount() {
        return m2Amount;
    }

    public void setM2Amount(int m2Amount) {
        this.m2Amount = m2Amount;
    }

    public int getPtid() {
        return ptid;
    }

    public void setPtid(int ptid) {
        this.ptid = ptid;
    }
}
