/*
 * Serializable pair of a running total and the time of its last change.
 */
package com.mimetia.allocation.services.common.bean;

import java.io.Serializable;

public class UserPvpReward implements Serializable {

    private static final long serialVersionUID = -119396437284076937L;
    public int sum;
    public long updateTime; //最近修改时间

}
