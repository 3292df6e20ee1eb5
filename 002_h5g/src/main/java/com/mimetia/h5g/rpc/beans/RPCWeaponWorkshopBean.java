/*
 * Serializable bean holding only a member id, with a no-argument constructor, a getter and a
 * setter. The id starts null.
 */
package com.mimetia.h5g.rpc.beans;

import java.io.Serializable;

/**
 * 会员武器工坊数据
 */
public class RPCWeaponWorkshopBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String memberId;

    public RPCWeaponWorkshopBean() {
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
