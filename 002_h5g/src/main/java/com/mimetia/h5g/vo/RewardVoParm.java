/*
 * Builds typed reward entries. Each static factory copies display fields from an archive bean into
 * a matching reward-data object and tags the wrapper with a fixed type string such as "money" or
 * "weapon". The tag and the data object travel together, and mergeVos uses both: the tag is part
 * of its merge key, and the data class picks the merge rule. The amount argument is a count for
 * money, gifts, random gifts, chips and amount-stacked props. It is a duration for characters,
 * wings, weapons and time-stacked props, where zero marks the reward permanent. doubleReward fans
 * one entry out into several entries that share its tag.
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

/**
 * Every factory sets only the type tag and the data object directly, so the four extra fields
 * further down keep their defaults (null or 0) unless a caller sets them.
 */
public class RewardVoParm {

	/**
	 * The factories write a fixed tag here, and mergeVos joins it to the item id. Two entries
	 * merge only when their tags match exactly, even if their ids are equal.
	 */
	private String type;
	/**
	 * The concrete class of this object decides which branch of mergeVos handles the entry.
	 * setAmount, setPermanent and doubleReward all call through it, so they need it to be
	 * non-null.
	 */
	private RewardOfItemVo data;

	/**
	 * The amount is stored as a plain count. No time or permanent flag is set here, and mergeVos
	 * leaves money entries in place without merging them.
	 */
	public static RewardVoParm ofMoney(CurrencyArchiveBean currencyArchive, long amount) {
		RewardOfMoneyVo rewardOfMoneyVo = new RewardOfMoneyVo();
		rewardOfMoneyVo.setMoneyType(currencyArchive.getMoneyType());
		rewardOfMoneyVo.setAmount(amount);
		rewardOfMoneyVo.setPic(currencyArchive.getPic());
		rewardOfMoneyVo.setRes(currencyArchive.getRes());

		RewardVoParm rewardVo = new RewardVoParm();
		rewardVo.type = "money";
		rewardVo.data = rewardOfMoneyVo;
		return rewardVo;

	}

	public static RewardVoParm ofCharacter(CharacterArchiveBean characterArchiveBean, long amount) {
		RewardOfCharacterVo rewardOfCharacterVo = new RewardOfCharacterVo();
		rewardOfCharacterVo.setCid(characterArchiveBean.getId());
		rewardOfCharacterVo.setName(characterArchiveBean.getName());
		rewardOfCharacterVo.setDesc(characterArchiveBean.getDesc());
		rewardOfCharacterVo.setLevel(characterArchiveBean.getQuality());
		rewardOfCharacterVo.setCamp(characterArchiveBean.getCamp());
		rewardOfCharacterVo.setPic(characterArchiveBean.getPic());
		rewardOfCharacterVo.setRes(characterArchiveBean.getRes());
		rewardOfCharacterVo.setSex(characterArchiveBean.getSex());
		rewardOfCharacterVo.setTime(amount);
		// A zero amount means no time limit. ofCharacter(bean, 0) gives time 0 and permanent true,
		// while an amount of 3600 gives time 3600 and permanent false.
		rewardOfCharacterVo.setPermanent(amount == 0);

		RewardVoParm rewardVo = new RewardVoParm();
		rewardVo.type = "gameCharacter";
		rewardVo.data = rewardOfCharacterVo;
		rewardOfCharacterVo.setApproaches(characterArchiveBean.getApproaches());
		return rewardVo;
	}

	/**
	 * Reuses the character data class but skips camp and sex. The "gameWing" tag gives wings their
	 * own merge keys in mergeVos, so a wing and a character with the same id stay apart.
	 */
	public static RewardVoParm ofWing(WingArchiveBean wingArchiveBean, long amount) {
		RewardOfCharacterVo rewardOfCharacterVo = new RewardOfCharacterVo();
		rewardOfCharacterVo.setCid(wingArchiveBean.getId());
		rewardOfCharacterVo.setName(wingArchiveBean.getName());
		rewardOfCharacterVo.setDesc(wingArchiveBean.getDesc());
		rewardOfCharacterVo.setLevel(wingArchiveBean.getQuality());
		rewardOfCharacterVo.setPic(wingArchiveBean.getPic());
		rewardOfCharacterVo.setRes(wingArchiveBean.getRes());
		rewardOfCharacterVo.setTime(amount);
		rewardOfCharacterVo.setPermanent(amount == 0);

		RewardVoParm rewardVo = new RewardVoParm();
		rewardVo.type = "gameWing";
		rewardVo.data = rewardOfCharacterVo;
		rewardOfCharacterVo.setApproaches(wingArchiveBean.getApproaches());
		return rewardVo;
	}

