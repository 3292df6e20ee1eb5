/*
 * Groups a list of chip slots with a list of chip mods, and can tell whether a given chip id is
 * held in any slot.
 */
package com.mimetia.h5g.smo.htg;

import java.util.List;

public class HTGChipsSMO {
    private List<HTGChipSlotSMO> slots;
    private List<HTGChipModSMO> chipMods;

    /**
     * Scans the slots in order, skips empty ones and returns true at the first chip whose id
     * equals chipId. slots must be set first, and each held chip needs a non-null id because
     * equals is called on it.
     */
    public boolean checkEquiped(String chipId) {
        for (HTGChipSlotSMO slot : slots) {
            HTGChipSMO chip = slot.getChip();
            if (chip != null) {
                if (chip.getId().equals(chipId))
                    return true;
            }
        }
        return false;
    }

    public List<HTGChipSlotSMO> getSlots() {
        return slots;
    }

    public void setSlots(List<HTGChipSlotSMO> slots) {
        this.slots = slots;
    }

    public List<HTGChipModSMO> getChipMods() {
        return chipMods;
    }

    public void setChipMods(List<HTGChipModSMO> chipMods) {
        this.chipMods = chipMods;
    }
}
