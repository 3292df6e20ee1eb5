/*
 * Holds a server total and one BattleServerNumVo per type; typeArr starts as an empty ArrayList,
 * and size is set on its own rather than derived from the list.
 */
package com.mimetia.allocation.web.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 对战服总数和每种类型的可开房主机数
 */
public class BattleServerMsgVo {
    private int size;
    private List<BattleServerNumVo> typeArr = new ArrayList<>();

    public BattleServerMsgVo() {
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<BattleServerNumVo> getTypeArr() {
        return typeArr;
    }

    public void setTypeArr(List<BattleServerNumVo> typeArr) {
        this.typeArr = typeArr;
    }
}
