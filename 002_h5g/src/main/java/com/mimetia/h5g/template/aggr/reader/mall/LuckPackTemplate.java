/*
 * One row of the luckPack sheet in tpl_luckPack.xlsx, linking its own id to a packId; the public
 * no-argument constructor and setters let the sheet reader fill it.
 */
package com.mimetia.h5g.template.aggr.reader.mall;

import org.struct.annotation.StructSheet;

/**
 * 幸运礼包模板，由 StructWorker 按表头名读入
 */
@StructSheet(fileName = "tpl_luckPack.xlsx", sheetName = "luckPack", startOrder = 2)
public class LuckPackTemplate {
    private int id;
    private int packId;

    public LuckPackTemplate() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }
}
