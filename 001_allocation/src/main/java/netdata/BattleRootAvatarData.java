/*
 * Carries a career String, an Integer id list and a GameRulePropShareData list; both lists start
 * empty, not null.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 阵营角色数据：对战服共享的数据，经管道以 Java 序列化传输
 */
public class BattleRootAvatarData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String career;
    public List<Integer> talnetIdList = new ArrayList<>();
    public List<GameRulePropShareData> gameRulePropList = new ArrayList<>();
}
