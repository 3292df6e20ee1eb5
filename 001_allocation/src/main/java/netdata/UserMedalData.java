/*
 * Serializable medal record: line, index, an expiry time stored as a long, and an extra value, all
 * defaulting to zero.
 */
package netdata;

import java.io.Serializable;

/**
 * 玩家勋章：对战服共享的数据，经管道以 Java 序列化传输
 */
public class UserMedalData implements Serializable {
    private static final long serialVersionUID = 1L;

    public int medalLine;
    public int medalIndex;
    public long expiredTime;
    public int extraValue;
}
