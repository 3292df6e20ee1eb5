/*
 * Client-facing copy of a finished battle's report: the three-argument constructor copies each
 * award and score field from a BattleReport one by one, takes the report type and the artifact
 * switch from its own arguments, and leaves any field it does not assign at its Java default. The
 * no-argument constructor yields an all-default instance. Arrays and nested objects are assigned
 * by reference, so the report and this copy share them.
 */
package com.mimetia.allocation.services.common.bean;

import java.io.Serializable;

import netdata.BattleReport;
import netdata.PlugInUserBean;
import netdata.RoomData;

public class ClientBattleReport implements Serializable {

    private static final long serialVersionUID = 3276514771543977351L;

    /**
     * Comes from the constructor argument, not from the report.
     */
    public int type;
    public long roomId = 0;
    /**
     * Assigned by reference in the constructor, so changes made to the report's RoomData object
     * are seen here too.
     */
    public RoomData roomData;
    /**
     * Set from the report near the end of the constructor; the initializer 0 only stands when the
     * no-argument constructor is used.
     */
    public int battleTime = 0;
    public int winTeam = 0;
    public long team1Score = 0;
    public long team2Score = 0;

    /**
     * These character-id fields hold whatever id the report carried; the constructor copies each
     * of them without checking it.
     */
    public long aceCharacterId;
    public long ace2CharacterId;
    public long ace3CharacterId;
    public long mvpCharacterId;
    public long ctMvpCharacterId;     // ctMvp码
    public long tMvpCharacterId;      // Tmvp码

    public long firstKillCharacterId;
    public long lastKillCharacterId;
    public long maxHidePackCharacterId;     //隐藏最高分
    public long maxOpenPackCharacterId;     //开包最高分

    public long kingCharacterId;
    public long ctKdKingCharacterId;
    public long tKdKingCharacterId;
    public long kdKingCharacterId;
    public long bioAceCharacterId;
    public long maxLiveCharacterId;
    public long maxInfectionCharacterId;
    public long terminatorCharacterId;
    public long overloadCharacterId;

    public long bestHunterCharacterId;//最佳猎手
    public long receivedMostStarCharacterId;//下达最多战术指令的玩家

    /**
     * Name and count of the weapon with the most kills, both copied as is; the name is null when
     * the report's is.
     */
    public String weaponBestKillName;
    public int weaponBestKillNum;
    /**
     * Unlike the fields around it, the constructor sets this from its third argument, not from the
     * report.
     */
    public boolean heavenArtifactSwitch;//天坑安排卧底开关

    public long tMaxOccupyCharacterId;//天坑模式中 前half破坏者之首座
    public long tMaxDefendCharacterId;   //天坑模式中 前half保护者之首座
    public long ctMaxOccupyCharacterId;//天坑模式中 后half保护者之首座
    public long ctMaxDefendCharacterId;   //天坑模式中 后half破坏者之首座

    public long goldHunterCT;
    public long goldHunterT;

    /**
     * The six team-suffixed ids keep team1 and team2 results apart; each is copied from the
     * matching report field.
     */
    public long auxiliary_team1;                 // team1辅助
    public long auxiliary_team2;                 // team2辅助
    public long mechKinger_team1;               // team1机甲之王
    public long mechKinger_team2;               // team2机甲之王
    public long mechKiller_team1;               // team1机甲杀手
    public long mechKiller_team2;               // team2机甲杀手

    /**
     * The three jump arrays are assigned by neither constructor, so after construction they are
     * null until some caller sets them.
     */
    public int[] jumpCost;                     // 跳舞消耗
    public int[] jumpRank;                     // 跳舞名次
    public int[] jumpDays;                     // 放链天数

    public int currentRpgWave;    //移动靶击败rpg怪数量

    public boolean consume;     //模式标记位

    public boolean isSpecialModel; //赛事模式

    /**
     * Shares the report's array: the constructor assigns the reference, so element changes on
     * either side are visible to both.
     */
    public PlugInUserBean[] pluginUsers;

    public long nurseId;                        //营养哥

