/*
 * Carries one member's weapon research funding for the rankings. The amount is held as a String,
 * and getType tags the object with a literal that differs from the one in RankKillCounterSMO.
 */
package com.mimetia.h5g.smo.statistics;

public class RankResearchFundSMO {

    /**
     * 玩家id
     */
    private Long memberId;

    /**
     * 武器研究经费
     */
    private String researchFund;

    public RankResearchFundSMO() {
    }

    public RankResearchFundSMO(Long memberId, String researchFund) {
        this.memberId = memberId;
        this.researchFund = researchFund;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * The amount is a String, and this class does no numeric parsing or checking, so comparing or
     * adding amounts needs a conversion elsewhere.
     */
    public String getResearchFund() {
        return researchFund;
    }

    public void setResearchFund(String researchFund) {
        this.researchFund = researchFund;
    }

    /**
     * 事件类型
     */
    public String getType() {
        return "rankResearchFund";
    }

    @Override
    public String toString() {
        // For memberId 7 and researchFund "120" this gives "RankResearchFundSMO(memberId: 7,
        // researchFund: 120)"; a null id or null fund is printed as null.
        final StringBuilder sb = new StringBuilder("RankResearchFundSMO");
        sb.append('(').append("memberId: ").append(memberId).append(", ")
                .append("researchFund: ").append(researchFund)
                .append(')');
        return sb.toString();
    }
}
