/*
 * Describes a rule prop by an int tid and two unchecked Strings, keyCode and parms.
 */
package netdata;

import java.io.Serializable;

/**
 * 规则道具：对战服共享的数据，经管道以 Java 序列化传输
 */
public class GameRulePropShareData implements Serializable {
    private static final long serialVersionUID = 1L;

    public int tid;
    public String keyCode;
    public String parms;
}
