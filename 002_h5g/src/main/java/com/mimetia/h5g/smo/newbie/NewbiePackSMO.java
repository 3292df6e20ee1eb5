/*
 * Mutable holder of a memberId, globalId and flowId, built either empty or through the
 * three-argument constructor.
 */
package com.mimetia.h5g.smo.newbie;

public class NewbiePackSMO {
    /**
     * Boxed Long, so it may be null, while globalId is a primitive long that defaults to 0.
     */
    private Long memberId;
    private long globalId;
    private int flowId;

    public NewbiePackSMO(){}    
    /**
     * Assigns all three fields; passing null for memberId is allowed because it is a Long.
     */
    public NewbiePackSMO(Long memberId,long globalId,int flowId) {
        this.memberId = memberId;
        this.globalId = globalId;
        this.flowId = flowId;
    }
    public Long getMemberId() {
        return memberId;
    }
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }
    public long getGlobalId() {
        return globalId;
    }
    
    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }
    public int getFlowId() {
        return flowId;
    }
    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }
    
}
