/*
 * Describes a task by its ids, type, texts, a String parameter array, a preceding task id, a
 * target value and a pack id.
 */
package netdata;

import java.io.Serializable;

/**
 * 任务：对战服共享的数据，经管道以 Java 序列化传输
 */
public class RpgTaskInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public int type;
    public String name;
    public String desc;
    public String[] params;
    public int preTaskId;
    public int targetValue;
    public int packId;
}
