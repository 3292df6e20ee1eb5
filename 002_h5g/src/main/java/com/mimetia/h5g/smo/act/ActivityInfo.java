/*
 * Serializable flat record of an activity definition with id, type, name, pack ids, price, shelf
 * state, start and end times, buy count and level, mission, pool, battle, online and VIP values.
 * Defaults are zero, an empty name and null arrays.
 */
package com.mimetia.h5g.smo.act;

import java.io.Serializable;

public class ActivityInfo implements Serializable {
    private static final long serialVersionUID = 1L;


    public int id = 0;
    public int type = 0;
    public String name = "";
    public int[] packId = null;
    public int price = 0;
    public int priceType = 0;
    public int onShelf = 0;
    public long startTime = 0;
    public long endTime = 0;
    public int buyTimes = 0;
    public int charLv = 0;
    public int[] missionId = null;
    public int pool = 0;
    public int battleTime = 0;
    public int onlineTime = 0;
    public int vipPoint = 0;

}
