/*
 * Holds one prop template and takes part in item display as a leaf. displayable is always true.
 * resolveDisplay and resolveDisplayAnyway both build the view through RewardVo.ofProp with the
 * given amount. Both childItems overloads return a new empty list, and the seeded one ignores its
 * seed. The remaining fields are plain properties with getters and setters, and there are no
 * checks between them.
 */
package com.mimetia.h5g.template.aggr.bean;

import com.mimetia.h5g.vo.RewardVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 道具模板
 */
public class PropArchiveBean implements IItemDisplay {
    private int id;
    private String name;
    private boolean auto;
    private boolean expendable;
    private String countType;
    private int type;
    private String pic;
    private String res;
    private String desc;
    private String script;
    private int scriptParameter;
    /**
     * No range is enforced, so zero or negative values are stored exactly as given.
     */
    private int stack;
    private boolean permanent;
    private int quality;
    private String classType;
    private int whetherUse;
    /**
     * Held as a raw string, with no parsing or validation in this class.
     */
    private String endTime;
    /**
     * Null until set. The getter returns the stored list itself, so callers share it with this
     * bean.
     */
    private List<ItemApproach> approaches;

    public PropArchiveBean() {
    }

    @Override
    public boolean displayable() {
        // Props are always shown as themselves and never expand into children.
        return true;
    }

    @Override
    public List<RewardVo> resolveDisplay(long amount, String[] extProperties) {
        // extProperties plays no part. The list is immutable and holds exactly one reward view.
        return Collections.singletonList(RewardVo.ofProp(this, amount));
    }

    @Override
    public RewardVo resolveDisplayAnyway(long amount) {
        return RewardVo.ofProp(this, amount);
    }

    @Override
    public List<UniformItemLocator> childItems() {
        // Returns a new list on each call, so callers may change it without touching later
        // results.
        return new ArrayList<>();
    }

    @Override
    public List<UniformItemLocator> childItems(long randomSeed) {
        // No randomness is involved, so any seed gives the same empty result.
        return childItems();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public boolean isExpendable() {
        return expendable;
    }

    public void setExpendable(boolean expendable) {
        this.expendable = expendable;
    }

    public String getCountType() {
        return countType;
    }

    public void setCountType(String countType) {
        this.countType = countType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public int getScriptParameter() {
        return scriptParameter;
    }

    public void setScriptParameter(int scriptParameter) {
        this.scriptParameter = scriptParameter;
    }

    public int getStack() {
        return stack;
    }

    public void setStack(int stack) {
        this.stack = stack;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public int getWhetherUse() {
        return whetherUse;
    }

    public void setWhetherUse(int whetherUse) {
        this.whetherUse = whetherUse;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<ItemApproach> getApproaches() {
        return approaches;
    }

    public void setApproaches(List<ItemApproach> approaches) {
        this.approaches = approaches;
    }
}
