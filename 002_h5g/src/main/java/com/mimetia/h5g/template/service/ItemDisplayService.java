/*
 * Builds a shared lookup from (item type, id) pairs to display beans and resolves item locators
 * against it into reward views. The convert methods fill that lookup from each archive map, and
 * attach approaches from a "type@id" keyed map for props, weapons, characters and wings. The
 * resolve methods look up a locator's itemKey(). Displayable beans yield rewards directly; other
 * beans are expanded into child items once per unit of amount and resolved recursively, collecting
 * random child locators alongside the rewards. All state lives in the caller's maps, so the lookup
 * must be filled before resolving, since unknown keys resolve to empty results.
 */
package com.mimetia.h5g.template.service;

import com.mimetia.h5g.template.aggr.ItemDisplayResult;
import com.mimetia.h5g.template.aggr.bean.BaseItemType;
import com.mimetia.h5g.template.aggr.bean.CharacterArchiveBean;
import com.mimetia.h5g.template.aggr.bean.CurrencyArchiveBean;
import com.mimetia.h5g.template.aggr.bean.IItemDisplay;
import com.mimetia.h5g.template.aggr.bean.ItemApproaches;
import com.mimetia.h5g.template.aggr.bean.PackArchiveBean;
import com.mimetia.h5g.template.aggr.bean.PropArchiveBean;
import com.mimetia.h5g.template.aggr.bean.RandomPackArchiveBean;
import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;
import com.mimetia.h5g.template.aggr.bean.WeaponArchiveBean;
import com.mimetia.h5g.template.aggr.bean.WeaponChipArchiveBean;
import com.mimetia.h5g.template.aggr.bean.WeaponSkinArchiveBean;
import com.mimetia.h5g.template.aggr.bean.WingArchiveBean;
import com.mimetia.h5g.vo.RewardVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

public class ItemDisplayService {

	public static void convertProp(Map<Integer, PropArchiveBean> instances, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap,
			Map<String, ItemApproaches> itemApproachesMap) {
		for (PropArchiveBean propArchiveBean : instances.values()) {
			ItemApproaches itemApproaches = itemApproachesMap.get(BaseItemType.prop.getType() + "@" + propArchiveBean.getId());
			if (itemApproaches != null) {
				propArchiveBean.setApproaches(itemApproaches.getApproaches());
			}
			// Any bean already registered under the same type and id pair is replaced.
			iItemDisplayMap.put(Pair.of(BaseItemType.prop.getType(), propArchiveBean.getId()), propArchiveBean);
		}
	}

	/**
	 * Same pattern as convertProp, with the weapon type used in both the approaches key and the
	 * lookup key.
	 */
	public static void convertWeapon(Map<Integer, WeaponArchiveBean> instances, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap,
			Map<String, ItemApproaches> itemApproachesMap) {
		for (WeaponArchiveBean weaponArchiveBean : instances.values()) {
			ItemApproaches itemApproaches = itemApproachesMap.get(BaseItemType.weapon.getType() + "@" + weaponArchiveBean.getId());
			if (itemApproaches != null) {
				weaponArchiveBean.setApproaches(itemApproaches.getApproaches());
			}
			iItemDisplayMap.put(Pair.of(BaseItemType.weapon.getType(), weaponArchiveBean.getId()), weaponArchiveBean);
		}
	}

	/**
	 * Skins, chips, packs, random packs and currencies are registered without attaching
	 * approaches; currency beans go under the money type.
	 */
	public static void convertWeaponSkin(Map<Integer, WeaponSkinArchiveBean> instances, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap) {
		for (WeaponSkinArchiveBean weaponSkinArchiveBean : instances.values()) {
			iItemDisplayMap.put(Pair.of(BaseItemType.weaponSkin.getType(), weaponSkinArchiveBean.getId()), weaponSkinArchiveBean);
		}
	}

	public static void convertWeaponChip(Map<Integer, WeaponChipArchiveBean> instances, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap) {
		for (WeaponChipArchiveBean weaponChipArchiveBean : instances.values()) {
			iItemDisplayMap.put(Pair.of(BaseItemType.weaponChip.getType(), weaponChipArchiveBean.getId()), weaponChipArchiveBean);
		}
	}

