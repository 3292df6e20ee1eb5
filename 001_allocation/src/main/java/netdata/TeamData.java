/*
 * Serializable pair of a team's numeric id and its name, with no behavior.
 */
package netdata;

import java.io.Serializable;

/**
 * 队伍：对战服共享的数据，经管道以 Java 序列化传输
 */
public class TeamData implements Serializable {
    private static final long serialVersionUID = 1L;

    public int teamId;
    public String teamName;
}
