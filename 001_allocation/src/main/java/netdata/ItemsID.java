/*
 * Wraps an item id as an ItemTypeId of type PROP, so 1001 gives (3, 1001).
 */
package netdata;

/**
 * 物品id
 */
public class ItemsID {

    /**
     * 道具物品类型
     */
    public static final int PROP = 3;

    /**
     * 战斗中携带的物品都是道具，道具id即模板id
     */
    public static ItemTypeId getTypeIdByItemId(Integer itemId) {
        // A null itemId throws NullPointerException when it is unboxed to int.
        return new ItemTypeId(PROP, itemId);
    }
}
