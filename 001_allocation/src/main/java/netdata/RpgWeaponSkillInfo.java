/*
 * Serializable record of one RPG skill: id, type, logic text and parameter text. Both constructors
 * only assign fields, and the empty one leaves them at zero or null.
 */
package netdata;

import java.io.Serializable;

/**
 * RPG 技能（type 7 为天赋）：对战服共享的数据，经管道以 Java 序列化传输
 */
public class RpgWeaponSkillInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public int type;
    public String logic;
    public String param;

    public RpgWeaponSkillInfo() {
    }

    public RpgWeaponSkillInfo(int id, int type, String logic, String param) {
        this.id = id;
        this.type = type;
        this.logic = logic;
        this.param = param;
    }
}
