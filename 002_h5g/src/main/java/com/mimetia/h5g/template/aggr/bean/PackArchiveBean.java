/*
 * Describes a gift pack template and lets it act as an IItemDisplay. The auto flag chooses between
 * two views. A non-auto pack is shown as the pack itself through RewardVo.ofGift and exposes no
 * children. An auto pack shows nothing of itself from resolveDisplay and instead exposes its items
 * list, turned into UniformItemLocator entries, through childItems. The random seed is ignored, so
 * both childItems forms return the same list.
 */
package com.mimetia.h5g.template.aggr.bean;

import com.mimetia.h5g.vo.RewardVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包模板
 */
public class PackArchiveBean implements IItemDisplay {
    /**
     * 模板id
     */
    private int id;
    /**
     * 资源id
     */
    private String res;
    /**
     * 图标id
     */
    private String pic;
    /**
     * 礼包名称
     */
    private String name;
    /**
     * 礼包描述
     */
    private String desc;
    /**
     * 是否自动拆解
     */
    private boolean auto;
    /**
     * 品质
     */
    private int quality;
    /**
     * 是否限时
     */
    private boolean limit;
    /**
     * 是否平台奖励
     */
    private boolean platGift;

    /**
     * Package-visible and starts as an empty list rather than null. setItems must not store null
     * while auto is true, or childItems throws NullPointerException.
     */
    List<PackItemArchiveBean> items = new ArrayList<>();

    @Override
    public boolean displayable() {
        return !auto;
    }

    @Override
    public List<RewardVo> resolveDisplay(long amount,String[] extProperties) {
        List<RewardVo> ret = new ArrayList<>();
        // For example, auto=false gives a one-element list and auto=true gives an empty list,
        // never null.
        if(displayable()) {
            ret.add(RewardVo.ofGift(this,amount));
        }
        return ret;
    }

    @Override
    public RewardVo resolveDisplayAnyway(long amount) {
        // Skips the auto check, so even an auto pack is rendered as the pack itself.
        return RewardVo.ofGift(this,amount);
    }

    @Override
    public List<UniformItemLocator> childItems() {
        List<UniformItemLocator> ret = new ArrayList<>();
        // A non-auto pack returns an empty list because it is shown whole. For example, auto=true
        // with two items gives two locators in the order of items.
        if(!displayable()){
            for(PackItemArchiveBean item : items){
                // Each locator carries the entry's type, tid, number and merge flag; the
                // four-argument constructor leaves randomItem false and extProperties null.
                ret.add(new UniformItemLocator(item.getType(),item.getTid(),item.getNumber(),item.isMerge()));
            }
        }
        return ret;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public boolean isLimit() {
        return limit;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public boolean isPlatGift() {
        return platGift;
    }

    public void setPlatGift(boolean platGift) {
        this.platGift = platGift;
    }

    public List<PackItemArchiveBean> getItems() {
        return items;
    }

    public void setItems(List<PackItemArchiveBean> items) {
        this.items = items;
    }

    @Override
    public List<UniformItemLocator> childItems(long randomSeed) {
        return childItems();
    }
}
