/*
 * Serializable end-of-battle record for one player: identity, combat counters, experience split by
 * source, and nested bag, task, lobby and RPG data. Unlike UserData, none of its collections or
 * arrays is created up front, so each starts null. The two getters just return the team strings;
 * every other field is read and written directly.
 */
package netdata;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 一个玩家的战报：对战服共享的数据，经管道以 Java 序列化传输
 */
public class UserReport implements Serializable {
    private static final long serialVersionUID = 1L;

    public long characterId;
    public String playerName;
    public int lv;
    public int score;
    public int killNum;
    public int beKillNum;
    public int headKill;
    public int fireNum;
    public int hitNum;
    public int moreLianSha;
    public int infectionNum;
    public int knifeKill;
    public int knifeBioKill;
    public int duration;
    public int treatment;
    public boolean historyReport;
    public float lianShaAdded;
    public int hidePackNum;
    public int openPackSucNum;
    public int roundNum;
    public int aliveNum;
    public int pveRank;
    public int team;
    public int assistsNum;
    /**
     * The experience parts are kept separate and no total field exists. A sum must be computed by
     * whoever reads them.
     */
    public int baseExp;
    public int battleAddExp;
    public int heroWeaponAddExp;
    public int teamAndFriendAddExp;
    public int primaryExpCardAddExp;
    public int advancedExpCardAddExp;
    public int decorationAddExp;
    public int vipAddExp;
    public List<MultiCampaignData> multiCampaigns;
    public LobbyAttachData lobbyAttachData;
    public RpgUserReport rpgUserReport;
    public BagData[] bagData;
    public Map<Integer, RpgTaskProgressBean> h5BattleTaskMap;
    public Map<String, String> lobbyData;
    public int groupBuffCount;
    public int challengeRoadStar;
    public List<ChallengeRoadTaskData> challengeRoadTasks;
    public String teamACharacter;
    public String teamBCharacter;

    public String getTeamACharacter() {
        return teamACharacter;
    }

    public String getTeamBCharacter() {
        return teamBCharacter;
    }
}