	/**
	 * Plain gifts have no branch in mergeVos, so two gift entries with the same id stay as two
	 * separate entries.
	 */
	public static RewardVoParm ofGift(PackArchiveBean packArchive, long amount) {
		RewardOfGiftVo rewardOfGiftVo = new RewardOfGiftVo();
		rewardOfGiftVo.setGid(packArchive.getId());
		rewardOfGiftVo.setName(packArchive.getName());
		rewardOfGiftVo.setDesc(packArchive.getDesc());
		rewardOfGiftVo.setLevel(packArchive.getQuality());
		rewardOfGiftVo.setPic(packArchive.getRes());
		rewardOfGiftVo.setRes(packArchive.getRes());
		rewardOfGiftVo.setAmount(amount);

		RewardVoParm rewardVo = new RewardVoParm();
		rewardVo.type = "gift";
		rewardVo.data = rewardOfGiftVo;
		return rewardVo;
	}

	/**
	 * Unlike plain gifts, random gifts are merged by id in mergeVos, where their amounts are added
	 * together.
	 */
	public static RewardVoParm ofRandomGift(RandomPackArchiveBean randomPackArchiveBean, long amount) {
		RewardOfRandomGiftVo rewardOfRandomGiftVo = new RewardOfRandomGiftVo();
		rewardOfRandomGiftVo.setRid(randomPackArchiveBean.getId());
		rewardOfRandomGiftVo.setName(randomPackArchiveBean.getPackName());
		rewardOfRandomGiftVo.setDesc(randomPackArchiveBean.getDescription());
		rewardOfRandomGiftVo.setPic(randomPackArchiveBean.getPic());
		rewardOfRandomGiftVo.setRes(randomPackArchiveBean.getRes());
		rewardOfRandomGiftVo.setLevel(randomPackArchiveBean.getXlv());
		rewardOfRandomGiftVo.setAmount(amount);

		RewardVoParm rewardVo = new RewardVoParm();
		rewardVo.type = "randomGift";
		rewardVo.data = rewardOfRandomGiftVo;
		return rewardVo;
	}

	public static RewardVoParm ofProp(PropArchiveBean propArchiveBean, long amount) {
		RewardOfPropVo rewardOfPropVo = new RewardOfPropVo();
		rewardOfPropVo.setPid(propArchiveBean.getId());
		rewardOfPropVo.setName(propArchiveBean.getName());
		rewardOfPropVo.setDesc(propArchiveBean.getDesc());
		rewardOfPropVo.setLevel(propArchiveBean.getQuality());
		rewardOfPropVo.setPic(propArchiveBean.getPic());
		rewardOfPropVo.setRes(propArchiveBean.getRes());
		rewardOfPropVo.setCountType(propArchiveBean.getCountType());

		// The count type string is compared with the enum constant names, so it must match one of
		// them exactly. If it matches neither, the amount is dropped and neither amount, time nor
		// the permanent flag is set.
		if (PropStackingType.amount.name().equals(propArchiveBean.getCountType())) {
			rewardOfPropVo.setAmount(amount);
			// Amount-stacked props are always marked permanent, whatever the count. This means the
			// permanent-timed-prop skip in mergeVos never applies to them.
			rewardOfPropVo.setPermanent(true);
		} else if (PropStackingType.time.name().equals(propArchiveBean.getCountType())) {
			rewardOfPropVo.setTime(amount);
			rewardOfPropVo.setPermanent(amount == 0);
		}

		RewardVoParm rewardVo = new RewardVoParm();
		rewardVo.type = "prop";
		rewardVo.data = rewardOfPropVo;
		rewardOfPropVo.setApproaches(propArchiveBean.getApproaches());
		return rewardVo;
	}

