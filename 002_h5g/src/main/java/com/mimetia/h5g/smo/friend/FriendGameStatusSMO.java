/*
 * Carries one status String together with two lists of global ids; no link between the two lists
 * is enforced here.
 */
package com.mimetia.h5g.smo.friend;

import java.util.ArrayList;
import java.util.List;

public class FriendGameStatusSMO {

    private String status;

    /**
     * Both lists start empty, not null, and the getters return the live lists, so callers may add
     * ids in place.
     */
    private List<Long> globalIds = new ArrayList<>();

    private List<Long> friendGlobalIds = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Long> getGlobalIds() {
        return globalIds;
    }

    public void setGlobalIds(List<Long> globalIds) {
        this.globalIds = globalIds;
    }

    public List<Long> getFriendGlobalIds() {
        return friendGlobalIds;
    }

    public void setFriendGlobalIds(List<Long> friendGlobalIds) {
        this.friendGlobalIds = friendGlobalIds;
    }
}
