/*
 * Serializable element restraint: an ExtraProp that starts at NULL and a float strength that
 * starts at zero.
 */
package netdata.proprestrains;

import java.io.Serializable;

/**
 * 武器的元素克制：属性和数值，对战服共享的数据，经管道以 Java 序列化传输
 */
public class PropRestrain implements Serializable {
    private static final long serialVersionUID = 1L;

    public ExtraProp prop = ExtraProp.NULL;
    public float value;
}
