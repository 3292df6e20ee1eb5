/*
 * Carries only a career String, null until set.
 */
package netdata;

import java.io.Serializable;

/**
 * 角色数据：对战服共享的数据，经管道以 Java 序列化传输
 */
public class RootAvatarData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String career;
}
