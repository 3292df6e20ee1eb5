package com.mimetia.h5g.smo.ww;

import java.util.Map;

/**
 * Pairs a member id with an integer-to-integer map and exposes both through getters and setters.
 */
public class WWUnlockWeaponSMO {
   /**
    * A boxed Long, so it can be null, unlike the primitive globalId used by the other holders in
    * this package.
    */
   private Long memberId;
   private Map<Integer,Integer> weaponTypeIdMap;

    public WWUnlockWeaponSMO(){}

    /**
     * Keeps the given map by reference. Later changes to it stay visible through
     * getWeaponTypeIdMap.
     */
    public WWUnlockWeaponSMO(Long memberId, Map<Integer, Integer> weaponTypeIdMap) {
        this.memberId = memberId;
        this.weaponTypeIdMap = weaponTypeIdMap;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Map<Integer, Integer> getWeaponTypeIdMap() {
        return weaponTypeIdMap;
    }

    public void setWeaponTypeIdMap(Map<Integer, Integer> weaponTypeIdMap) {
        this.weaponTypeIdMap = weaponTypeIdMap;
    }
}
