/*
 * Getter-and-setter pair linking a chip instance's String id to its int template id chipId. The
 * instance id starts null and the template id starts at zero.
 */
package com.mimetia.h5g.smo.htg;

/**
 * 装备中的一块芯片：id 为芯片实例id，chipId 为芯片模板id
 */
public class HTGChipSMO {
    private String id;
    private int chipId;

    public HTGChipSMO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getChipId() {
        return chipId;
    }

    public void setChipId(int chipId) {
        this.chipId = chipId;
    }
}
