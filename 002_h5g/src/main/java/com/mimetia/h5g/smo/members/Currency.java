/*
 * Enumeration of in-game currencies, each with an integer code and a string key. It offers three
 * static lookups: by name with the input upper-cased, by exact name, and by code. Every lookup
 * scans values() in declaration order and returns null when nothing matches.
 */
package com.mimetia.h5g.smo.members;

public enum Currency {

	GOLD(1, "gold"),

	GP(2, "gp"),

	DIAMOND(3, "diamond"),
	//科研基金(密码)
	RESEARCH_FUND(4, "researchFund"),
	//建造芯片
	RESEARCH_CRYSTAL(5, "researchCrystal"),
	//蓝色水晶
	BLUE_CRYSTAL(6, "blueCrystal"),
	//黄色水晶
	YELLOW_CRYSTAL(7, "yellowCrystal"),
	//蓝色钥匙
	BLUE_KEY(8, "blueKey"),
	//黄色钥匙
	YELLOW_KEY(9, "yellowKey"),
	//神器碎片
	ARTIFACT_FRAGMENT(10, "artifactFragment"),
	//恐怖塔币
	HG_GP(11, "hgGP"),
	//晨星能量
	CHIP_ENERGY(12, "chipEnergy"),
	//幻能晶石
	HG_ACTIVE_MONEY(13, "hunterActiveMoney"),
	//狂欢货币1
	HUNT_TRE_MONEY_1(1001, "huntTreMoney1"),
	//狂欢货币2
	HUNT_TRE_MONEY_2(1002, "huntTreMoney2"),
	//狂欢货币3
	HUNT_TRE_MONEY_3(1003, "huntTreMoney3"),

	/** 深渊纷争货币1 */
	HUNT_ABYSS_MONEY_1(2001, "abyssBond1"),

	/** 深渊纷争货币2 */
	HUNT_ABYSS_MONEY_2(2002, "abyssBond2"),

	/**
	 * Codes are unique across all constants but are not in declaration order, so ordinal() does
	 * not match getValue().
	 */
	HG_ACTIVE_MONEY1(18, "hunterActiveMoney1"),

	/** 霓虹之春 */
	HG_NSB_MONEY1(3001, "neonSpringBond"),

	/** 巅峰对决 */
	KING_FIGHT_MONEY1(4001, "huntrePvpBond"),

	VIDEO(9000, "video"),

	RMB_GOLD(9001, "RMBGold"),

	RMB_DIRECT(9002, "RMB_DIRECT"),

	SHAMO_BOND(3003, "SHAMO_BOND"),

	/** 猫咪奇旅 */
	MIKU_BOND(3002, "ANCIENT_COINS"),

	/** 乌金 */
	MONEY_WUJING(4002, "MONEY_WUJING"),

	;




	/**
	 * Neither field is final and both have setters, so changing one alters that constant
	 * everywhere in the running JVM.
	 */
	private int		value;
	private String	desc;

	Currency(int value, String desc) {

		this.value = value;
		this.desc = desc;
	}

	public int getValue() {

		return value;
	}

	public void setValue(int value) {

		this.value = value;
	}

	public String getDesc() {

		return desc;
	}

	public void setDesc(String desc) {

		this.desc = desc;
	}


	/**
	 * Upper-cases the input before comparing, so "gold" and "Gold" both find GOLD. A null name
	 * throws NullPointerException.
	 */
	public static Currency getCurrency(String name) {

		for (Currency currency : values()) {
			if (currency.name().equals(name.toUpperCase())) {
				return currency;
			}
		}
		return null;
	}

	/**
	 * Matches the constant name exactly, so "GOLD" finds GOLD while "gold" returns null. A null
	 * name also returns null, because equals(null) is false.
	 */
	public static Currency getByName(String name) {

		for (Currency currency : values()) {
			if (currency.name().equals(name)) {
				return currency;
			}
		}
		return null;
	}

	/**
	 * Scans the constants by code. For example, 1001 returns HUNT_TRE_MONEY_1, and an unused code
	 * such as 14 returns null.
	 */
	public static Currency getCurrency(int value) {

		for (Currency currency : values()) {
			if (currency.value == value) {
				return currency;
			}
		}
		return null;
	}
}
