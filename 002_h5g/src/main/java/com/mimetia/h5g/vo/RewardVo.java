/*
 * Builds reward entries for display: each static factory copies display fields from an archive
 * bean, or sets a fixed resource name for exp and act rewards, into a RewardOfItemVo subclass and
 * wraps it with a string type tag. The amount argument is read per kind. It is a count for money,
 * gifts, random gifts, chips, exp, act and amount-counted props, and a time for characters, wings,
 * weapons and time-counted props, where zero marks the reward permanent. mergeVos then folds a
 * list of these entries by tag and archive id, and doubleReward expands one entry through its
 * item's own doubleReward.
 */
package com.mimetia.h5g.vo;

import com.mimetia.h5g.template.aggr.bean.CharacterArchiveBean;
import com.mimetia.h5g.template.aggr.bean.CurrencyArchiveBean;
import com.mimetia.h5g.template.aggr.bean.PackArchiveBean;
import com.mimetia.h5g.template.aggr.bean.PropArchiveBean;
import com.mimetia.h5g.template.aggr.bean.PropStackingType;
import com.mimetia.h5g.template.aggr.bean.RandomPackArchiveBean;
import com.mimetia.h5g.template.aggr.bean.WeaponArchiveBean;
import com.mimetia.h5g.template.aggr.bean.WeaponChipArchiveBean;
import com.mimetia.h5g.template.aggr.bean.WeaponSkinArchiveBean;
import com.mimetia.h5g.template.aggr.bean.WingArchiveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RewardVo {

    /**
     * Tag set by each factory ("money", "gameCharacter", "gameWing", "prop" and so on); mergeVos
     * puts it in front of the archive id in its map key, so a prop and a weapon that share id 5
     * become "prop@5" and "weapon@5" and never merge.
     */
    private String type;

    /**
     * Holds the kind-specific payload; getData, setAmount, setPermanent, doubleReward and toString
     * all dereference it, so a RewardVo built with the bare constructor must get setData before
     * any of those is called.
     */
    private RewardOfItemVo data;

    /**
     * Money keeps amount as a plain count; mergeVos has no branch for RewardOfMoneyVo, so repeated
     * money entries stay separate.
     */
    public static RewardVo ofMoney(CurrencyArchiveBean currencyArchive, long amount) {
        RewardOfMoneyVo moneyVo = new RewardOfMoneyVo();
        moneyVo.setMoneyType(currencyArchive.getMoneyType());
        moneyVo.setAmount(amount);
        moneyVo.setPic(currencyArchive.getPic());
        moneyVo.setRes(currencyArchive.getRes());

        RewardVo rewardVo = new RewardVo();
        rewardVo.type = "money";
        rewardVo.data = moneyVo;
        return rewardVo;
    }

    /**
     * Amount is read as a duration: it goes into time, and exactly 0 sets permanent, for example
     * amount 0 gives a permanent character and amount 7 a timed one with time 7. Level comes from
     * the bean's quality.
     */
    public static RewardVo ofCharacter(CharacterArchiveBean characterArchiveBean, long amount) {
        RewardOfCharacterVo characterVo = new RewardOfCharacterVo();
        characterVo.setCid(characterArchiveBean.getId());
        characterVo.setName(characterArchiveBean.getName());
        characterVo.setDesc(characterArchiveBean.getDesc());
        characterVo.setLevel(characterArchiveBean.getQuality());
        characterVo.setCamp(characterArchiveBean.getCamp());
        characterVo.setPic(characterArchiveBean.getPic());
        characterVo.setRes(characterArchiveBean.getRes());
        characterVo.setSex(characterArchiveBean.getSex());
        characterVo.setTime(amount);
        characterVo.setPermanent(amount == 0);
        RewardVo rewardVo = new RewardVo();
        rewardVo.type = "gameCharacter";
        rewardVo.data = characterVo;
        // Setting approaches after the wrapper is built still reaches the returned entry, because
        // rewardVo.data refers to this same characterVo object.
        characterVo.setApproaches(characterArchiveBean.getApproaches());
        return rewardVo;
    }

    /**
     * Same time and permanence rule as ofCharacter: amount 0 means permanent, any other value is
     * stored as time; mergeVos later keys wings by this cid.
     */
    public static RewardVo ofWing(WingArchiveBean wingArchiveBean, long amount) {
        RewardOfWingVo wingVo = new RewardOfWingVo();
        wingVo.setCid(wingArchiveBean.getId());
        wingVo.setName(wingArchiveBean.getName());
        wingVo.setDesc(wingArchiveBean.getDesc());
        wingVo.setLevel(wingArchiveBean.getQuality());
        wingVo.setPic(wingArchiveBean.getPic());
        wingVo.setRes(wingArchiveBean.getRes());
        wingVo.setTime(amount);
        wingVo.setPermanent(amount == 0);
        RewardVo rewardVo = new RewardVo();
        rewardVo.type = "gameWing";
        rewardVo.data = wingVo;
        wingVo.setApproaches(wingArchiveBean.getApproaches());
        return rewardVo;
    }

    /**
     * Gift amount is a count, and mergeVos has no branch for RewardOfGiftVo, so duplicate gifts
     * are not summed.
     */
    public static RewardVo ofGift(PackArchiveBean packArchive, long amount) {
        RewardOfGiftVo giftVo = new RewardOfGiftVo();
        giftVo.setGid(packArchive.getId());
        giftVo.setName(packArchive.getName());
        giftVo.setDesc(packArchive.getDesc());
        giftVo.setLevel(packArchive.getQuality());
        giftVo.setPic(packArchive.getRes());
        giftVo.setRes(packArchive.getRes());
        giftVo.setAmount(amount);
        RewardVo rewardVo = new RewardVo();
        rewardVo.type = "gift";
        rewardVo.data = giftVo;
        return rewardVo;
    }

    /**
     * Random gifts are keyed by rid in mergeVos, which sums their amount, so two entries of amount
     * 1 with the same rid become one entry of amount 2.
     */
    public static RewardVo ofRandomGift(RandomPackArchiveBean randomPackArchiveBean, long amount) {
        RewardOfRandomGiftVo randomGiftVo = new RewardOfRandomGiftVo();
        randomGiftVo.setRid(randomPackArchiveBean.getId());
        randomGiftVo.setName(randomPackArchiveBean.getPackName());
        randomGiftVo.setDesc(randomPackArchiveBean.getDescription());
        randomGiftVo.setPic(randomPackArchiveBean.getPic());
        randomGiftVo.setRes(randomPackArchiveBean.getRes());
        randomGiftVo.setLevel(randomPackArchiveBean.getXlv());
        randomGiftVo.setAmount(amount);
        RewardVo rewardVo = new RewardVo();
        rewardVo.type = "randomGift";
        rewardVo.data = randomGiftVo;
        return rewardVo;
    }

    /**
     * The count type string is compared against the PropStackingType constant names. "amount"
     * stores the value as an amount and marks the prop permanent; "time" stores it as a time with
     * permanence only at 0. Any other count type leaves amount, time and permanent at whatever
     * RewardOfPropVo starts with.
     */
    public static RewardVo ofProp(PropArchiveBean propArchiveBean, long amount) {
        RewardOfPropVo propVo = new RewardOfPropVo();
        propVo.setPid(propArchiveBean.getId());
        propVo.setName(propArchiveBean.getName());
        propVo.setDesc(propArchiveBean.getDesc());
        propVo.setLevel(propArchiveBean.getQuality());
        propVo.setPic(propArchiveBean.getPic());
        propVo.setRes(propArchiveBean.getRes());
        propVo.setCountType(propArchiveBean.getCountType());
        if (PropStackingType.amount.name().equals(propArchiveBean.getCountType())) {
            propVo.setAmount(amount);
            propVo.setPermanent(true);
        } else if (PropStackingType.time.name().equals(propArchiveBean.getCountType())) {
            propVo.setTime(amount);
            propVo.setPermanent(amount == 0);
        }
        RewardVo rewardVo = new RewardVo();
        rewardVo.type = "prop";
        rewardVo.data = propVo;
        propVo.setApproaches(propArchiveBean.getApproaches());
        return rewardVo;
    }

    /**
     * A weapon with amount 0 is permanent and is skipped by mergeVos, so two permanent copies of
     * one weapon stay as two entries, while timed copies are folded into one.
     */
    public static RewardVo ofWeapon(WeaponArchiveBean weaponArchiveBean, long amount) {
        RewardOfWeaponVo weaponVo = new RewardOfWeaponVo();
        weaponVo.setWid(weaponArchiveBean.getId());
        weaponVo.setCode(weaponArchiveBean.getCode());
        weaponVo.setName(weaponArchiveBean.getName());
        weaponVo.setDesc(weaponArchiveBean.getDesc());
        weaponVo.setLevel(weaponArchiveBean.getLevel());
        weaponVo.setPermanent(amount == 0);
        weaponVo.setPic(weaponArchiveBean.getPic());
        weaponVo.setRes(weaponArchiveBean.getRes());
        weaponVo.setTime(amount);
        weaponVo.setType(weaponArchiveBean.getType());
        RewardVo rewardVo = new RewardVo();
        rewardVo.type = "weapon";
        rewardVo.data = weaponVo;
        weaponVo.setApproaches(weaponArchiveBean.getApproaches());
        return rewardVo;
    }

    /**
     * Only the first element of extProperties is read, as skin abrasion; a null or empty array
     * leaves it unset, and later elements are ignored. Pic takes the code name and res the decimal
     * text of the id.
     */
    public static RewardVo ofWeaponSkin(WeaponSkinArchiveBean weaponSkinArchiveBean, long amount, String[] extProperties) {
        RewardOfWeaponSkinVo weaponSkinVo = new RewardOfWeaponSkinVo();
        weaponSkinVo.setWsid(weaponSkinArchiveBean.getId());
        weaponSkinVo.setCode(weaponSkinArchiveBean.getCodeName());
        weaponSkinVo.setName(weaponSkinArchiveBean.getName());
        weaponSkinVo.setDesc(weaponSkinArchiveBean.getDescription());
        weaponSkinVo.setLevel(weaponSkinArchiveBean.getXlv());
        weaponSkinVo.setPic(weaponSkinArchiveBean.getCodeName());
        weaponSkinVo.setRes(String.valueOf(weaponSkinArchiveBean.getId()));
        if (extProperties != null && extProperties.length > 0) {
            weaponSkinVo.setSkinAbrasion(extProperties[0]);
        }

        RewardVo rewardVo = new RewardVo();
        rewardVo.type = "weaponSkin";
        rewardVo.data = weaponSkinVo;

        return rewardVo;
    }


    /**
     * Chip amount is kept here as one entry, but mergeVos later replaces it with that many
     * single-unit copies.
     */
    public static RewardVo ofWeaponChip(WeaponChipArchiveBean weaponChipArchiveBean, long amount) {
        RewardOfWeaponChipVo weaponChipVo = new RewardOfWeaponChipVo();
        weaponChipVo.setWcid(weaponChipArchiveBean.getId());
        weaponChipVo.setCode(weaponChipArchiveBean.getCode());
        weaponChipVo.setName(weaponChipArchiveBean.getName());
        weaponChipVo.setDesc(weaponChipArchiveBean.getDesc());
        weaponChipVo.setRes(weaponChipArchiveBean.getRes());
        weaponChipVo.setChipMod(weaponChipArchiveBean.getChipMod());
        weaponChipVo.setChipType(weaponChipArchiveBean.getChipType());
        weaponChipVo.setXlv(weaponChipArchiveBean.getXlv());
        weaponChipVo.setMaxLv(weaponChipArchiveBean.getMaxLv());
        weaponChipVo.setMaxAttriNum(weaponChipArchiveBean.getMaxAttriNum());

        weaponChipVo.setAmount(amount);
        RewardVo rewardVo = new RewardVo();
        rewardVo.type = "weaponChip";
        rewardVo.data = weaponChipVo;

        return rewardVo;
    }

    /**
     * This overload has no exp subtype, so type and name stay unset and res is the fixed
     * "specialItem_2".
     */
    public static RewardVo ofExp(long amount) {
        RewardOfExpVo taskRewardOfExpVo = new RewardOfExpVo();
        taskRewardOfExpVo.setAmount(amount);
        taskRewardOfExpVo.setRes("specialItem_2");

        RewardVo taskRewardVo = new RewardVo();
        taskRewardVo.type = "exp";
        taskRewardVo.data = taskRewardOfExpVo;
        return taskRewardVo;
    }

    /**
     * The subtype names both the type and name fields and builds the resource id, so type "x"
     * yields res "exp_x"; a null type would give "exp_null".
     */
    public static RewardVo ofExp(long amount, String type) {
        RewardOfExpVo taskRewardOfExpVo = new RewardOfExpVo();
        taskRewardOfExpVo.setAmount(amount);
        taskRewardOfExpVo.setRes("exp_" + type);
        taskRewardOfExpVo.setType(type);
        taskRewardOfExpVo.setName(type);

        RewardVo taskRewardVo = new RewardVo();
        taskRewardVo.type = "exp";
        taskRewardVo.data = taskRewardOfExpVo;
        return taskRewardVo;
    }

    /**
     * Act rewards carry only an amount and the fixed res "specialItem_1"; mergeVos has no branch
     * for them, so they are never summed.
     */
    public static RewardVo ofAct(long amount) {
        RewardOfActVo taskRewardOfActVo = new RewardOfActVo();
        taskRewardOfActVo.setAmount(amount);
        taskRewardOfActVo.setRes("specialItem_1");

        RewardVo taskRewardVo = new RewardVo();
        taskRewardVo.type = "act";
        taskRewardVo.data = taskRewardOfActVo;
        return taskRewardVo;
    }

    /**
     * Merges duplicate rewards in place: amounts of props and random gifts are summed,
     * times of non-permanent props, weapons, characters and wings are summed, and weapon chips
     * are split into one entry per unit appended at the end.
     */
    public static void mergeVos(List<RewardVo> vos) {
        // Collects single-unit chip copies during the loop so they can be appended after
        // iteration. Adding to vos inside the loop would fail the iterator.
        List<RewardVo> chipList = new ArrayList<RewardVo>();
        // Maps "type@id" to the first entry seen for that key; later duplicates add into that
        // entry's data and are removed from vos, so the survivor keeps the position of the first
        // occurrence.
        Map<String, RewardVo> map = new HashMap<>();
        // An explicit Iterator is used because its remove is what allows dropping merged entries
        // from vos while looping.
        Iterator<RewardVo> i = vos.iterator();
        while (i.hasNext()) {
            RewardVo vo = i.next();
            if (vo.getData() instanceof RewardOfPropVo) {
                // A time-counted prop is merged like a weapon: a permanent one is left untouched,
                // and timed ones have their times summed.
                if (PropStackingType.time.name().equals(((RewardOfPropVo) vo.getData()).getCountType()) && ((RewardOfPropVo) vo.getData()).isPermanent()) {
                    continue;
                }
                // Amount-counted props are marked permanent by ofProp but are not skipped above,
                // so they do merge. Both amount and time are added, for example pid 5 with amounts
                // 2 and 3 leaves one entry of amount 5.
                RewardVo vo1 = map.get(vo.getType() + "@" + ((RewardOfPropVo) vo.getData()).getPid());
                if (vo1 == null) {
                    map.put(vo.getType() + "@" + ((RewardOfPropVo) vo.getData()).getPid(), vo);
                } else {
                    ((RewardOfPropVo) vo1.getData()).setAmount(((RewardOfPropVo) vo1.getData()).getAmount() + ((RewardOfPropVo) vo.getData()).getAmount());
                    ((RewardOfPropVo) vo1.getData()).setTime(((RewardOfPropVo) vo1.getData()).getTime() + ((RewardOfPropVo) vo.getData()).getTime());
                    i.remove();
                }
            } else if (vo.getData() instanceof RewardOfRandomGiftVo) {
                RewardVo vo1 = map.get(vo.getType() + "@" + ((RewardOfRandomGiftVo) vo.getData()).getRid());
                if (vo1 == null) {
                    map.put(vo.getType() + "@" + ((RewardOfRandomGiftVo) vo.getData()).getRid(), vo);
                } else {
                    ((RewardOfRandomGiftVo) vo1.getData()).setAmount(((RewardOfRandomGiftVo) vo1.getData()).getAmount() + ((RewardOfRandomGiftVo) vo.getData()).getAmount());
                    i.remove();
                }
            } else if (vo.getData() instanceof RewardOfWeaponVo) {
                // Permanent weapons never enter the map, so a timed copy of the same wid only
                // merges with other timed copies.
                if (((RewardOfWeaponVo) vo.getData()).isPermanent()) {
                    continue;
                }
                RewardVo vo1 = map.get(vo.getType() + "@" + ((RewardOfWeaponVo) vo.getData()).getWid());
                if (vo1 == null) {
                    map.put(vo.getType() + "@" + ((RewardOfWeaponVo) vo.getData()).getWid(), vo);
                } else {
                    ((RewardOfWeaponVo) vo1.getData()).setTime(((RewardOfWeaponVo) vo1.getData()).getTime() + ((RewardOfWeaponVo) vo.getData()).getTime());
                    i.remove();
                }
            } else if (vo.getData() instanceof RewardOfCharacterVo) {
                if (((RewardOfCharacterVo) vo.getData()).isPermanent()) {
                    continue;
                }
                RewardVo vo1 = map.get(vo.getType() + "@" + ((RewardOfCharacterVo) vo.getData()).getCid());
                if (vo1 == null) {
                    map.put(vo.getType() + "@" + ((RewardOfCharacterVo) vo.getData()).getCid(), vo);
                } else {
                    ((RewardOfCharacterVo) vo1.getData()).setTime(((RewardOfCharacterVo) vo1.getData()).getTime() + ((RewardOfCharacterVo) vo.getData()).getTime());
                    i.remove();
                }
            } else if (vo.getData() instanceof RewardOfWeaponChipVo){
                // One copy with amount 1 is made per unit, so amount 3 yields three entries; an
                // amount of 0 or less yields none, and the original is still removed.
                for (long l = 0; l < ((RewardOfWeaponChipVo)vo.getData()).getAmount(); ++l) {
                    RewardVo newVoCopy = new RewardVo();
                    newVoCopy.setType(vo.getType());

                    RewardOfWeaponChipVo chipVo =  (RewardOfWeaponChipVo) vo.getData();
                    // Fields are copied into a fresh object rather than reusing chipVo, so each
                    // copy can hold amount 1 without touching the others.
                    RewardOfWeaponChipVo newChipVoCopy = new RewardOfWeaponChipVo();
                    newChipVoCopy.setAmount(1);
                    newChipVoCopy.setChipMod(chipVo.getChipMod());
                    newChipVoCopy.setChipType(chipVo.getChipType());
                    newChipVoCopy.setCode(chipVo.getCode());
                    newChipVoCopy.setDesc(chipVo.getDesc());
                    newChipVoCopy.setMaxAttriNum(chipVo.getMaxAttriNum());
                    newChipVoCopy.setMaxLv(chipVo.getMaxLv());
                    newChipVoCopy.setName(chipVo.getName());
                    newChipVoCopy.setRes(chipVo.getRes());
                    newChipVoCopy.setWcid(chipVo.getWcid());
                    newChipVoCopy.setXlv(chipVo.getXlv());

                    newVoCopy.setData(newChipVoCopy);
                    chipList.add(newVoCopy);
                }
                i.remove();
            }else if ((vo.getData() instanceof RewardOfWingVo) && !((RewardOfWingVo) vo.getData()).isPermanent()) {
                RewardVo vo1 = map.get(vo.getType() + "@" + ((RewardOfWingVo) vo.getData()).getCid());
                if (vo1 == null) {
                    map.put(vo.getType() + "@" + ((RewardOfWingVo) vo.getData()).getCid(), vo);
                } else {
                    ((RewardOfWingVo) vo1.getData()).setTime(((RewardOfWingVo) vo1.getData()).getTime() + ((RewardOfWingVo) vo.getData()).getTime());
                    i.remove();
                }
            }
        }

        // Chips therefore end up after all other entries, no longer in their original positions.
        vos.addAll(chipList);
    }

    /**
     * Delegates the doubling rule to the payload's own doubleReward and wraps each returned item
     * in a new entry with this entry's type tag; an empty result gives an empty list.
     */
    public List<RewardVo> doubleReward() {

        List<RewardVo> rewardVos = new ArrayList<>();

        List<RewardOfItemVo> doubleRewards = data.doubleReward();
        for (RewardOfItemVo rewardOfItemVo : doubleRewards) {
            RewardVo rewardVo = new RewardVo();
            rewardVo.type = type;
            rewardVo.data = rewardOfItemVo;
            rewardVos.add(rewardVo);
        }

        return rewardVos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RewardOfItemVo getData() {
        return data;
    }

    public void setData(RewardOfItemVo data) {
        this.data = data;
    }

    /**
     * Forwards to the payload, so it writes an amount field whatever kind the payload is.
     */
    public void setAmount(int amount) {
        data.setAmount(amount);
    }

    public void setPermanent(boolean permanent) {
        data.setPermanent(permanent);
    }

    /**
     * Prints the type tag plus the payload's archive id and amount, for example {type='prop',
     * tid=5, amount=3}; it needs data to be non-null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("{");
        sb.append("type='").append(type).append('\'');
        sb.append(", tid=").append(this.data.getArchiveId());
        sb.append(", amount=").append(this.data.getAmount());
        sb.append('}');
        return sb.toString();
    }
}
