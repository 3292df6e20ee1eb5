/*
 * Identifies an item by a numeric type (a BaseItemType code) and a type id, with an amount, a
 * merge flag, a random-item flag and optional extra strings. mergeItems folds mergeable duplicates
 * of a list in place, adding later amounts into the first matching entry. equals and hashCode
 * compare every field, including amount. itemKey gives only the type and type id pair, so use it
 * to group the same item across different counts.
 */
package com.mimetia.h5g.template.aggr.bean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

/**
 * 一般作为物品的基本定位描述。
 * 注意这里的物品的解释哪怕是显示也有可能没有相关字段
 */
public class UniformItemLocator {
    private int type;
    private int typeId;
    private long amount;
    private boolean merge;
    private boolean randomItem;//是否是随机道具 这个作为展示用不一定有
    private String[] extProperties;//有些地方可能需要用这个放一些奇怪的属性。比如皮肤等，但一般情况下不用

    /**
     * Sets only the type (weapon, 1), the id and the amount. merge stays false, so mergeItems
     * skips the result unless setMerge(true) is called.
     */
    public static UniformItemLocator ofWeapon(int typeId,long amount){
        UniformItemLocator ret = new UniformItemLocator();
        ret.setType(BaseItemType.weapon.type);
        ret.setTypeId(typeId);
        ret.setAmount(amount);
        return ret;
    }

    /**
     * 合理化物品列表，将相同的物品进行合并
     */
    public static void mergeItems(List<UniformItemLocator> allItems){
        // Keyed by "type@typeId". The first mergeable entry for each key stays in the list and
        // absorbs later ones, so list order decides which object survives.
        Map<String,UniformItemLocator> map = new HashMap<>();
        // allItems must support Iterator.remove whenever duplicates exist; lists from
        // Arrays.asList or List.of would throw at the first removal.
        Iterator<UniformItemLocator> i = allItems.iterator();
        while (i.hasNext()){
            UniformItemLocator l = i.next();
            // Entries with merge false stay in the list and are never summed, even when another
            // entry has the same key.
            if (!l.merge) {
                continue;
            }

            // 数量为0的角色、武器以及武器皮肤不参与合并
            if(l.getType()==BaseItemType.gameCharacter.type && l.getAmount() == 0){
                continue;
            }
            if(l.getType()==BaseItemType.weapon.type && l.getAmount() == 0){
                continue;
            }
            if(l.getType()==BaseItemType.weaponSkin.type){
                continue;
            }

            UniformItemLocator l1 = map.get(l.getType()+"@"+l.getTypeId());
            if(l1 == null){
                map.put(l.getType()+"@"+l.getTypeId(),l);
            }else {
                // For example, [prop 5 x2, prop 5 x3] with merge true becomes [prop 5 x5]. The
                // surviving object is changed in place, so other holders of it see the sum. The
                // removed entry's extProperties and randomItem are dropped.
                l1.amount += l.amount;
                i.remove();
            }
        }
    }

    public UniformItemLocator(int type, int typeId, long amount, boolean merge) {
        this(type, typeId, amount, merge,false);
    }

    public UniformItemLocator(int type, int typeId, long amount, boolean merge,boolean randomItem,String ...extProperties) {
        this.type = type;
        this.typeId = typeId;
        this.amount = amount;
        this.merge = merge;
        this.randomItem = randomItem;

        // A null or empty varargs array leaves extProperties null, so a locator built without
        // extras and one built with an empty array compare equal.
        if (extProperties!=null && extProperties.length>0){
            this.extProperties = extProperties;
        }
    }

    public UniformItemLocator() {
    }


    /**
     * Ignores amount, flags and extras: prop 5 x2 and prop 5 x3 give the same key.
     */
    public Pair<Integer,Integer> itemKey(){
        return Pair.of(type,typeId);
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public boolean isRandomItem() {
        return randomItem;
    }

    public void setRandomItem(boolean randomItem) {
        this.randomItem = randomItem;
    }

    public boolean isMerge() {
        return merge;
    }

    public void setMerge(boolean merge) {
        this.merge = merge;
    }

    public String[] getExtProperties() {
        return extProperties;
    }

    public void setExtProperties(String[] extProperties) {
        this.extProperties = extProperties;
    }

    /**
     * Uses the same fields as equals, so equal locators hash equally. The two 32-bit halves of
     * amount are XORed, and 1231/1237 are the standard true/false codes. Because all fields are
     * mutable, changing one on a locator held as a hash key breaks its lookup.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (amount ^ (amount >>> 32));
        result = prime * result + Arrays.hashCode(extProperties);
        result = prime * result + (merge ? 1231 : 1237);
        result = prime * result + (randomItem ? 1231 : 1237);
        result = prime * result + type;
        result = prime * result + typeId;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UniformItemLocator other = (UniformItemLocator) obj;
        if (amount != other.amount)
            return false;
        if (!Arrays.equals(extProperties, other.extProperties))
            return false;
        if (merge != other.merge)
            return false;
        if (randomItem != other.randomItem)
            return false;
        if (type != other.type)
            return false;
        if (typeId != other.typeId)
            return false;
        return true;
    }



}
