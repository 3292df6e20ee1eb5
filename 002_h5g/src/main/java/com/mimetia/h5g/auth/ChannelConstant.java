/*
 * Defines a fixed table of channel entries, each with a name, a short hex code, a numeric area
 * code, a country code and a goldPublish number. Every static lookup scans values() in declaration
 * order and returns the first match or null, so where entries share a key the earlier one wins.
 * The two aggregate entries at the end use area code -1 and are left out of the array helpers.
 * IdUtils packs the area code into the upper bits of a global id and reads it back through
 * getChannelConstantByAreaCode.
 */
package com.mimetia.h5g.auth;

import java.util.ArrayList;
import java.util.List;

public enum ChannelConstant {
	BROWSER("browser", "8011cc75",1, "CN", 1),
	WX("wx", "cf1466d2", 2, "CN", 1),
	OPPO("oppo", "dafa601", 3, "CN", 1),
	VIVO("vivo", "4bb75e61", 4, "CN", 1),
	QQ("qq", "de69ec2c", 5, "CN", 1),
	TT("tt", "b6b0019b", 6, "CN", 1),
	MI("mi", "a8b52069", 7, "CN", 1),
	LADDER("ladder", "e888f3ce", 8, "", 0),
	/**
	 * This entry and the next share name, code and area code 9, so lookups by name, code or area
	 * all return this one and never the next.
	 */
	HAGO("hagoID", "50775c09",9, "ID", 2),
	HAGO_ID("hagoID", "50775c09", 9, "ID",2),
	HAGO_IN("hagoIN", "3b957431",10, "IN",2),
	HAGO_BR("hagoBR", "cf7b17af",11, "BR",2),
	HAGO_SG("hagoSG", "c6b3ad2a",12, "SG",2),
	HAGO_AE("hagoAE", "3f081cb2",13, "AE",2),
	HAGO_US("hagoUS", "78b8ac68",14, "US",2),
	HAGO_RU("hagoRU", "247482c5",15, "RU",2),
	FACEBOOK("facebook", "7a8d1a7a", 16, "US", 3),
	HUAWEI("huawei", "8026513c", 17, "CN", 1),
	SY233("sy233", "99ef9f28", 18, "CN", 1),
	FTNN("ftnn", "81052b4d", 19, "CN", 1),
	VIVO_MICRO("vivomicro", "14021668", 20, "CN", 1),
	KUAISHOU("kuaishou", "6b75ccdb", 21, "CN", 1),
	KUAISHOU_MICRO("kuaishoumicro", "236ade6f", 22, "CN", 1),
	OPPO_MICRO("oppomicro", "d7d34d60", 23, "CN", 1),
	YANDEX("yandex", "5780f7c1", 24, "RU", 4),
	WEB("web", "1f5efe6c", 25, "CN", 1),

    /**
     * Area code -1 is masked to 255 when IdUtils.globalId packs it, and no entry has 255, so
     * decoding such an id yields null.
     */
    ALL_WITHOUT_LADDER("all_without_ladder", "59dc3ecc", -1, "", 0),
	ALL("all", "9c839119", -1, "", 0);

	private final String name;
	private final String code;
	private final int areaCode;
	private final String countryCode;
	private final int goldPublish;

	ChannelConstant(String name,String code,int areaCode,String countryCode,int goldPublish) {
		this.name = name;
		this.code = code;
		this.areaCode = areaCode;
		this.countryCode = countryCode;
		this.goldPublish = goldPublish;
	}

	public String getName() {
		return name;
	}
	
	public String getCode() {
		return code;
	}

	public int getAreaCode() {
		return areaCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public int getGoldPublish() {
		return goldPublish;
	}

	public boolean isAll() {
		return this.equals(ALL);
	}

	public boolean isAllWithoutLadder(){
        return this.equals(ALL_WITHOUT_LADDER);
    }

	public boolean isHago() {
		// Case-sensitive prefix test on the name, true for the eight entries whose name starts
		// with "hago".
		return name.startsWith("hago",0);
	}

	public boolean isFacebook() {
		return name.startsWith("facebook",0);
	}
	
	/**
	 * Returns a new array of every entry except the two aggregates, in declaration order, with
	 * both area-9 duplicates kept.
	 */
	public static ChannelConstant[] getAll() {
		List<ChannelConstant> ls = new ArrayList<>();
		for (ChannelConstant ps : values()) {
			if (!ps.equals(ChannelConstant.ALL_WITHOUT_LADDER) && !ps.equals(ChannelConstant.ALL)) {
				ls.add(ps);
			}
		}
		return ls.toArray(new ChannelConstant[ls.size()]);
	}

	/**
	 * Same filter as getAll, also dropping LADDER.
	 */
	public static ChannelConstant[] getAllWithoutLadder() {
	    List<ChannelConstant> ls = new ArrayList<>();
	    for(ChannelConstant channelConstant : values()){
	        if(!channelConstant.equals(LADDER) && !channelConstant.equals(ChannelConstant.ALL_WITHOUT_LADDER) && !channelConstant.equals(ChannelConstant.ALL)){
                ls.add(channelConstant);
            }
        }
        return ls.toArray(new ChannelConstant[ls.size()]);
    }

	/**
	 * Null or empty input returns null at once; otherwise case is ignored, so "HAGOid" returns the
	 * first of the two area-9 entries.
	 */
	public static ChannelConstant getChannelConstant(String name) {
		if (name == null || name.length() == 0) {
			return null;
		}
		for (ChannelConstant ps : values()) {
			if (ps.getName().equalsIgnoreCase(name)) {
				return ps;
			}
		}
		return null;
	}

	public static ChannelConstant getChannelConstantByCode(String code) {
		if (code == null || code.length() == 0) {
			return null;
		}
		for (ChannelConstant ps : values()) {
			if (ps.getCode().equalsIgnoreCase(code)) {
				return ps;
			}
		}
		return null;
	}

	/**
	 * The first matching entry wins: 9 gives the earlier area-9 entry, -1 gives
	 * ALL_WITHOUT_LADDER, and an unused value such as 0 or 255 gives null.
	 */
	public static ChannelConstant getChannelConstantByAreaCode(int areaCode) {
		for (ChannelConstant ps : values()) {
			if (ps.getAreaCode() == areaCode) {
				return ps;
			}
		}
		return null;
	}

	/**
	 * Looks up the concatenation by name, e.g. "ladder" and "" give LADDER; a null part becomes
	 * the text "null", as in "laddernull", which matches nothing.
	 */
	public static ChannelConstant getChannelConstantByNameAndCountryCode(String name, String countryCode) {
		String channelName = name + countryCode;
		return getChannelConstant(channelName);
	}


	/**
	 * Collects the same entries isHago accepts, in declaration order, into a new mutable list on
	 * each call.
	 */
	public static List<ChannelConstant> getHagoChannelConstants(){
	    List<ChannelConstant> channelConstants = new ArrayList<>();
	    for(ChannelConstant channelConstant : values()){
	        if(channelConstant.getName().startsWith("hago")){
	            channelConstants.add(channelConstant);
            }
        }
        return channelConstants;
    }

    public static List<ChannelConstant> getFacebookChannelConstants(){
        List<ChannelConstant> channelConstants = new ArrayList<>();
        for(ChannelConstant channelConstant : values()){
            if(channelConstant.getName().startsWith("facebook")){
                channelConstants.add(channelConstant);
            }
        }
        return channelConstants;
    }


}
