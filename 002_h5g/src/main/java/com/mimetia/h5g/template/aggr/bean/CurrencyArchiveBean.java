/*
 * Holds one currency template and plugs it into item display as a leaf. displayable is always
 * true, and both resolve methods go through RewardVo.ofMoney with the given amount. Both
 * childItems overloads return a new empty list, and the seeded one ignores its seed.
 */
package com.mimetia.h5g.template.aggr.bean;

import com.mimetia.h5g.vo.RewardVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 货币模板
 */
public class CurrencyArchiveBean implements IItemDisplay {
    private int id;
    private String name;
    private String tips;
    private String pic;
    private String res;
    private String moneyType;

    public CurrencyArchiveBean() {
    }

    @Override
    public boolean displayable() {
        // A currency is always shown as itself.
        return true;
    }

    @Override
    public List<RewardVo> resolveDisplay(long amount, String[] extProperties) {
        // extProperties is ignored, and the result is an immutable one-element list.
        return Collections.singletonList(RewardVo.ofMoney(this, amount));
    }

    @Override
    public RewardVo resolveDisplayAnyway(long amount) {
        return RewardVo.ofMoney(this, amount);
    }

    @Override
    public List<UniformItemLocator> childItems() {
        return new ArrayList<>();
    }

    @Override
    public List<UniformItemLocator> childItems(long randomSeed) {
        // The seed plays no part, because a currency has no children to draw.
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

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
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

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }
}
