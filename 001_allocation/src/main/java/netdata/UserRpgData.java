/*
 * Serializable talent-id list and skill list for one RPG bag, both starting empty. UserData holds
 * an array of these.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 玩家一个 RPG 背包的天赋和技能：对战服共享的数据，经管道以 Java 序列化传输
 */
public class UserRpgData implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<Integer> talentIdList = new ArrayList<>();
    public List<RpgWeaponSkillInfo> userSkillList = new ArrayList<>();
}
