/*
 * Pairs a task id with a completed flag, which defaults to false.
 */
package netdata;

import java.io.Serializable;

/**
 * 挑战之路任务的完成情况：对战服共享的数据，经管道以 Java 序列化传输
 */
public class ChallengeRoadTaskData implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public boolean completed;
}
