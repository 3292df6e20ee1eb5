package com.mimetia.h5g.template.aggr;

/**
 * Names the kinds of template data that can be updated, with lookup from a string.
 */
public enum  TemplateUpdateConstant {

    mall, mallGold, mallVideo, pack, randomPack, prop, character, weapon, wing, mallSpecialShop, armoryMenu, loginSign, compose, luckPack, lotteryReward, directCharge, prizewheel, activity,
    activitySheet1, activitySheet2, activitySheet3, activitySheet4, activitySheet5,  activitySheet6, activitySheet7, activitySheet8, rpgBuffWeaponAndChar, other;

    /**
     * Linear case-insensitive scan, so "RANDOMPACK" returns randomPack. An unknown or null name
     * returns null instead of throwing.
     */
    public static TemplateUpdateConstant getTemplateUpdateConstant(String name){
        for(TemplateUpdateConstant templateUpdateConstant : TemplateUpdateConstant.values()){
            if( templateUpdateConstant.name().equalsIgnoreCase(name) ){
                return templateUpdateConstant;
            }
        }
        return null;
    }

}
