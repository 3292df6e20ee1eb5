/*
 * Describes one suggested action for a player: an action type string, how many of that action are
 * still not done, and a UI id. Instances are gathered in the hints list of MbrsActionHintsSMO.
 */
package com.mimetia.h5g.smo.statistics;

public class ActionHintSMO {

    private String actionType;
    private int unCompletedAmount;
    private int uiId;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public int getUnCompletedAmount() {
        return unCompletedAmount;
    }

    public void setUnCompletedAmount(int unCompletedAmount) {
        this.unCompletedAmount = unCompletedAmount;
    }

    public int getUiId() {
        return uiId;
    }

    public void setUiId(int uiId) {
        this.uiId = uiId;
    }
}
