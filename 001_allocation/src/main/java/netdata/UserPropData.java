/*
 * Serializable stat block for one bag: two long pools, base and per-weapon-class attack ints,
 * recovery, rate and reduction floats, plus talent ids and skill entries.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 玩家一个背包的属性：对战服共享的数据，经管道以 Java 序列化传输
 */
public class UserPropData implements Serializable {
    private static final long serialVersionUID = 1L;

    public long hp;
    public long sa;
    public int ap;
    public int sp;
    public int rifleAp;
    public int machineAp;
    public int shotgunAp;
    public int snipingAp;
    public int submachineAp;
    public float hpRecover;
    public float saRecover;
    public float spRecover;
    public float spRate;
    public float crit;
    public float cRate;
    public float allDrr;
    /**
     * Both lists start empty, so a bag with no talents or skills serializes as empty lists, not
     * null.
     */
    public List<Integer> talentIdList = new ArrayList<>();
    public List<RpgWeaponSkillInfo> userSkillList = new ArrayList<>();
}