	public static RewardVoParm ofWeapon(WeaponArchiveBean weaponArchiveBean, long amount) {
		RewardOfWeaponVo rewardOfWeaponVo = new RewardOfWeaponVo();

		rewardOfWeaponVo.setWid(weaponArchiveBean.getId());
		rewardOfWeaponVo.setCode(weaponArchiveBean.getCode());
		rewardOfWeaponVo.setName(weaponArchiveBean.getName());
		rewardOfWeaponVo.setDesc(weaponArchiveBean.getDesc());
		rewardOfWeaponVo.setLevel(weaponArchiveBean.getLevel());
		// Same rule as characters: a zero amount means permanent. mergeVos leaves permanent
		// weapons in place and never adds their times to other entries.
		rewardOfWeaponVo.setPermanent(amount == 0);
		rewardOfWeaponVo.setPic(weaponArchiveBean.getPic());
		rewardOfWeaponVo.setRes(weaponArchiveBean.getRes());
		rewardOfWeaponVo.setTime(amount);
		rewardOfWeaponVo.setType(weaponArchiveBean.getType());
		RewardVoParm rewardVo = new RewardVoParm();
		rewardVo.type = "weapon";
		rewardVo.data = rewardOfWeaponVo;
		rewardOfWeaponVo.setApproaches(weaponArchiveBean.getApproaches());
		return rewardVo;
	}

	/**
	 * Only the first element of extProperties is read. A null or empty array leaves skin abrasion
	 * unset, and skins pass through mergeVos without merging.
	 */
	public static RewardVoParm ofWeaponSkin(WeaponSkinArchiveBean weaponSkinArchiveBean, long amount, String[] extProperties) {
		RewardOfWeaponSkinVo rewardOfWeaponSkinVo = new RewardOfWeaponSkinVo();

		rewardOfWeaponSkinVo.setWsid(weaponSkinArchiveBean.getId());
		rewardOfWeaponSkinVo.setCode(weaponSkinArchiveBean.getCodeName());
		rewardOfWeaponSkinVo.setName(weaponSkinArchiveBean.getName());
		rewardOfWeaponSkinVo.setDesc(weaponSkinArchiveBean.getDescription());
		rewardOfWeaponSkinVo.setLevel(weaponSkinArchiveBean.getXlv());
		rewardOfWeaponSkinVo.setPic(weaponSkinArchiveBean.getCodeName());
		rewardOfWeaponSkinVo.setRes(String.valueOf(weaponSkinArchiveBean.getId()));

		if (extProperties != null && extProperties.length > 0) {
			rewardOfWeaponSkinVo.setSkinAbrasion(extProperties[0]);
		}

		RewardVoParm rewardVo = new RewardVoParm();
		rewardVo.type = "weaponSkin";
		rewardVo.data = rewardOfWeaponSkinVo;
		return rewardVo;
	}

	/**
	 * The amount set here is later split by mergeVos into that many single-unit entries.
	 */
	public static RewardVoParm ofWeaponChip(WeaponChipArchiveBean weaponChipArchiveBean, long amount) {
		RewardOfWeaponChipVo rewardOfWeaponChipVo = new RewardOfWeaponChipVo();
		rewardOfWeaponChipVo.setWcid(weaponChipArchiveBean.getId());
		rewardOfWeaponChipVo.setCode(weaponChipArchiveBean.getCode());
		rewardOfWeaponChipVo.setName(weaponChipArchiveBean.getName());
		rewardOfWeaponChipVo.setDesc(weaponChipArchiveBean.getDesc());
		rewardOfWeaponChipVo.setRes(weaponChipArchiveBean.getRes());
		rewardOfWeaponChipVo.setChipMod(weaponChipArchiveBean.getChipMod());
		rewardOfWeaponChipVo.setChipType(weaponChipArchiveBean.getChipType());
		rewardOfWeaponChipVo.setXlv(weaponChipArchiveBean.getXlv());
		rewardOfWeaponChipVo.setMaxLv(weaponChipArchiveBean.getMaxLv());
		rewardOfWeaponChipVo.setMaxAttriNum(weaponChipArchiveBean.getMaxAttriNum());
		rewardOfWeaponChipVo.setAmount(amount);

		RewardVoParm rewardVo = new RewardVoParm();
		rewardVo.type = "weaponChip";
		rewardVo.data = rewardOfWeaponChipVo;
		return rewardVo;
	}

