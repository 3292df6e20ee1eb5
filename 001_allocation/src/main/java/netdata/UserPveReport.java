/*
 * Serializable PVE result holding only a level and a score, both zero by default.
 */
package netdata;

import java.io.Serializable;

/**
 * PVE 战报：对战服共享的数据，经管道以 Java 序列化传输
 */
public class UserPveReport implements Serializable {
    private static final long serialVersionUID = 1L;

    public int level;
    public int score;
}
