/*
 * Describes one item consumed in battle: the member who used it, the item type and id, and how
 * many were used.
 */
package com.mimetia.h5g.smo.ww;

/**
 * 战斗中消耗的道具
 */
public class ConsumableSMO {
    /**
     * memberId is a boxed Long, so unlike the int fields it stays null when no member is set, and
     * unboxing it then throws NullPointerException.
     */
    private Long memberId;
    private int itemType;
    private int itemId;
    private int amount;

    public ConsumableSMO() {
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
