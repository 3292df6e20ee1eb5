/*
 * Serializable activity definition that keeps separate times and conditions for logic and for
 * display. It also carries an optional payment, a list of actions, a trigger string, a trigger
 * limit, a display type and a group. Both condition lists hold IConditionInfo, so each entry can
 * be a single leaf or a composite group.
 */
package com.mimetia.h5g.smo.act;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityInfoNew implements Serializable {
    private static final long serialVersionUID = -3543489469632251569L;

    /**
     * 定义活动id
     */
    public int id;
    /**
     * 逻辑时间
     */
    public ActivityTimeRangeInfo logicTimeRange;
    /**
     * 显示时间
     */
    public ActivityTimeRangeInfo displayTimeRange;
    /**
     * 定义活动名称
     */
    public String name;
    /**
     * 玩家逻辑条件
     */
    public List<IConditionInfo> logicConditions = new ArrayList<>();
    /**
     * 显示条件
     */
    public List<IConditionInfo> displayConditions = new ArrayList<>();
    public ActivityPayInfo pay;
    public ArrayList<ActivityActionInfo> actions = new ArrayList<>();
    public String trigger;
    /**
     * 活动可触发次数
     */
    public int limit;
    /**
     * 活动显示类型
     * 0：隐藏，不展示活动
     * 1：展示，活动
     * 2：展示签到，活动
     * 3：隐藏，触发后动态展示活动
     *
     * @see ActivityType
     */
    public int type;
    public int group;

    /**
     * 活动展示类型
     */
    public enum ActivityType {
        /**
         * Ordinals match the int type field (HIDE 0, SHOW 1, SHOW_SIGN 2, HIDE_TRIGGER 3), so
         * reordering these constants changes how stored values map.
         */
        HIDE,
        SHOW,
        SHOW_SIGN,
        HIDE_TRIGGER
    }
}
