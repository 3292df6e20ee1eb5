/*
 * Pairs a current int value with the RpgTaskInfo it belongs to.
 */
package netdata;

import java.io.Serializable;

/**
 * 任务进度：对战服共享的数据，经管道以 Java 序列化传输
 */
public class RpgTaskProgressBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public int value;
    public RpgTaskInfo taskInfo;
}
