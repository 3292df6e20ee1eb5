/*
 * Carries a long globalId plus two ints for the legendWeapon count and added exp, all zero until
 * set.
 */
package netdata;

import java.io.Serializable;

/**
 * 大厅附加给对战服的数据：对战服共享的数据，经管道以 Java 序列化传输
 */
public class LobbyAttachData implements Serializable {
    private static final long serialVersionUID = 1L;

    public long globalId;
    public int legendWeaponCount;
    public int legendWeaponAddExp;
}