	/**
	 * A tagless experience reward that uses a fixed resource key.
	 */
	public static RewardVoParm ofExp(long amount) {
		RewardOfExpVo taskRewardOfExpVo = new RewardOfExpVo();
		taskRewardOfExpVo.setAmount(amount);
		taskRewardOfExpVo.setRes("specialItem_2");

		RewardVoParm taskRewardVo = new RewardVoParm();
		taskRewardVo.type = "exp";
		taskRewardVo.data = taskRewardOfExpVo;
		return taskRewardVo;
	}

	/**
	 * The resource key comes from the type by plain concatenation. For example, type "pet" gives
	 * res "exp_pet", and a null type gives "exp_null". The type also fills the name.
	 */
	public static RewardVoParm ofExp(long amount, String type) {
		RewardOfExpVo taskRewardOfExpVo = new RewardOfExpVo();
		taskRewardOfExpVo.setAmount(amount);
		taskRewardOfExpVo.setRes("exp_" + type);
		taskRewardOfExpVo.setType(type);
		taskRewardOfExpVo.setName(type);

		RewardVoParm taskRewardVo = new RewardVoParm();
		taskRewardVo.type = "exp";
		taskRewardVo.data = taskRewardOfExpVo;
		return taskRewardVo;
	}

	/**
	 * An action-point reward with a fixed resource key and tag "act". mergeVos never merges it.
	 */
	public static RewardVoParm ofAct(long amount) {
		RewardOfActVo taskRewardOfActVo = new RewardOfActVo();
		taskRewardOfActVo.setAmount(amount);
		taskRewardOfActVo.setRes("specialItem_1");

		RewardVoParm taskRewardVo = new RewardVoParm();
		taskRewardVo.type = "act";
		taskRewardVo.data = taskRewardOfActVo;
		return taskRewardVo;
	}

