/*
 * Serializable state of one owned weapon: code name, upgrade map, permanence, storage id, levels,
 * skin, worn value and an element restraint.
 */
package netdata;

import netdata.proprestrains.PropRestrain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 一把武器：对战服共享的数据，经管道以 Java 序列化传输
 */
public class WeaponData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String codeName;
    public Map<Integer, Integer> upgradeBufferMap = new HashMap<>();
    public boolean permanent;
    public long storageId;
    public int lobbyWeaponlevel;
    public int upgradeLevel;
    public String skinName;
    public int worn;
    /**
     * Starts null. A new PropRestrain sets its element to ExtraProp.NULL.
     */
    public PropRestrain propRestrain;
}
