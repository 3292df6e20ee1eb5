/*
 * Static check for a race type played without teams. It returns true only for 4 and 9, and false
 * for every other value.
 */
package netdata.roomdata;

/**
 * 赛制规则
 */
public class Rule {

    /**
     * 不分队伍、各自为战的赛制：个人竞技（4）和枪王（9）
     */
    public static boolean isNoTeamRule(int raceType) {
        return raceType == 4 || raceType == 9;
    }
}
