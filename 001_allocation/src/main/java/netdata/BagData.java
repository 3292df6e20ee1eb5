/*
 * Groups four WeaponData slots as public fields, each null until assigned.
 */
package netdata;

import java.io.Serializable;

/**
 * 一个武器背包：对战服共享的数据，经管道以 Java 序列化传输
 */
public class BagData implements Serializable {
    private static final long serialVersionUID = 1L;

    public WeaponData masterWeapon;
    public WeaponData secondaryWeapon;
    public WeaponData closedWeapon;
    public WeaponData bom1;
}