    public long rescueId;                         //急救员

    public long startCarId;                         //发动车

    public long stopCarId;                        //停车

    public int rescueCount;                        //忙碌警员

    /**
     * Leaves every field at its declared or Java default, such as roomId 0, type 0 and null
     * arrays.
     */
    public ClientBattleReport() {

    }

    /**
     * Reads battleReport without a null check, so a null report throws NullPointerException on the
     * first field access; each assignment is independent, so their order carries no meaning.
     */
    public ClientBattleReport(BattleReport battleReport, int type, boolean heavenArtifactSwitch) {
        this.type = type;
        this.roomId = battleReport.roomId;
        this.roomData = battleReport.roomData;
        this.winTeam = battleReport.winTeam;
        this.team1Score = battleReport.team1Score;
        this.team2Score = battleReport.team2Score;

        this.aceCharacterId = battleReport.aceCharacterId;
        this.ace2CharacterId = battleReport.ace2CharacterId;
        this.ace3CharacterId = battleReport.ace3CharacterId;
        this.mvpCharacterId = battleReport.mvpCharacterId;
        this.ctMvpCharacterId = battleReport.ctMvpCharacterId;
        this.tMvpCharacterId = battleReport.tMvpCharacterId;

        this.firstKillCharacterId = battleReport.firstKillCharacterId;
        this.lastKillCharacterId = battleReport.lastKillCharacterId;
        this.maxHidePackCharacterId = battleReport.maxHidePackCharacterId;
        this.maxOpenPackCharacterId = battleReport.maxOpenPackCharacterId;
        this.bioAceCharacterId = battleReport.bioAceCharacterId;
        this.maxLiveCharacterId = battleReport.maxLiveCharacterId;
        this.maxInfectionCharacterId = battleReport.maxInfectionCharacterId;

        this.kingCharacterId = battleReport.kingCharacterId;
        this.ctKdKingCharacterId = battleReport.ctKdKingCharacterId;
        this.tKdKingCharacterId = battleReport.tKdKingCharacterId;
        this.kdKingCharacterId = battleReport.kdKingCharacterId;
        this.terminatorCharacterId = battleReport.terminatorCharacterId;
        this.overloadCharacterId = battleReport.overloadCharacterId;

        this.weaponBestKillName = battleReport.weaponBestKillName;
        this.weaponBestKillNum = battleReport.weaponBestKillNum;
        this.heavenArtifactSwitch = heavenArtifactSwitch;

        this.bestHunterCharacterId = battleReport.bestHunterCharacterId;
        this.receivedMostStarCharacterId = battleReport.receivedMostStarCharacterId;

        this.tMaxOccupyCharacterId = battleReport.tMaxOccupyCharacterId;
        this.tMaxDefendCharacterId = battleReport.tMaxDefendCharacterId;
        this.ctMaxOccupyCharacterId = battleReport.ctMaxOccupyCharacterId;
        this.ctMaxDefendCharacterId = battleReport.ctMaxDefendCharacterId;

        this.goldHunterCT = battleReport.goldHunterCT;
        this.goldHunterT = battleReport.goldHunterT;

        this.auxiliary_team1 = battleReport.auxiliary_team1;
        this.auxiliary_team2 = battleReport.auxiliary_team2;
        this.mechKinger_team1 = battleReport.mechKinger_team1;
        this.mechKinger_team2 = battleReport.mechKinger_team2;
        this.mechKiller_team1 = battleReport.mechKiller_team1;
        this.mechKiller_team2 = battleReport.mechKiller_team2;

        this.pluginUsers = battleReport.pluginUsers;
        this.battleTime = battleReport.battleTime;

        this.currentRpgWave = battleReport.currentRpgWave;

        this.consume = battleReport.consume;

        this.isSpecialModel = battleReport.isSpecialModel;
        this.nurseId = battleReport.nurseId;
        this.rescueId = battleReport.rescueId;
        this.startCarId = battleReport.startCarId;
        this.stopCarId = battleReport.stopCarId;
        this.rescueCount = battleReport.rescueCount;
    }
}
