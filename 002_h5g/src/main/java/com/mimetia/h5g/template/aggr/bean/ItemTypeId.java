/*
 * An immutable pair of type and template id, whose equals and hashCode make it usable as a hash
 * key.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 物品类型和模板id，作为map的key
 */
public class ItemTypeId {
    private final int type;
    private final int tid;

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
        // Example: type 2 and tid 5 give 31*2+5 = 67. Equal pairs always get equal hashes, as
        // equals requires.
        return 31 * type + tid;
    }

    @Override
    public String toString() {
        // Prints as type@tid, so type 2 with tid 5 shows as 2@5.
        return type + "@" + tid;
    }

    public int getType() {
        return type;
    }

    public int getTid() {
        return tid;
    }
}
