/*
 * Serializable bean with a member id and a stat job code, exposed through getters and setters
 * only. The code is a boxed Integer that can be null, and unboxing a null to int throws
 * NullPointerException.
 */
package com.mimetia.h5g.rpc.beans;

import java.io.Serializable;

/**
 * 会员赛季数据
 */
public class RPCMemberSeasonBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String memberId;
    private Integer statJobCode;

    public RPCMemberSeasonBean() {
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Integer getStatJobCode() {
        return statJobCode;
    }

    public void setStatJobCode(Integer statJobCode) {
        this.statJobCode = statJobCode;
    }
}
