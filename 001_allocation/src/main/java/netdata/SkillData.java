/*
 * Serializable skill entry pairing a scope flag with an id, logic, parmas, tid and type. scopeFlag
 * starts null.
 */
package netdata;

import java.io.Serializable;

/**
 * 技能：对战服共享的数据，经管道以 Java 序列化传输
 */
public class SkillData implements Serializable {
    private static final long serialVersionUID = 1L;

    public ScopeFlag scopeFlag;
    public int id;
    public String logic;
    public String parmas;
    public int tid;
    public int type;
}
