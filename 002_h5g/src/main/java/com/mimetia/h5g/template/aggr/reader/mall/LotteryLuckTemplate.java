/*
 * One row of the lotteryLuck sheet in tpl_lotteryLuck.xlsx, mapping an id to an int luck value;
 * the public no-argument constructor and setters let the sheet reader fill it.
 */
package com.mimetia.h5g.template.aggr.reader.mall;

import org.struct.annotation.StructSheet;

/**
 * 抽奖幸运值模板，由 StructWorker 按表头名读入
 */
@StructSheet(fileName = "tpl_lotteryLuck.xlsx", sheetName = "lotteryLuck", startOrder = 2)
public class LotteryLuckTemplate {
    private int id;
    private int luck;

    public LotteryLuckTemplate() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLuck() {
        return luck;
    }

    public void setLuck(int luck) {
        this.luck = luck;
    }
}
