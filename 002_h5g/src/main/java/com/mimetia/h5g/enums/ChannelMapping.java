/*
 * Maps lower-case keys to a ChannelConstant and an int channel number. Lookups by constant, key or
 * number return the first hit in declaration order, or null. Constants and numbers repeat across
 * entries, so reverse lookups cannot reach every entry.
 */
package com.mimetia.h5g.enums;

import com.mimetia.h5g.auth.ChannelConstant;

public enum ChannelMapping {

    browser(ChannelConstant.BROWSER,0),

    /**
     * This entry and wx both hold WX with channel 0, which browser also uses, so looking up WX
     * returns weixin and channel 0 returns browser.
     */
    weixin(ChannelConstant.WX,0),
    wx(ChannelConstant.WX,0),
    oppo(ChannelConstant.OPPO,1),
    vivo(ChannelConstant.VIVO,2),
    huawei(ChannelConstant.HUAWEI,2),
    tt(ChannelConstant.TT,3),
    kuaishou(ChannelConstant.KUAISHOU,3),
    qq(ChannelConstant.QQ,4),
    mi(ChannelConstant.MI,5),
    sy233(ChannelConstant.SY233,6),
    ftnn(ChannelConstant.FTNN,6),
    vivomicro(ChannelConstant.VIVO_MICRO,6),
    kuaishoumicro(ChannelConstant.KUAISHOU_MICRO,6),
    oppomicro(ChannelConstant.OPPO_MICRO,6),
    hago(ChannelConstant.HAGO,7),
    facebook(ChannelConstant.FACEBOOK,8),
    yandex(ChannelConstant.FACEBOOK, 9),
    web(ChannelConstant.WEB,6),
    ;

    private ChannelMapping(ChannelConstant channelConstant,int channel){
        this.channelConstant = channelConstant;
        this.channel = channel;
    }

    private ChannelConstant channelConstant;

    private int channel;

    public ChannelConstant getChannelConstant() {
        return channelConstant;
    }

    public int getChannel() {
        return channel;
    }

    /**
     * A null argument matches nothing and returns null, because equals on a held constant is false
     * for null.
     */
    public static ChannelMapping getChannelMappingByChannelConstant(ChannelConstant channelConstant) {

        for (ChannelMapping cm : ChannelMapping.values()) {
            if (cm.getChannelConstant().equals(channelConstant)) {
                return cm;
            }
        }
        return null;
    }

    public static ChannelMapping getChannelMappingByName(String name) {
        for (ChannelMapping cm : ChannelMapping.values()) {
            // Exact, case-sensitive match on the enum constant's own name.
            if (cm.name().equals(name)) {
                return cm;
            }
        }
        return null;
    }

    /**
     * Channel 6 is shared by several entries, and this returns sy233, the first one declared.
     */
    public static ChannelMapping getChannelMappingByChannel(int channel) {
        for (ChannelMapping cm : ChannelMapping.values()) {
            if (cm.getChannel() == channel) {
                return cm;
            }
        }
        return null;
    }

}
