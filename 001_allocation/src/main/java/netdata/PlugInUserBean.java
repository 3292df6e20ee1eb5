/*
 * Holds only the characterId of one listed player.
 */
package netdata;

import java.io.Serializable;

/**
 * 使用外挂的玩家：对战服共享的数据，经管道以 Java 序列化传输
 */
public class PlugInUserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public long characterId;
}
