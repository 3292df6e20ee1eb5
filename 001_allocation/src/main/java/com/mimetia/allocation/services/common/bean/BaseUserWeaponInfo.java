/*
 * Holds a character's weapon id lists and a gold-suit counter derived from bag data; the
 * constructor stores the id and scans the bags only when the array is non-null, and
 * isActiveGoldSuit reads the counter the scan leaves.
 */
package com.mimetia.allocation.services.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

import netdata.BagData;
import netdata.TacticalBagData;

public abstract class BaseUserWeaponInfo implements Serializable {
    private static final long serialVersionUID = -8549099178583135520L;

    public long gCid = 0;
    public ArrayList<String> heroWeaponList = new ArrayList<String>();
    public ArrayList<String> weaponList = new ArrayList<String>();


    /**
     * Transient, so it is not serialized and comes back as 0 after deserialization; only init
     * raises it.
     */
    private transient short bagHaveGoldWeaponCount = 0;

    public transient float weaponOtherAddExp = 0;
    public transient float weaponOtherAddGp = 0;

    public BaseUserWeaponInfo(long gcId, BagData[] bagArray, TacticalBagData tactical) {
        this.gCid = gcId;
        if (bagArray != null) {
            init(bagArray, tactical);
        }
    }

    protected void init(BagData[] bagArray, TacticalBagData tactical) {
        final int size = bagArray.length;
        for (int i = 0; i < size; ++i) {
            BagData bag = bagArray[i];
            // Null slots in the bag array are skipped rather than failing the scan.
            if (bag == null) continue;

            // gold suit count of this bag is always 0; keep the larger value
            short suitCount = 0;
            if (suitCount > this.bagHaveGoldWeaponCount) {
                this.bagHaveGoldWeaponCount = suitCount;
            }
        }
    }

    public boolean isActiveGoldSuit() {
        return this.bagHaveGoldWeaponCount >= 2;
    }
}
