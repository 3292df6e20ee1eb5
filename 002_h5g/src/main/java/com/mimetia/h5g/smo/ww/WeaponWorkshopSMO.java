/*
 * Mutable result holder that gathers, for one globalId, an action string, a level flag and number,
 * three optional incentive objects and a list of acquired items. There is no behavior beyond
 * getters and setters. Every reference field stays null until its setter runs, and the primitives
 * start at 0 and false.
 */
package com.mimetia.h5g.smo.ww;

import java.util.List;

public class WeaponWorkshopSMO {
    /**
     * Free-form text. Nothing here limits it to particular action names.
     */
    private String action;
    private long globalId;
    private boolean newLevelByCompose;
    private int level;

    /**
     * Each of these three incentive references is independent and may be left null when that
     * incentive doesn't apply.
     */
    private ComposeIncentiveOpportunitySMO composeIncentiveOpportunity;
    private FundIncentiveOpportunitySMO fundIncentiveOpportunitySMO;
    private NewWeaponIncentiveSMO newWeaponIncentiveSMO;

    /**
     * Stored and returned by reference without copying. A caller that adds to the returned list
     * changes this object's contents.
     */
    private List<AcquiredItemSMO> acquiredItems;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public boolean isNewLevelByCompose() {
        return newLevelByCompose;
    }

    public void setNewLevelByCompose(boolean newLevelByCompose) {
        this.newLevelByCompose = newLevelByCompose;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<AcquiredItemSMO> getAcquiredItems() {
        return acquiredItems;
    }

    public void setAcquiredItems(List<AcquiredItemSMO> acquiredItems) {
        this.acquiredItems = acquiredItems;
    }

    /**
     * Unlike the other two incentive accessors, this pair drops the SMO suffix. Under JavaBeans
     * naming the property is therefore composeIncentiveOpportunity, while the others are
     * fundIncentiveOpportunitySMO and newWeaponIncentiveSMO. Renaming any of these methods changes
     * that property name.
     */
    public ComposeIncentiveOpportunitySMO getComposeIncentiveOpportunity() {
        return composeIncentiveOpportunity;
    }

    public void setComposeIncentiveOpportunity(ComposeIncentiveOpportunitySMO composeIncentiveOpportunity) {
        this.composeIncentiveOpportunity = composeIncentiveOpportunity;
    }

    public FundIncentiveOpportunitySMO getFundIncentiveOpportunitySMO() {
        return fundIncentiveOpportunitySMO;
    }

    public void setFundIncentiveOpportunitySMO(FundIncentiveOpportunitySMO fundIncentiveOpportunitySMO) {
        this.fundIncentiveOpportunitySMO = fundIncentiveOpportunitySMO;
    }

    public NewWeaponIncentiveSMO getNewWeaponIncentiveSMO() {
        return newWeaponIncentiveSMO;
    }

    public void setNewWeaponIncentiveSMO(NewWeaponIncentiveSMO newWeaponIncentiveSMO) {
        this.newWeaponIncentiveSMO = newWeaponIncentiveSMO;
    }
}
