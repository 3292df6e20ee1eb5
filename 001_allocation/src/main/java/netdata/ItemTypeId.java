/*
 * Identifies an item by type and tid, compared by value.
 */
package netdata;

import java.io.Serializable;

/**
 * 物品类型和模板id：对战服共享的数据，经管道以 Java 序列化传输
 */
public class ItemTypeId implements Serializable {
    private static final long serialVersionUID = 1L;

    public int type;
    public int tid;

    public ItemTypeId() {
    }

    public ItemTypeId(int type, int tid) {
        this.type = type;
        this.tid = tid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemTypeId)) {
            return false;
        }
        ItemTypeId that = (ItemTypeId) o;
        return type == that.type && tid == that.tid;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: for type 3 and tid 1001 the hash is 31*3+1001 = 1094. The fields are
        // public, so changing them after the object is used as a key breaks lookup.
        return 31 * type + tid;
    }
}
