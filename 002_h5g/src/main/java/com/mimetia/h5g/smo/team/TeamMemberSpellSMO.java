package com.mimetia.h5g.smo.team;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知队员天赋。
 */
public class TeamMemberSpellSMO {

    /**
     * A boxed Long with no doc comment. It can be null until set.
     */
    private Long memberId;

    /** 被动天赋列表。 */
    private List<Integer> talentIdList = new ArrayList<Integer>();

    /** 全部buff效果： buffId-效果值。 */
    private Map<Integer, Float> buffEffectMap = new HashMap<Integer, Float>();

    /**
     * Getter.
     *
     * @return 被动天赋列表
     */
    public List<Integer> getTalentIdList() {
        return talentIdList;
    }

    /**
     * Setter.
     *
     * @param talentIdList
     *            被动天赋列表
     */
    public void setTalentIdList(List<Integer> talentIdList) {
        // Overwrites the default empty list with the caller's reference, which may be null.
        this.talentIdList = talentIdList;
    }

    /**
     * Getter.
     *
     * @return 全部buff效果： buffId-效果值。
     */
    public Map<Integer, Float> getBuffEffectMap() {
        // Maps buffId to effect value as Float. It starts empty, and boxed values may be null if
        // the caller puts null.
        return buffEffectMap;
    }

    /**
     * Setter.
     *
     * @param buffEffectMap
     *            全部buff效果： buffId-效果值。
     */
    public void setBuffEffectMap(Map<Integer, Float> buffEffectMap) {
        this.buffEffectMap = buffEffectMap;
    }

    /**
     * Getter.
     *
     * @return memberId
     */
    public Long getMemberId() {
        return memberId;
    }

    /**
     * Setter.
     *
     * @param memberId
     *            memberId
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

}
