/*
 * Maps each base item category to a fixed int code, read through getType or the package-visible
 * type field; for example, weapon is 1.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 基础物品类型，这是系统的数据模型维数中重要的一个维数【枚举】。
 */
public enum BaseItemType {
    money(0),//货币
    weapon(1),
    gameCharacter(2),
    prop(3),
    pack(4),
    randomPack(5),
    weaponSkin(6),
    weaponChip(7),
    wing(8);

    int type;

    BaseItemType(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
