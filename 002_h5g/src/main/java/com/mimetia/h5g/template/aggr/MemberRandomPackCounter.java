package com.mimetia.h5g.template.aggr;

/**
 * Tracks, for one member, which random pack is current and how many times it has been counted.
 * RandomPackFollowRule reads and advances this counter.
 */
public class MemberRandomPackCounter {
    private Long memberId;
    private int initialPackId;
    private int currentPackId;
    private int count;

    /**
     * Restarts count at 1, not 0, so the call that switches packs also counts as the first use of
     * the new pack.
     */
    public void countNextPack(int toPid){
        this.currentPackId = toPid;
        this.count = 1;
    }

    /**
     * Increments without any upper bound. Only RandomPackFollowRule's maxCount check decides when
     * to move to another pack.
     */
    public void countCurrentPack(){
        this.count += 1;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getInitialPackId() {
        return initialPackId;
    }

    public void setInitialPackId(int initialPackId) {
        this.initialPackId = initialPackId;
    }

    public int getCurrentPackId() {
        return currentPackId;
    }

    public void setCurrentPackId(int currentPackId) {
        this.currentPackId = currentPackId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