	/**
	 * Characters use the gameCharacter type for both the approaches key and the lookup key.
	 */
	public static void convertCharacter(Map<Integer, CharacterArchiveBean> instances, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap,
			Map<String, ItemApproaches> itemApproachesMap) {
		for (CharacterArchiveBean characterArchiveBean : instances.values()) {
			ItemApproaches itemApproaches = itemApproachesMap.get(BaseItemType.gameCharacter.getType() + "@" + characterArchiveBean.getId());
			if (itemApproaches != null) {
				characterArchiveBean.setApproaches(itemApproaches.getApproaches());
			}
			iItemDisplayMap.put(Pair.of(BaseItemType.gameCharacter.getType(), characterArchiveBean.getId()), characterArchiveBean);
		}
	}

	public static void convertWing(Map<Integer, WingArchiveBean> instances, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap,
			Map<String, ItemApproaches> itemApproachesMap) {
		for (WingArchiveBean wingArchiveBean : instances.values()) {
			ItemApproaches itemApproaches = itemApproachesMap.get(BaseItemType.wing.getType() + "@" + wingArchiveBean.getId());
			if (itemApproaches != null) {
				wingArchiveBean.setApproaches(itemApproaches.getApproaches());
			}
			iItemDisplayMap.put(Pair.of(BaseItemType.wing.getType(), wingArchiveBean.getId()), wingArchiveBean);
		}
	}

	public static void convertPack(Map<Integer, PackArchiveBean> instances, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap) {
		for (PackArchiveBean packArchiveBean : instances.values()) {
			iItemDisplayMap.put(Pair.of(BaseItemType.pack.getType(), packArchiveBean.getId()), packArchiveBean);
		}
	}

	public static void convertRandomPack(Map<Integer, RandomPackArchiveBean> instances, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap) {
		for (RandomPackArchiveBean randomPackArchiveBean : instances.values()) {
			iItemDisplayMap.put(Pair.of(BaseItemType.randomPack.getType(), randomPackArchiveBean.getId()), randomPackArchiveBean);
		}
	}

	public static void convertCurrency(Map<Integer, CurrencyArchiveBean> instances, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap) {
		for (CurrencyArchiveBean currencyArchiveBean : instances.values()) {
			iItemDisplayMap.put(Pair.of(BaseItemType.money.getType(), currencyArchiveBean.getId()), currencyArchiveBean);
		}
	}

	/**
	 * Resolves a locator into rewards plus the random child locators met while expanding it; an
	 * unregistered key gives an empty result rather than an error.
	 */
	public static ItemDisplayResult resolveItemDisplay(UniformItemLocator item, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap) {
		List<RewardVo> rewards = new ArrayList<>();
		List<UniformItemLocator> randomItems = new ArrayList<>();
		IItemDisplay iItemDisplay = iItemDisplayMap.get(item.itemKey());
		if (null == iItemDisplay) {
			return new ItemDisplayResult(rewards, randomItems);
		}

		// Displayable beans turn the amount and extra properties into rewards themselves and are
		// never expanded.
		if(iItemDisplay.displayable()) {
			rewards.addAll(iItemDisplay.resolveDisplay(item.getAmount(), item.getExtProperties()));
		} else {
			List<UniformItemLocator> childItems = new ArrayList<>();
			// Child items are repeated once per unit of amount, so a pack with children [A, B] and
			// amount 2 expands to [A, B, A, B]; an amount of zero or less expands to nothing.
			for(int i=1 ;i<=item.getAmount() ;i++) {
				childItems.addAll(iItemDisplay.childItems());
			}
			for(UniformItemLocator childItem: childItems) {
				// Each child is resolved against the same lookup, so nested packs flatten into one
				// reward list in child order.
				ItemDisplayResult childItemDisplayResult = resolveItemDisplay(childItem, iItemDisplayMap);
				rewards.addAll(childItemDisplayResult.getRewards());
				randomItems.addAll(childItemDisplayResult.getRandomItems());
				// A random child is recorded after the random items found inside it, so for child
				// B holding a nested random R the list reads [R, B].
				if(childItem.isRandomItem()) {
					randomItems.add(childItem);
				}
			}
		}
		return new ItemDisplayResult(rewards, randomItems);
	}

