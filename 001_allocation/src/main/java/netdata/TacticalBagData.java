/*
 * Serializable list of weapon names for a tactical bag. It starts as an empty ArrayList rather
 * than null.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 战术背包：对战服共享的数据，经管道以 Java 序列化传输
 */
public class TacticalBagData implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<String> weapons = new ArrayList<>();
}
