/*
 * Records a chip swap on a weapon: the id of the chip to equip, the id of the chip to unload, the
 * weapon's name, its storage id and an update time.
 */
package com.mimetia.h5g.smo.htg;

public class HTGEquipChipSMO {

    private String equipChipId;
    private String unloadChipId;
    private String equipChipWeaponName;
    private long equipWeaponStorageId;
    private long updateTime;

    public HTGEquipChipSMO() {
    }

    public HTGEquipChipSMO(String equipChipId, String unloadChipId, String equipChipWeaponName, long equipWeaponStorageId) {
        this.equipChipId = equipChipId;
        this.unloadChipId = unloadChipId;
        this.equipChipWeaponName = equipChipWeaponName;
        this.equipWeaponStorageId = equipWeaponStorageId;
        // The full constructor stamps updateTime with the current epoch milliseconds. The empty
        // constructor leaves it at zero, so setUpdateTime is needed after using that one.
        this.updateTime = System.currentTimeMillis();
    }

    public String getEquipChipId() {
        return equipChipId;
    }

    public void setEquipChipId(String equipChipId) {
        this.equipChipId = equipChipId;
    }

    public String getUnloadChipId() {
        return unloadChipId;
    }

    public void setUnloadChipId(String unloadChipId) {
        this.unloadChipId = unloadChipId;
    }

    public String getEquipChipWeaponName() {
        return equipChipWeaponName;
    }

    public void setEquipChipWeaponName(String equipChipWeaponName) {
        this.equipChipWeaponName = equipChipWeaponName;
    }

    public long getEquipWeaponStorageId() {
        return equipWeaponStorageId;
    }

    public void setEquipWeaponStorageId(long equipWeaponStorageId) {
        this.equipWeaponStorageId = equipWeaponStorageId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
