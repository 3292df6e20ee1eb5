/*
 * Holds a weapon skin reward's display fields, keyed by wsid, behind the RewardOfItemVo
 * operations. A skin carries no quantity: setAmount and setPermanent ignore their argument and
 * getAmount always answers 0. Doubling therefore has nothing to raise, and doubleReward hands back
 * a one-element list with an unchanged copy. The copy is a new object, so changes to it do not
 * reach the original.
 */
package com.mimetia.h5g.vo;

import java.util.Collections;
import java.util.List;

/**
 * 武器皮肤奖励配置
 */
public class RewardOfWeaponSkinVo implements RewardOfItemVo {
    private int wsid;
    private String code;
    private String name;
    private String desc;
    private int level;
    private String pic;
    private String res;
    private String skinAbrasion;

    public RewardOfWeaponSkinVo() {
    }

    @Override
    public List<RewardOfItemVo> doubleReward() {
        RewardOfWeaponSkinVo ret = copy();
        // A skin has no amount, so doubling gives the same skin.
        return Collections.singletonList(ret);
    }

    @Override
    public void setAmount(int amount) {}

    @Override
    public long getAmount() {
        // A skin has no amount.
        return 0;
    }

    @Override
    public void setPermanent(boolean permanent) {}

    @Override
    public int getArchiveId() {
        return wsid;
    }

    /**
     * Copies all eight fields, including code and skinAbrasion, which getArchiveId does not use.
     */
    private RewardOfWeaponSkinVo copy() {
        RewardOfWeaponSkinVo ret = new RewardOfWeaponSkinVo();
        ret.wsid = wsid;
        ret.code = code;
        ret.name = name;
        ret.desc = desc;
        ret.level = level;
        ret.pic = pic;
        ret.res = res;
        ret.skinAbrasion = skinAbrasion;
        return ret;
    }

    public int getWsid() {
        return wsid;
    }

    public void setWsid(int wsid) {
        this.wsid = wsid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public String getSkinAbrasion() {
        return skinAbrasion;
    }

    public void setSkinAbrasion(String skinAbrasion) {
        this.skinAbrasion = skinAbrasion;
    }
}
