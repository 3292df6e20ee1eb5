package com.mimetia.allocation.services.common.constant;

/**
 * 武器大类
 */
public enum Weapons {
    // 主武器
    mainWeapons,
    // 副武器
    secondaryWeapons,
    // 近战武器
    meleeWeapons,
    // 手榴弹
    throwingWeapons
    ;

}
