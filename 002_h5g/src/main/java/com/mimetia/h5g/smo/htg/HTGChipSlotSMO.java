/*
 * One chip slot: a chip type, the chip held in it, and an actived flag. HTGChipsSMO treats a null
 * chip as an empty slot.
 */
package com.mimetia.h5g.smo.htg;

public class HTGChipSlotSMO {

    private int chipType;

    private HTGChipSMO chip;
    private boolean actived;

    public HTGChipSlotSMO() {
    }

    /**
     * Sets only the type; chip stays null and actived false until set.
     */
    public HTGChipSlotSMO(int chipType) {
        this.chipType = chipType;
    }

    public int getChipType() {
        return chipType;
    }

    public void setChipType(int chipType) {
        this.chipType = chipType;
    }

    public HTGChipSMO getChip() {
        return chip;
    }

    public void setChip(HTGChipSMO chip) {
        this.chip = chip;
    }

    public boolean isActived() {
        return actived;
    }

    public void setActived(boolean actived) {
        this.actived = actived;
    }
}
