/*
 * Pairs a global id with a member id. The two-argument constructor fills both; the empty one
 * leaves globalId at zero and memberId null.
 */
package com.mimetia.h5g.smo.htg;

public class EquipDefaultWeaponSMO {
    private long globalId;
    private Long memberId;

    public EquipDefaultWeaponSMO() {
    }

    public EquipDefaultWeaponSMO(long globalId, Long memberId) {
        this.globalId = globalId;
        this.memberId = memberId;
    }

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
}
