/*
 * Declares the Spring Cloud Stream bindings: each @Output method names a channel the service
 * publishes to, and each @Input method names a channel it consumes. Neither annotation gives a
 * value, so each binding takes its method's name. A String constant therefore refers to the same
 * binding only while it equals its method's name, for example ppbRoom for ppbRoom(). Renaming a
 * method without renaming its constant breaks that link.
 */
package com.mimetia.allocation.message;

import org.springframework.cloud.stream.annotation.Input;
import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.SubscribableChannel;

public interface IMessageChannel {
    /**************************************************************************************
     * 创建房间
     **************************************************************************************/

    /**
     * 挑战之路创建战斗房间
     * input    收到创建请求
     */
    String CHALLENG_ROAD_CREATE_BATTLE_ROOM = "challengeRoadCreateBattleRoom";


    @Output
    MessageChannel challengeRoadCallbackBattleRoom();


    @Output
    MessageChannel mainLevelsCallbackBattleRoom();

    @Output
    MessageChannel mainLevelsCallbackBattleRoomLadder();

    @Output
    MessageChannel challengeRoadBattleEnd();

    @Output
    MessageChannel battleRoom();

    @Output
    MessageChannel onlineStatisticsReport();

    @Output
    MessageChannel battleUseItem();


    /**
     * Unlike the other inputs, this one is typed as a plain MessageChannel rather than a
     * SubscribableChannel; its binding name equals CHALLENG_ROAD_CREATE_BATTLE_ROOM.
     */
    @Input
    MessageChannel challengeRoadCreateBattleRoom();

    /**************************************************************************************
     * 玩家进入房间
     **************************************************************************************/

    /**
     * 玩家pk进入房间
     * input
     */
    String PPBROOM = "ppbRoom";

    @Input
    SubscribableChannel ppbRoom();

    /**************************************************************************************
     * 主线推荐房间
     **************************************************************************************/
    /**
     * 主线推荐房间
     * input
     */
    String mainLevelsRoom ="mainLevelsRoom";

    /**
     * This constant is in lower camel case but must still equal this method's name.
     */
    @Input
    SubscribableChannel mainLevelsRoom();

    /**************************************************************************************
     * 规则更新
     **************************************************************************************/
    /**
     * 匹配规则更新
     * input
     */
    String RULE_UPDATE = "ruleUpdate";

    @Input
    SubscribableChannel ruleUpdate();

}
