/*
 * Tracks battle rooms and player-created rooms and keeps each battle server's load counters in
 * step with them. newBattleRoom raises the server's quota, player, bot and room counts and
 * registers the room; the three-argument removeBattleRoom undoes exactly that. addPlayerRoom
 * indexes a PlayerRoom by room id and by server id, while removePlayerRoomByRoomId, the scheduled
 * expiry check and removePlayerRoomByBattleServerId drop it from both indexes and release its
 * battle room. getBattleService resolves a player room to its server's IBattleService. All maps
 * are ConcurrentHashMaps shared across threads, but only the three-argument removal is
 * synchronized.
 */
package com.mimetia.allocation.services.component;

import com.mimetia.allocation.message.MessageProcesser;
import com.mimetia.allocation.services.bean.BattleRoom;
import com.mimetia.allocation.services.bean.BattleServer;
import com.mimetia.allocation.services.bean.PlayerRoom;
import com.mimetia.allocation.services.common.utils.Utils;
import com.mimetia.dml.rooms.PlayMode;

import common.service.contract.IBattleService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class RoomComponent {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private BattleComponent battleComponent;
    @Autowired
    private MessageProcesser messageProcesser;

    // 房间id对应房间,包含自建房与匹配房
    private Map<Long, BattleRoom> battleRooms = new ConcurrentHashMap<>();

    // 对战服id对应所有自建房间
    private Map<Integer, Set<PlayerRoom>> battleServerToPlayerRooms = new ConcurrentHashMap<>();


    // 各服中自建房间
    private Map<Long, PlayerRoom> playerRooms = new ConcurrentHashMap<>();

    // 添加房间
    public void addBattleRoom(long roomId, BattleRoom battleRoom) {
        battleRooms.put(roomId, battleRoom);
    }

    /**
     * Drops only the map entry; server counters are left untouched, and battleServerId is used
     * only in the log.
     */
    public void removeBattleRoom(long roomId, int battleServerId) {
        battleRooms.remove(roomId);
        logger.info("roomId:{} battleServerId:{} remove battle room success", roomId, battleServerId);
    }

    /**
     * Drops every room whose server has this id, again without touching counters; removing while
     * iterating works because the map is a ConcurrentHashMap.
     */
    public void removeBattleRoom(int battleServerId) {
        for (Map.Entry<Long, BattleRoom> entry : battleRooms.entrySet()) {
            if (entry.getValue().getBattleServer().getId() == battleServerId) {
                removeBattleRoom(entry.getKey(), battleServerId);
            }
        }
    }

    public BattleRoom getBattleRoom(long roomId) {
        return battleRooms.get(roomId);
    }

    /**
     * Removes the room and undoes what newBattleRoom added to the server: player and bot counts,
     * one room, and the quota. A room owned by another server is kept unless force is true. An
     * unknown roomId does nothing, so a second call never decrements twice; the calls are
     * synchronized, so two threads removing one room cannot both see it.
     */
    public synchronized void removeBattleRoom(long roomId, int battleServerId, boolean force) {
        BattleRoom battleRoom = getBattleRoom(roomId);
        if (battleRoom == null) {
            return;
        }
        BattleServer battleServer = battleRoom.getBattleServer();
        if (battleServer.getId() != battleServerId && !force) {
            logger.warn("remove roomId:{} failure reason room associate battleServerId:{} not equals argument battleServerId:{}", roomId, battleServer.getId(), battleServerId);
            return;
        }
        // 清除分配
        removeBattleRoom(roomId, battleServer.getId());
        battleComponent.decreaseBattleServerPlayerAndBotCountWithSort(battleServer, battleRoom.getPlayerCount(), battleRoom.getBotCount());
        // 清除房间数
        battleComponent.decreaseBattleServerRoomCountWithSort(battleServer, 1);
        // 清除额度
        battleComponent.decreaseBattleServerPlayerQuotaCount(battleRoom.getBattleServer(), battleRoom.getPlayerQuotaCount());
    }

    /**
     * Counters are raised before the room is registered, and the same quota, player and bot
     * numbers are stored in the room so the three-argument removeBattleRoom can subtract exactly
     * what was added here.
     */
    public BattleRoom newBattleRoom(long roomId, int displayRoomId, long characterId, int playerQuotaCount,
                                    int playerCount, int botCount, BattleServer battleServer) {
        battleComponent.increaseBattleServerPlayerQuotaCount(battleServer, playerQuotaCount);
        battleComponent.increaseBattleServerPlayerCount(battleServer, playerCount);
        battleComponent.increaseBattleServerBotCount(battleServer, botCount);
        battleComponent.increaseBattleServerRoomCount(battleServer, 1);
        BattleRoom battleRoom = new BattleRoom(roomId, playerQuotaCount, playerCount, botCount);
        battleRoom.setDisplayRoomId(displayRoomId);
        battleRoom.setBattleServer(battleServer);
        // Stored in seconds on the offset-adjusted clock, which is the clock
        // checkPlayerRoomExpired compares against.
        battleRoom.setCreateTime(Utils.currentTimeSeconds());
        addBattleRoom(roomId, battleRoom);
        return battleRoom;
    }

    /**
     * Returns 0 both for a server never seen and for one whose set exists but has been emptied.
     */
    public int getPlayerRoomSizeByBattleServerId(int battleServerId) {
        Set<PlayerRoom> playerRooms = battleServerToPlayerRooms.get(battleServerId);
        if (playerRooms == null) {
            return 0;
        }
        return playerRooms.size();
    }

    /**
     * Removes player rooms older than 3600 seconds (one hour) past their creation time, using the
     * offset-adjusted clock. Runs every room.expired-check-period milliseconds.
     */
    @Scheduled(fixedDelayString = "${room.expired-check-period:60000}")
    public void checkPlayerRoomExpired() {
        // Collected only for the single summary log line after the loop.
        List<Long> expired = new ArrayList<>();
        for (PlayerRoom room : playerRooms.values()) {
            // A room created at 1000 is removed at 4601 (3601 > 3600), but not at 4600; no battle
            // end message is sent for expired rooms.
            if (Utils.currentTimeSeconds() - room.getBattleRoom().getCreateTime() > 3600) {
                removePlayerRoomByRoomId(room.getBattleRoom().getRoomId());
                expired.add(room.getBattleRoom().getRoomId());
            }
        }
        if (!expired.isEmpty()) {
            logger.info("remove expired player room size:{}, detail:{}", expired.size(), expired);
        }
    }

    public void addPlayerRoom(PlayerRoom playerRoom) {
        this.playerRooms.put(playerRoom.getBattleRoom().getRoomId(), playerRoom);
        Integer battleServerId = playerRoom.getBattleRoom().getBattleServer().getId();
        // The first room on a server creates its concurrent set; later rooms share it.
        Set<PlayerRoom> playerRooms = battleServerToPlayerRooms.computeIfAbsent(battleServerId, key -> ConcurrentHashMap.newKeySet());
        playerRooms.add(playerRoom);
        logger.info("add player room:{} success", playerRoom.getBattleRoom().getRoomId());
    }

    public void removePlayerRoomByBattleServerId(int battleServerId) {
        // The whole set is taken out first, so a later addPlayerRoom for this server starts a new
        // set.
        Set<PlayerRoom> playerRooms = battleServerToPlayerRooms.remove(battleServerId);
        if (playerRooms != null) {
            logger.info("remove battle server:{} all player room size:{}", battleServerId, playerRooms.size());
            for (PlayerRoom playerRoom : playerRooms) {
                long roomId = playerRoom.getBattleRoom().getRoomId();
                this.playerRooms.remove(roomId);
                logger.info("remove battle server:{} player room:{} success", battleServerId, roomId);
                // force false does not block removal because the server id here came from the room
                // when it was added.
                removeBattleRoom(roomId, battleServerId, false);
                // 获取结束游戏的game模式
                PlayMode playMode = PlayMode.valueOf(playerRoom.getRoomInfo().modeName);
                // 根据game模式，结束当前游戏
                switch (playMode) {
                    // HTG_MLS rooms with the fixed freeType string and the ladder flag end through
                    // battleEnd; other HTG_MLS rooms end through mainLevelsBattleEnd.
                    // PlayMode.valueOf throws if modeName matches no constant.
                    case HTG_MLS:
                        if ("freeRpg_150000".equals(playerRoom.getRoomInfo().freeType)
                                && playerRoom.getRoomInfo().ladder) {
                            // 传递房间结束信号，此处为排位赛，不触发闯关任务
                            messageProcesser.battleEnd(roomId);
                        } else {
                            // 传递房间结束信号，此处为主关卡对战，触发闯关任务
                            messageProcesser.mainLevelsBattleEnd(roomId);
                        }
                        break;
                    default:
                        messageProcesser.battleEnd(roomId);
                        break;
                }
            }
        } else {
            logger.info("remove battle server:{} all player room size:{}", battleServerId, 0);
        }
    }

    /**
     * Returns the removed room, or null with nothing changed when roomId is not a player room.
     */
    public PlayerRoom removePlayerRoomByRoomId(long roomId) {
        PlayerRoom playerRoom = this.playerRooms.remove(roomId);
        if (playerRoom != null) {
            int battleServerId = playerRoom.getBattleRoom().getBattleServer().getId();
            Set<PlayerRoom> playerRooms = battleServerToPlayerRooms.get(battleServerId);
            if (playerRooms != null && !playerRooms.isEmpty()) {
                logger.info("remove player room:{} associate battle server:{} success", roomId, battleServerId);
                playerRooms.remove(playerRoom);
            }
            // Also releases the server counters; since the server id is read from the room itself,
            // the ownership check never rejects it.
            removeBattleRoom(roomId, battleServerId, false);
        }
        return playerRoom;
    }

    public PlayerRoom getPlayerRoom(long roomId) {
        return playerRooms.get(roomId);
    }

    /**
     * Copies the values into a new list, so later map changes do not alter the returned list.
     */
    public List<PlayerRoom> getPlayerRooms() {
        List<PlayerRoom> playerRooms = new ArrayList<>();
        for (Map.Entry<Long, PlayerRoom> entry : this.playerRooms.entrySet()) {
            playerRooms.add(entry.getValue());
        }
        return playerRooms;
    }

    /**
     * Returns null when the room is null or has no pipeline; otherwise asks the pipeline for an
     * IBattleService reference.
     */
    public IBattleService getBattleService(PlayerRoom playerRoom) {
        if (playerRoom == null) {
            logger.warn("player room is null");
            return null;
        }
        if (playerRoom.getBattleServerPipeline() == null) {
            logger.warn("player room:{} associate battleServerId:{} is not connection", playerRoom.getBattleRoom().getRoomId(), playerRoom.getBattleRoom().getBattleServer().getId());
            return null;
        }
        return playerRoom.getBattleServerPipeline().getReference(IBattleService.class);
    }

    /**
     * Looks only in player rooms, so a room known only in battleRooms gives null.
     */
    public IBattleService getBattleService(long roomId) {
        PlayerRoom playerRoom = getPlayerRoom(roomId);
        if (playerRoom == null) {
            logger.warn("battle room:{} is not exists", roomId);
            return null;
        }
        return getBattleService(playerRoom);
    }
}
