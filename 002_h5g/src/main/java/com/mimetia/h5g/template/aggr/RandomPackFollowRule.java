package com.mimetia.h5g.template.aggr;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a pack id to a maximum count and a follow-on pack id, then advances a
 * MemberRandomPackCounter by that rule. Call hasRule before updating.
 */
public class RandomPackFollowRule {

    private Map<Integer, Map<String, Integer>> rules = new HashMap<>();

    /**
     * Adding a rule for a pid that already has one replaces the earlier rule.
     */
    public void addRule(int pid, int maxCount, int toPid) {
        Map<String, Integer> rule = new HashMap<>();
        rule.put("maxCount", maxCount);
        rule.put("toPid", toPid);
        this.rules.put(pid, rule);
    }

    /**
     * With no rule for the current pack id, rule is null and this throws NullPointerException.
     * Example with maxCount 3 and toPid 7: counts 1 and 2 become 2 and 3, and count 3 moves the
     * counter to pack 7 with count 1.
     */
    public void updateMemberRandomPackCounter(MemberRandomPackCounter memberRandomPackCounter) {
        Map<String, Integer> rule = this.rules.get(memberRandomPackCounter.getCurrentPackId());
        int maxCount = rule.get("maxCount");
        if( memberRandomPackCounter.getCount() >= maxCount ) {
            int toPid = rule.get("toPid");
            memberRandomPackCounter.countNextPack(toPid);
        }else {
            memberRandomPackCounter.countCurrentPack();
        }
    }

    public boolean hasRule(int pid) {
        return this.rules.containsKey(pid);
    }
}
