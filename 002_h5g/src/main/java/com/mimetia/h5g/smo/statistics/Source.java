/*
 * Groups three enums of origin labels, one each for items, experience and currency. Each constant
 * holds a string that getValue returns. Callers receive these strings, not the constant names, so
 * renaming a constant keeps its string, while editing a string changes what callers receive.
 */
package com.mimetia.h5g.smo.statistics;

public class Source {
    /**
     * No method here turns a string back into a constant; the built-in valueOf matches constant
     * names such as MALL_TRADE, not strings such as mallTrade.
     */
    public enum ItemSource {
        GM("gm"),
        WEAPON_WORK_SHOP("weaponWorkshop"),
        MALL_TRADE("mallTrade"),
        WW_REWARDS("wwRewards"),
        MALL_LOTTERY_REWARD("mallLotteryReward"),
        XDAYS_SING_INACTIVITY("xDaysSignInActivity"),
        GIVE_GIFT_PACK("giveGiftPack"),
        MailsGiveGiftPack("MailsGiveGiftPack"),
        NEW_MEMBER("newMember"),
        NEW_HG_MEMBER("newHGMember"),
        TAKE_ACT_REWARD("takeActReward"),
        CHALLENGE_ROAD_TAKE_REWARD("challengeRoadTakeReward"),
        /**
         * ExpSource also maps TAKE_TASK_REWARD to takeTaskReward, and gm appears in all three
         * enums, so a string alone does not show which enum produced it.
         */
        TAKE_TASK_REWARD("takeTaskReward"),
        CHECK_EXPITE("checkExpire"),
        EXCHANGE_REWARD("exchangeReward"),
        WEBBIND_REWARD("webBindReward"),
        DECOMPOSE("decompose"),
        UPGRADE("upgrade"),
        FUSION("fusion"),
        SYN("syn"),
        DIRECT_SYN("directSyn"),
        RPC("rpc"),
        ;

        private String value;

        ItemSource(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ExpSource {

        TAKE_TASK_REWARD("takeTaskReward"),
        GM("gm"),
        BATTLE_INFO("battleInfo"),
        INCENTIVE_ORDER("incentiveOrder"),
        LOTTERY("lottery"),//抽奖
        ;

        private String value;

        ExpSource(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum CurrencySource {
        GM("gm"),
        PAY("pay"),
        BUY("buy"),
        BUY_ALL_GOODS("buyAllGoods"),
        CMGE("cmge"),
        HAGO("hago"),
        MALL_VEDIO("mailVedio"),
        USE_PROP("useProp"),
        CHALLENGE_ROAD_TAKE_REWARD("challengeRoadTakeReward"),
        LOTTERY("lottery"),
        PAYMENT_GIFT_BAG_REWARD("paymentGiftBagReward"),
        GOLD_INCREASE("gi"),
        UNKNOWN("unknown"),
        ;

        /**
         * Here the field is final and package-private, while the other two enums keep value
         * private and non-final; getValue returns it the same way in all three.
         */
        final String value;

        CurrencySource(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
