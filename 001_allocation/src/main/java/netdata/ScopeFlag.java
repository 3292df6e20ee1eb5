/*
 * Records where a skill applies. scope holds one of four int codes and starts as GLOBAL. Each
 * static factory builds a new flag, sets one scope, and fills only the field that scope uses,
 * leaving the other at its default.
 */
package netdata;

import java.io.Serializable;
import java.util.List;

/**
 * 技能的作用范围：全局（默认）、一个背包、一把武器或一些职业，对战服共享的数据，经管道以 Java 序列化传输
 */
public class ScopeFlag implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int GLOBAL = 0;
    public static final int BAG = 1;
    public static final int WEAPON = 2;
    public static final int CAREER = 3;

    public int scope = GLOBAL;
    public long storageId;
    /**
     * Set only by setCareer, which stores the same list the caller passed. It stays null for every
     * other scope.
     */
    public List<String> careers;

    public static ScopeFlag setBag(long storageId) {
        ScopeFlag flag = new ScopeFlag();
        flag.scope = BAG;
        flag.storageId = storageId;
        return flag;
    }

    public static ScopeFlag setWeapon(long storageId) {
        ScopeFlag flag = new ScopeFlag();
        flag.scope = WEAPON;
        flag.storageId = storageId;
        return flag;
    }

    public static ScopeFlag setCareer(List<String> careers) {
        ScopeFlag flag = new ScopeFlag();
        flag.scope = CAREER;
        flag.careers = careers;
        return flag;
    }
}
