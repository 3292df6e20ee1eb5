/*
 * Holds one float and two int kingScuffle values for a player, all zero until set.
 */
package netdata;

import java.io.Serializable;

/**
 * 玩家的 RPG 战报：对战服共享的数据，经管道以 Java 序列化传输
 */
public class RpgUserReport implements Serializable {
    private static final long serialVersionUID = 1L;

    public float kingScuffleExtra;
    public int kingScuffleSa;
    public int kingScuffleEa;
}
