/*
 * Holds three float add values (damage, hp and num), each 0.0 until set.
 */
package netdata;

import java.io.Serializable;

/**
 * 关卡难度加成：对战服共享的数据，经管道以 Java 序列化传输
 */
public class GameRuleDifficultyData implements Serializable {
    private static final long serialVersionUID = 1L;

    public float pveLevelDamageAdd;
    public float pveLevelHpAdd;
    public float pveLevelNumAdd;
}