	/**
	 * Merges stacked rewards in place: props and random gifts with the same type and id are summed
	 * into the first occurrence, timed props, weapons and characters have their times summed, and
	 * weapon chips are exploded into one entry per unit. The key is type plus "@" plus id, so equal
	 * ids of different types never merge. The list must support Iterator.remove.
	 */
	public static void mergeVos(List<RewardVoParm> vos) {

		// Chip copies are gathered here and added only after the loop. Adding them to vos while
		// its iterator is still open would invalidate that iterator.
		List<RewardVoParm> chipList = new ArrayList<RewardVoParm>();
		// Holds, for each key, the first entry seen during this call. Later matches are added into
		// that entry's data object in place, so other holders of that object see the new totals.
		Map<String, RewardVoParm> map = new HashMap<String, RewardVoParm>();
		for (Iterator<RewardVoParm> i = vos.iterator(); i.hasNext();) {
			RewardVoParm vo = i.next();
			if (vo.getData() instanceof RewardOfPropVo) {
				// The first entry seen for a key stays in the list and accumulates later amounts
				// and times; later duplicates are removed, so list order follows first occurrence.
				// A permanent time-stacked prop is left untouched, like a permanent weapon.
				if (PropStackingType.time.name().equals(((RewardOfPropVo) vo.getData()).getCountType()) && ((RewardOfPropVo) vo.getData()).isPermanent()) {
					continue;
				}
				// Example: prop entries with pid 5 and amounts 2, 3 and 4 become one entry with
				// amount 9, placed where the first one was. The times are summed the same way, so
				// each field must be meaningful for the prop's count type.
				RewardVoParm vo1 = map.get(vo.getType() + "@" + ((RewardOfPropVo) vo.getData()).getPid());
				if (vo1 == null) {
					map.put(vo.getType() + "@" + ((RewardOfPropVo) vo.getData()).getPid(), vo);
				} else {
					((RewardOfPropVo) vo1.getData()).setAmount(((RewardOfPropVo) vo1.getData()).getAmount() + ((RewardOfPropVo) vo.getData()).getAmount());
					((RewardOfPropVo) vo1.getData()).setTime(((RewardOfPropVo) vo1.getData()).getTime() + ((RewardOfPropVo) vo.getData()).getTime());
					i.remove();
				}
			} else if (vo.getData() instanceof RewardOfRandomGiftVo) {
				// Random gifts have no permanent case, so every duplicate id merges by amount.
				RewardVoParm vo1 = map.get(vo.getType() + "@" + ((RewardOfRandomGiftVo) vo.getData()).getRid());
				if (vo1 == null) {
					map.put(vo.getType() + "@" + ((RewardOfRandomGiftVo) vo.getData()).getRid(), vo);
				} else {
					((RewardOfRandomGiftVo) vo1.getData()).setAmount(((RewardOfRandomGiftVo) vo1.getData()).getAmount() + ((RewardOfRandomGiftVo) vo.getData()).getAmount());
					i.remove();
				}
			} else if (vo.getData() instanceof RewardOfWeaponVo) {
				// A permanent weapon is never put in the map. A later timed weapon with the same
				// id therefore becomes its own first entry, and the permanent and timed copies
				// stay separate.
				if (((RewardOfWeaponVo) vo.getData()).isPermanent()) {

				} else {
					RewardVoParm vo1 = map.get(vo.getType() + "@" + ((RewardOfWeaponVo) vo.getData()).getWid());
					if (vo1 == null) {
						map.put(vo.getType() + "@" + ((RewardOfWeaponVo) vo.getData()).getWid(), vo);
					} else {
						((RewardOfWeaponVo) vo1.getData()).setTime(((RewardOfWeaponVo) vo1.getData()).getTime() + ((RewardOfWeaponVo) vo.getData()).getTime());
						i.remove();
					}
				}
			} else if (vo.getData() instanceof RewardOfCharacterVo) {
				// Same rule for characters and wings: permanent ones stay as they are, and only
				// timed ones add their times together under the tag-plus-id key.
				if (((RewardOfCharacterVo) vo.getData()).isPermanent()) {

				} else {
					RewardVoParm vo1 = map.get(vo.getType() + "@" + ((RewardOfCharacterVo) vo.getData()).getCid());
					if (vo1 == null) {
						map.put(vo.getType() + "@" + ((RewardOfCharacterVo) vo.getData()).getCid(), vo);
					} else {
						((RewardOfCharacterVo) vo1.getData()).setTime(((RewardOfCharacterVo) vo1.getData()).getTime() + ((RewardOfCharacterVo) vo.getData()).getTime());
						i.remove();
					}
				}
			} else if (vo.getData() instanceof RewardOfWeaponChipVo) {

				// One new wrapper is made per unit. For example, a chip with amount 3 becomes
				// three entries with amount 1 each. An amount of zero or less gives no copies, yet
				// the original is still removed below.
				for (long l = 0; l < ((RewardOfWeaponChipVo) vo.getData()).getAmount(); l++) {
					RewardVoParm newVoCopy = new RewardVoParm();
					newVoCopy.setType(vo.getType());
					// Each copy gets its own new data object, so changing one unit later does not
					// affect the others.
					RewardOfWeaponChipVo chipVo = ((RewardOfWeaponChipVo) vo.getData());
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
				// The source chip entry is always removed, whatever its amount. Only its copies
				// remain.
				i.remove();
			}
		}

		// The copies go after every other entry, in the order their source chips appeared. So
		// after merging, chips no longer sit in their original positions.
		vos.addAll(chipList);
	}

	private String param;
	private int price;
	private int id;
	private int bigReward;

	/**
	 * Each item returned by the data object's own doubleReward becomes a new wrapper with this
	 * entry's tag. The extra fields such as price and id are not copied.
	 */
	public List<RewardVoParm> doubleReward() {
		List<RewardVoParm> rewardVos = new ArrayList<RewardVoParm>();
		List<RewardOfItemVo> doubleRewards = data.doubleReward();
		for (RewardOfItemVo rewardOfItemVo : doubleRewards) {
			RewardVoParm rewardVo = new RewardVoParm();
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
	 * Writes straight into the data object. There is no matching getter here, so callers read the
	 * value back through getData.
	 */
	public void setAmount(int amount) {
		this.data.setAmount(amount);
	}

	/**
	 * Overrides whatever permanent flag the factory worked out from the amount, without changing
	 * the stored time.
	 */
	public void setPermanent(boolean permanent) {
		this.data.setPermanent(permanent);
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getBigReward() {
		return bigReward;
	}

	public void setBigReward(int bigReward) {
		this.bigReward = bigReward;
	}
}