	/**
	 * Same as resolveItemDisplay, except that a non-displayable random pack bean is shown as
	 * itself instead of being expanded; other packs still expand and recurse through this variant.
	 */
	public static ItemDisplayResult resolveItemDisplay1(UniformItemLocator item, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap) {
		List<RewardVo> rewards = new ArrayList<>();
		List<UniformItemLocator> randomItems = new ArrayList<>();
		IItemDisplay iItemDisplay = iItemDisplayMap.get(item.itemKey());
		if (null == iItemDisplay) {
			return new ItemDisplayResult(rewards, randomItems);
		}

		if(iItemDisplay.displayable()) {
			rewards.addAll(iItemDisplay.resolveDisplay(item.getAmount(), item.getExtProperties()));
		} else {
			//随机包显示自身，不展开子物品
			if(iItemDisplay instanceof RandomPackArchiveBean) {
				((RandomPackArchiveBean) iItemDisplay).setAuto(false);
				// The auto flag on the bean held in the shared map is set false only around this
				// call and then set to true whatever it was before, so later users of the map see
				// it as true.
				rewards.addAll(iItemDisplay.resolveDisplay(item.getAmount(), item.getExtProperties()));
				((RandomPackArchiveBean) iItemDisplay).setAuto(true);
			} else {
				List<UniformItemLocator> childItems = new ArrayList<>();
				for(int i=1 ;i<=item.getAmount() ;i++) {
					childItems.addAll(iItemDisplay.childItems());
				}
				for(UniformItemLocator childItem: childItems) {
					ItemDisplayResult childItemDisplayResult = resolveItemDisplay1(childItem, iItemDisplayMap);
					rewards.addAll(childItemDisplayResult.getRewards());
					randomItems.addAll(childItemDisplayResult.getRandomItems());
					if(childItem.isRandomItem()) {
						randomItems.add(childItem);
					}
				}
			}
		}
		return new ItemDisplayResult(rewards, randomItems);
	}
	
	/**
	 * Seeded variant, identical to resolveItemDisplay except that childItems receives
	 * randomCalcSeed; the same seed is passed to every unit of amount and every nested level.
	 */
	public static ItemDisplayResult resolveItemDisplay(UniformItemLocator item, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap, long randomCalcSeed) {
		List<RewardVo> rewards = new ArrayList<>();
		List<UniformItemLocator> randomItems = new ArrayList<>();
		IItemDisplay iItemDisplay = iItemDisplayMap.get(item.itemKey());
		if (null == iItemDisplay) {
			return new ItemDisplayResult(rewards, randomItems);
		}

		if(iItemDisplay.displayable()) {
			rewards.addAll(iItemDisplay.resolveDisplay(item.getAmount(), item.getExtProperties()));
		} else {
			List<UniformItemLocator> childItems = new ArrayList<>();
			for(int i=1 ;i<=item.getAmount() ;i++) {
				childItems.addAll(iItemDisplay.childItems(randomCalcSeed));
			}
			for(UniformItemLocator childItem: childItems) {
				ItemDisplayResult childItemDisplayResult = resolveItemDisplay(childItem, iItemDisplayMap, randomCalcSeed);
				rewards.addAll(childItemDisplayResult.getRewards());
				randomItems.addAll(childItemDisplayResult.getRandomItems());
				if(childItem.isRandomItem()) {
					randomItems.add(childItem);
				}
			}
		}
		return new ItemDisplayResult(rewards, randomItems);
	}

	/**
	 * Returns one reward view through resolveDisplayAnyway, with no displayable check and no
	 * expansion, or null when the key is not registered.
	 */
	public static RewardVo resolveItemDisplayAnyway(UniformItemLocator item, Map<Pair<Integer, Integer>, IItemDisplay> iItemDisplayMap) {
		IItemDisplay iItemDisplay = iItemDisplayMap.get(item.itemKey());
		if (null == iItemDisplay) {
			return null;
		}
		return iItemDisplay.resolveDisplayAnyway(item.getAmount());
	}

}
