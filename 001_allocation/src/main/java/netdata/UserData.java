/*
 * Serializable snapshot of one player: ids, counters, flags, ratios, cosmetic names, and nested
 * data such as bags, items, skills, tasks and RPG data. Fields are public and mostly written
 * directly; only four String fields have setters, and each is a plain assignment. Some collections
 * and both avatar objects are created up front, while every other reference field starts null, so
 * readers must check those. Each non-null nested object must itself be Serializable, or writing
 * the whole player fails with NotSerializableException.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 玩家数据：对战服共享的数据，经管道以 Java 序列化传输
 */
public class UserData implements Serializable {
    private static final long serialVersionUID = 1L;

    public long characterId;
    public long channelTeamId;
    public long roomId;
    public int isadult;
    public int readyGame;
    public int team;
    public int userId;
    public int sprayPaintingCodeName;
    public int pvpExtraHp;
    public int newbieGuide;
    public int lv;
    public int raceRankSect;
    public int raceRankLv;
    public int teamId;
    public int whiteCrystalNumCurrentDay;
    public int whiteCrystalStayTime;
    public int botLevel;
    public int gp;
    public int challengeWeaponAdd;
    public int challengeExtraHp;
    /**
     * A plain int; nothing here checks it against the length of the bag arrays.
     */
    public int selectedBagIndex;
    public int vipLv;
    public int dId;
    public int freeFuHuoBiCount;
    public int rpgTitle;
    public boolean inGameServer;
    public boolean armorBody;
    public boolean armorHead;
    public boolean c4Flag;
    public boolean biochemicalSerum;
    public boolean virusFlag;
    public boolean biochemicalMagazineFlag;
    public boolean pistolMagazineFlag;
    public boolean rifleMagazineFlag;
    public boolean submachineMagazineFlag;
    public boolean machineMagazineFlag;
    public boolean sniperMagazineFlag;
    public boolean shotgunMagazineFlag;
    public boolean masterWeaponMagazineFlag;
    public boolean secondWeaponMagazineFlag;
    public boolean enterBattleFlag;
    public boolean detectorFlag;
    public boolean addWhiteCrystalFromBattlePerDayFlag;
    public boolean observerFlag;
    public boolean isBot;
    public boolean primaryExpCardFlag;
    public boolean primaryGpCardFlag;
    public boolean advancedExpCardFlag;
    public boolean advancedGpCardFlag;
    public boolean hasHeroWeapon;
    public boolean isBowSuit;
    public boolean loginWeiDuan;
    public double aliveEfficiency;
    public double kd;
    public double killEfficiency;
    public double headKillEfficiency;
    public float warriorMedalExp;
    public float weaponSelfAddExp;
    public float weaponSelfAddGp;
    public float weaponOtherAddExp;
    public float weaponOtherAddGp;
    public String playerName;
    public String username;
    public String battlePetCodeName;
    public String waistJewelryCodeName;
    public String team1Career;
    public String team2Career;
    public String teamName;
    public String backDecorationCodeName;
    /**
     * Starts empty, as do multiCampaigns, buffEffectMap and allWeaponSpecialAbilityCountMap.
     * Collection fields without an initializer, such as friendList and pveReport, start null.
     */
    public List<BattleRootAvatarData> variantAvatarList = new ArrayList<>();
    public Collection<Integer> friendList;
    public Map<Integer, UserPveReport> pveReport;
    public List<MultiCampaignData> multiCampaigns = new ArrayList<>();
    public List<Integer> challengeRoadTasks;
    public List<String> adeWeaponCodeNameList;
    /**
     * bagData, userRpgBagArray and userPropDataArray all start null, and no length relation among
     * them is enforced here.
     */
    public BagData[] bagData;
    public Map<ItemTypeId, Integer> items;
    public UserMedalData userMedalData;
    public Map<Integer, Float> buffEffectMap = new HashMap<>();
    public UserRpgData[] userRpgBagArray;
    /**
     * The two avatar objects are separate instances created up front, so each can be filled
     * without a null check.
     */
    public BattleRootAvatarData battleRootAvatarDataCT = new BattleRootAvatarData();
    public BattleRootAvatarData battleRootAvatarDataT = new BattleRootAvatarData();
    public Map<String, Integer> allWeaponSpecialAbilityCountMap = new HashMap<>();
    public Map<Integer, RpgTaskProgressBean> h5BattleTaskMap;
    public UserPropData[] userPropDataArray;
    public List<SkillData> skillList;
    public LobbyAttachData lobbyAttachData;
    public Map<String, String> lobbyData;
    public TacticalBagData tacticalBagData;

    public void setTeam1Career(String team1Career) {
        this.team1Career = team1Career;
    }

    public void setTeam2Career(String team2Career) {
        this.team2Career = team2Career;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setBackDecorationCodeName(String backDecorationCodeName) {
        this.backDecorationCodeName = backDecorationCodeName;
    }
}
