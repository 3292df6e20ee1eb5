/*
 * Collects one battle's outcome: room, winning team, team scores and time, player and bot reports,
 * many character ids for award holders, a best-weapon name and count, and flags. Every field is
 * public and unvalidated; unset ids stay 0 and unset arrays stay null.
 */
package netdata;

import java.io.Serializable;

/**
 * 战报：对战服共享的数据，经管道以 Java 序列化传输
 */
public class BattleReport implements Serializable {
    /**
     * With serialVersionUID fixed, Java serialization matches fields by name, so a renamed field
     * reads back as its default instead of failing.
     */
    private static final long serialVersionUID = 1L;

    public long roomId;
    public RoomData roomData;
    public int winTeam;
    public long team1Score;
    public long team2Score;
    public int battleTime;
    /**
     * Both report arrays may be null or empty; nothing here requires one report per player.
     */
    public UserReport[] userReportList;
    public UserReport[] botReportList;
    public long aceCharacterId;
    public long ace2CharacterId;
    public long ace3CharacterId;
    public long mvpCharacterId;
    public long ctMvpCharacterId;
    public long tMvpCharacterId;
    public long firstKillCharacterId;
    public long lastKillCharacterId;
    public long maxHidePackCharacterId;
    public long maxOpenPackCharacterId;
    public long kingCharacterId;
    public long ctKdKingCharacterId;
    public long tKdKingCharacterId;
    public long kdKingCharacterId;
    public long bioAceCharacterId;
    public long maxLiveCharacterId;
    public long maxInfectionCharacterId;
    public long terminatorCharacterId;
    public long overloadCharacterId;
    public long bestHunterCharacterId;
    public long receivedMostStarCharacterId;
    public long tMaxOccupyCharacterId;
    public long tMaxDefendCharacterId;
    public long ctMaxOccupyCharacterId;
    public long ctMaxDefendCharacterId;
    public long tufuTeam1CharacterId;
    public long tufuTeam2CharacterId;
    public long souLieCharacterId;
    public long goldHunterCT;
    public long goldHunterT;
    public long auxiliary_team1;
    public long auxiliary_team2;
    public long mechKinger_team1;
    public long mechKinger_team2;
    public long mechKiller_team1;
    public long mechKiller_team2;
    public String weaponBestKillName;
    public int weaponBestKillNum;
    public int currentRpgWave;
    public boolean consume;
    public boolean isSpecialModel;
    /**
     * Each PlugInUserBean entry holds only a characterId.
     */
    public PlugInUserBean[] pluginUsers;
    public long nurseId;
    public long rescueId;
    public long startCarId;
    public long stopCarId;
    public int rescueCount;
}
