/*
 * Serializable holder of a single string-to-string map, lobbyData, which starts null until
 * assigned.
 */
package netdata;

import java.io.Serializable;
import java.util.Map;

/**
 * 玩家离开时对战服记下的数据：对战服共享的数据，经管道以 Java 序列化传输
 */
public class UserBattleDataRecordBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public Map<String, String> lobbyData;
}
