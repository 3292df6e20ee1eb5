/*
 * Describes a room for the battle server: ids, scene, rule and score settings, raceType and
 * modeName codes, teams keyed by Integer, reward and prop lists, and difficulty data. Every field
 * is public and may be null or zero; nothing here checks raceType against RaceTypeEnum or modeName
 * against PlayMode.
 */
package netdata;

import netdata.proprestrains.ExtraProp;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 房间数据：对战服共享的数据，经管道以 Java 序列化传输
 */
public class RoomData implements Serializable {
    private static final long serialVersionUID = 1L;

    public long roomId;
    public boolean isLadder;
    public int sceneId;
    public String freeType;
    public int channelData;
    public int winCondition;
    public int winScore;
    public int raceType;
    public int pveLevel;
    public int subRaceType;
    public int reLiveTime;
    public int playerNum;
    public Map<Integer, TeamData> battleTeamList;
    public int createTime;
    public boolean mateBoomHurtInvalid;
    public int botLevel;
    public int botWeapon;
    public long battleId;
    public boolean keepOn;
    public String modeName;
    public int totalLevelNum;
    public List<Reward> nextLevelRewardList;
    public int levelNum;
    public int weaponType;
    public String challengeRuleKey;
    public int battleAdOpen;
    public GameRuleDifficultyData gameRuleDifficultyData;
    public boolean allowBot;
    public List<ExtraProp> extraPropList;
    public int fuHuoBiMaxCount;
    public List<GameRulePropShareData> gameRulePropList;
    /**
     * Keeps props per Long key, next to the flat gameRulePropList; nothing here keeps the two in
     * step.
     */
    public Map<Long, List<GameRulePropShareData>> gameRulePropList2;
    public Map<Integer, Integer> rpgGroupEvent;
}
