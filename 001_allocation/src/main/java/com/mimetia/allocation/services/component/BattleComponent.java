/*
 * Keeps the allocation service's registry of battle servers and picks one for each new room.
 * Servers live in an id map and also, per type string, in a priority queue whose comparator
 * recomputes a rank score on every comparison, so the head is the best-placed server. Any change
 * to a field that feeds that score goes through battleReSort, which takes the server out, applies
 * the change and puts it back. selectBattleServer polls each requested type's pool, checks the
 * candidate against capacity limits, asks RoomComponent to build the room and returns the server
 * to its pool. Per-server client pipelines are opened by newBattleClient and stopped when the
 * quota drains or on shutdown.
 */
package com.mimetia.allocation.services.component;

import com.mimetia.allocation.pipeline.configure.PipelineProperties;
import com.mimetia.allocation.pipeline.core.DefaultPipeline;
import com.mimetia.allocation.pipeline.core.Pipeline;
import com.mimetia.allocation.pipeline.core.PipelineException;
import com.mimetia.allocation.pipeline.core.configure.ClientProperties;
import com.mimetia.allocation.pipeline.core.proxy.ObjectInvocationHandler;
import com.mimetia.allocation.services.BattleRoomService;
import com.mimetia.allocation.services.BattleServerFPSService;
import com.mimetia.allocation.services.bean.BattleRoom;
import com.mimetia.allocation.services.bean.BattleServer;
import com.mimetia.allocation.services.bean.PlayerRoom;
import com.mimetia.allocation.services.common.utils.Utils;
import com.mimetia.h5g.auth.IdUtils;

import common.service.contract.IBattleCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BattleComponent implements DisposableBean {
    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    @Autowired
    private RoomComponent roomComponent;
    @Autowired
    private BattleRoomService battleRoomService;
    @Autowired
    private BattleServerFPSService battleServerFPSService;
    @Autowired
    private PipelineProperties properties;
    /**
     * Registry of all known servers by id; lookups, name matching and the member override in
     * selectBattleServer all read from here rather than from the pools.
     */
    private Map<Integer, BattleServer> battleServers = new ConcurrentHashMap<>();
    /**
     * At most one client pipeline per server id; addBattleServerPipeline keeps the first one and
     * ignores later ones.
     */
    private Map<Integer, Pipeline> pipelines = new ConcurrentHashMap<>();
    /**
     * One ranked queue per server type string, created lazily; the map itself is a plain HashMap,
     * so every access in this class goes through getBattleServerPool under its lock.
     */
    private Map<String, PriorityBlockingQueue<BattleServer>> battleServersPool = new HashMap<>();
    /**
     * Set to false by destroy; while false, newBattleClient opens no new pipelines.
     */
    private AtomicBoolean start = new AtomicBoolean(true);
    /**
     * Member id to a server name; a member listed here is steered to the server whose getName
     * equals the value, overriding the pool's choice in selectBattleServer.
     */
    private Map<Long, String> specifyEntrys = Collections.synchronizedMap(new HashMap<>());

    /**
     * Stores the target as given; the value is compared with BattleServer.getName, and a second
     * call for the same member replaces the first.
     */
    public void addSpecifyEntry(Long memberId, String addrs) {
        specifyEntrys.put(memberId, addrs);
    }

    /**
     * Drops every override at once; no per-member removal is offered.
     */
    public void removeSpecifyEntry() {
        specifyEntrys.clear();
    }

    public int getBattleServerSize() {
        return battleServers.size();
    }

    /**
     * Returns a new list filled from the live map, so callers may iterate or change it without
     * touching the registry.
     */
    public List<BattleServer> getBattleServers() {
        List<BattleServer> battleServers = new ArrayList<>();
        for (Map.Entry<Integer, BattleServer> entry : this.battleServers.entrySet()) {
            battleServers.add(entry.getValue());
        }
        return battleServers;
    }

    public BattleServer getBattleServer(int battleServerId) {
        return battleServers.get(battleServerId);
    }

    /**
     * Asks the FPS service for the rate at the server's IP and setup port; only a positive answer
     * is stored, so 0 or a negative result leaves the previous fps. A null server is ignored. fps
     * plays no part in the rank score, so no re-sort is needed.
     */
    public void setBattleServerFps(BattleServer battleServer) {
        if (battleServer!=null) {
            int fps = battleServerFPSService.fps(battleServer.getIp(), battleServer.getSetupPort());
            if (fps>0) {
                battleServer.setFps(fps);
            }
        }
    }

    /**
     * Saves the rate through the service first, then refreshes the one server from the service; an
     * unknown id still saves the value but updates no server.
     */
    public void setBattleServerFps(int battleServerId,int fps) {
        battleServerFPSService.saveFps(fps);
        BattleServer battleServer = getBattleServer(battleServerId);
        setBattleServerFps(battleServer);
    }

    /**
     * Saves once, then refreshes every registered server from the service one by one.
     */
    public void setAllBattleServerFps(int fps) {
        battleServerFPSService.saveFps(fps);
        List<BattleServer> battleServers = getBattleServers();
        for (BattleServer battleServer : battleServers) {
            setBattleServerFps(battleServer);
        }
    }

    /**
     * A numeric value is read as a server id; anything else is matched, ignoring case, against the
     * server domain, the TCP proxy domain or the IP, taking the first server found in map
     * iteration order. Returns null when nothing matches.
     */
    private BattleServer findBattleServer(String value) {
        BattleServer battleServer = null;
        if (!StringUtils.isNumeric(value)) {
            List<BattleServer> battleServers = getBattleServers();
            for (BattleServer server : battleServers) {
                if (value.equalsIgnoreCase(server.getServerDomain())
                        || value.equalsIgnoreCase(server.getTcpProxyDomain())||value.equalsIgnoreCase(server.getIp())) {
                    battleServer = server;
                    break;
                }
            }
        } else {
            int battleServerId = Integer.valueOf(value);
            battleServer = getBattleServer(battleServerId);
        }
        return battleServer;
    }

    public void updateBattleServerStatus(String value, int status) {
        // 0 is the only status battleServerIsAvailable accepts; 1 makes a server unselectable and
        // costs it 8888 rank points. Other values are ignored without a log.
        if (status != 0 && status != 1) {
            return;
        }
        BattleServer battleServer=findBattleServer(value);
        if (battleServer == null) {
            return;
        }
        int oldStatus = battleServer.getStatus();
        // Status feeds the rank score, so it is changed inside battleReSort to move the server
        // within its pool.
        battleReSort(battleServer, () -> battleServer.setStatus(status));
        logger.info("update battle server status:[id:{} from {} to {}]", battleServer.getId(), oldStatus, status);
    }

    /**
     * Returns false for an unknown id, since battleReSort gets null, or when the re-sort fails;
     * both limits feed the rank score and the availability checks.
     */
    public boolean setMaxPlayerCount(int battleServerId, int maxBattlePlayerCount,int maxPlayerCount) {
        final BattleServer battleServer = getBattleServer(battleServerId);
        return battleReSort(battleServer, () -> {
            battleServer.setMaxPlayerNumber(maxBattlePlayerCount);
            battleServer.setMaxPlayerCount(maxPlayerCount);
        });
    }

    public boolean containsBattleServer(int battleServerId) {
        return battleServers.containsKey(battleServerId);
    }

    /**
     * Rooms an HG server can hold: maxPlayerNumber / (maxBotCount + 4), integer division. Example:
     * 100 / (6 + 4) = 10 rooms.
     */
    public int getHGMaxRoomCount(BattleServer battleServer) {
         return battleServer.getMaxPlayerNumber()/(battleServer.getMaxBotCount()+4);
    }

    /**
     * Capacity left for players once each room's bots are reserved; with the numbers above, 100 -
     * 10 * 6 = 40.
     */
    public int getHGMaxPlayerCount(BattleServer battleServer) {
        return battleServer.getMaxPlayerNumber()-getHGMaxRoomCount(battleServer)*battleServer.getMaxBotCount();
    }

    /**
     * Free-slot score for HG servers, never negative. At or over the room limit the raw score is
     * minus the overflow, e.g. 12 rooms with a limit of 10 gives -2; below it the raw score is
     * maxPlayerNumber minus reserved bots and players, e.g. 100 - (3 * 6 + 10) = 72. Only a
     * positive raw score is returned, otherwise 0. roomId and characterId are used only for
     * logging, and the comparator passes -1 for both.
     */
    private int getHGBattleScore(BattleServer battleServer,long roomId,long characterId) {
        int maxPlayerNumber = battleServer.getMaxPlayerNumber();
        int roomCount = battleServer.getRoomCount();
        int playerCount=battleServer.getPlayerCount();
        int maxBotCount = battleServer.getMaxBotCount();
        int newScore = 0;
        int oldScore = 0;
        if (roomCount>=getHGMaxRoomCount(battleServer)) {
            oldScore=-(roomCount-getHGMaxRoomCount(battleServer));
        } else {
            oldScore=maxPlayerNumber-(roomCount*maxBotCount+playerCount);
        }
        if (oldScore>0) {
            newScore = oldScore;
        }
        logger.info("HGBattle roomId:{} globalId:{} characterId:{} maxPlayerNumber:{} roomCount:{} botCount:{} playerCount:{} oldScore:{} newScore:{}"
                , roomId, characterId, IdUtils.memberId(characterId),maxPlayerNumber,roomCount,maxBotCount,playerCount,oldScore,newScore);
        return newScore;
    }

    /**
     * Creates the pool for a type under the map's lock, so two first callers for the same type
     * share one queue. Type keys are case-sensitive here, although the scoring compares types
     * ignoring case.
     */
    public PriorityBlockingQueue<BattleServer> getBattleServerPool(String type) {
        synchronized (battleServersPool) {
            PriorityBlockingQueue<BattleServer> pool = battleServersPool.get(type);
            if (pool == null) {
                // Ordered by descending rank score, because compare returns server2 - server1, so
                // poll gives the highest score. A PriorityBlockingQueue places elements only when
                // they are inserted or sifted, so a server's position goes stale after a field
                // change until it is removed and re-added.
                pool = new PriorityBlockingQueue<>(1000, new Comparator<BattleServer>() {
                    // Writes the score onto the server as a side effect, so getRankScore reflects
                    // the last comparison it took part in. Penalties: dead -9999, status not 0
                    // -8888; HG servers then add getHGBattleScore, while other types take -7777
                    // for a full PVP server and add their free slots.
                    private void calculationRankScore(BattleServer battleServer) {
                        int score = 0;
                        if (battleServer.isDeath()) {
                            score -= 9999;
                        }
                        if (battleServer.getStatus() != 0) {
                            score -= 8888;
                        }
                        if ("HG".equalsIgnoreCase(battleServer.getType())) {
                            score += getHGBattleScore(battleServer,-1,-1);
                        } else {
                            if ("PVP".equalsIgnoreCase(battleServer.getType())&&battleServer.getPlayerCount()>=battleServer.getMaxPlayerCount()) {//pvp
                                score -= 7777;
                            }
                            // When the reserved quota already reaches maxPlayerNumber the score is
                            // left unchanged; otherwise free slots count.
                            if (battleServer.getPlayerQuotaCount() >= battleServer.getMaxPlayerNumber()) {
                                score += 0;
                            } else {
                                // Example: maxPlayerNumber 100 with 10 bots and 30 players gives
                                // 60 free slots, so a live, online server scores 60; zero or fewer
                                // free slots costs 6666 instead.
                                int diffCount = battleServer.getMaxPlayerNumber() - (battleServer.getBotCount() + battleServer.getPlayerCount());
                                if (diffCount <= 0) {
                                    score -= 6666;
                                } else {
                                    score += diffCount;
                                }
                            }
                        }
                        battleServer.setRankScore(score);
                    }

                    @Override
                    public int compare(BattleServer server1, BattleServer server2) {
                        calculationRankScore(server1);
                        calculationRankScore(server2);
                        // Higher score sorts first; equal scores leave the order to the queue's
                        // heap.
                        return server2.getRankScore() - server1.getRankScore();
                    }
                });
                battleServersPool.put(type, pool);
            }
            return pool;
        }

    }

    /**
     * Reorders one server after a mutation: it is removed from its type's pool, the change runs,
     * and it is re-added so the queue places it by its new score. If the first remove misses, the
     * loop retries while the queue still reports the server; when the server is absent the change
     * still runs but nothing is put back. Returns false for null or on any exception, which is
     * logged, and true otherwise, whether or not the server was in the pool.
     */
    private boolean battleReSort(BattleServer battleServer, Runnable runnable) {
        if (battleServer == null) {
            return Boolean.FALSE;
        }
        try {
            PriorityBlockingQueue<BattleServer> pool = getBattleServerPool(battleServer.getType());
            boolean result = pool.remove(battleServer);
            // The change runs after removal, so the server is not inside the heap while its score
            // inputs change.
            runnable.run();
            if (result) {
                pool.add(battleServer);
            } else {
                while (pool.contains(battleServer)) {
                    result = pool.remove(battleServer);
                    if (result) {
                        break;
                    }
                }
                if (result) {
                    pool.add(battleServer);
                }
            }
        }catch (Exception e){
            logger.error("battleServer:{} reSort error",battleServer.getId(),e);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Refreshes fps first, then registers the server in the id map and in the pool for its type,
     * where the comparator ranks it on insertion.
     */
    public void addBattleServer(BattleServer battleServer) {
        setBattleServerFps(battleServer);
        battleServers.put(battleServer.getId(), battleServer);
        getBattleServerPool(battleServer.getType()).add(battleServer);
        logger.info("success add battle server:{}", Utils.json(battleServer));
    }

    /**
     * Builds a server from the registration values and registers it through addBattleServer;
     * maxBattlePlayerCount becomes maxPlayerNumber, the combined slot limit for players and bots,
     * while maxPlayerCount caps players alone on PVP servers.
     */
    public BattleServer newBattleServer(int serverId, String serverIp, int serverPort, int clientPort, int maxBattlePlayerCount,
                                        String serverDomain,String type,String tcpProxyDomain,int tcpProxyPort,int setupPort,String peerAddress,int maxPlayerCount,int maxBotCount,String version) {
        BattleServer battleServer = new BattleServer(serverId,type);
        battleServer.setIp(serverIp);
        battleServer.setPort(serverPort);
        battleServer.setClientPort(clientPort);
        battleServer.setServerDomain(serverDomain);
        battleServer.setTcpProxyDomain(tcpProxyDomain);
        battleServer.setTcpProxyPort(tcpProxyPort);
        battleServer.setSetupPort(setupPort);
        battleServer.setMaxPlayerNumber(maxBattlePlayerCount);
        battleServer.setMaxPlayerCount(maxPlayerCount);
        battleServer.setMaxBotCount(maxBotCount);
        battleServer.setPeerAddress(peerAddress);
        battleServer.setVersion(version);
        addBattleServer(battleServer);
        return battleServer;
    }

    /**
     * Revives a dead server in place with new connection data. The id must exist, be marked dead
     * and keep the same type, because the server stays in the pool chosen by its type. Returns
     * null when any check fails.
     */
    public BattleServer resetDeathBattleServer(int serverId, String serverIp, int serverPort, int clientPort, int maxPlayerNumber,String serverDomain,String type,String tcpProxyDomain,int tcpProxyPort,int setupPort,String peerAddress,int maxPlayerCount,int maxBotCount,String version) {
        final BattleServer battleServer = getBattleServer(serverId);
        if (battleServer == null) {
            logger.warn("update battle server failure,reason battleServerId:{} not exists", serverId);
            return null;
        }
        if (!battleServer.isDeath()) {
            logger.warn("update battle server failure,reason battleServerId:{} no death", serverId, battleServer.getType(),type);
            return null;
        }
        if (!type.equals(battleServer.getType())) {
            logger.warn("update battle server failure,reason battleServerId:{} old type:{} and new type:{} no equals", serverId, battleServer.getType(),type);
            return null;
        }
        // Fields, counters and flags are all reset inside battleReSort, so the revived server, no
        // longer carrying the death penalty, moves back up its pool.
        battleReSort(battleServer, () ->{
            battleServer.setIp(serverIp);
            battleServer.setPort(serverPort);
            battleServer.setClientPort(clientPort);
            battleServer.setServerDomain(serverDomain);
            battleServer.setTcpProxyDomain(tcpProxyDomain);
            battleServer.setTcpProxyPort(tcpProxyPort);
            battleServer.setSetupPort(setupPort);
            battleServer.setMaxPlayerNumber(maxPlayerNumber);
            battleServer.setMaxPlayerCount(maxPlayerCount);
            battleServer.setMaxBotCount(maxBotCount);
            battleServer.resetPlayerQuotaCount();
            battleServer.resetPlayerCount();
            battleServer.resetBotCount();
            battleServer.setStatus(0);
            battleServer.setOnlineNumber(0);
            battleServer.setPeerAddress(peerAddress);
            battleServer.setDeath(false);
            battleServer.setVersion(version);
            battleServer.resetRoomCount();
            setBattleServerFps(battleServer);
        });
        return battleServer;
    }

    /**
     * An unknown id counts as dead.
     */
    public boolean battleServerIsDeath(int battleServerId) {
        final BattleServer battleServer = getBattleServer(battleServerId);
        if (battleServer == null) {
            return Boolean.TRUE;
        }
        return battleServer.isDeath();
    }

    /**
     * Marks a server dead only once; it stays registered but takes the -9999 penalty and fails
     * battleServerIsAvailable until resetDeathBattleServer revives it.
     */
    public void updateBattleServerDeathStatus(int battleServerId) {
        final BattleServer battleServer = getBattleServer(battleServerId);
        if (battleServer == null) {
            return;
        }
        if (battleServer.isDeath()) {
            return;
        }
        battleReSort(battleServer, () ->battleServer.setDeath(true));
        logger.warn("battle server id:{},name:{},type:{},ip:{},port:{},peerAddress:{},rankScore:{} is death",
                battleServer.getId(),battleServer.getName(),battleServer.getType(),battleServer.getIp(),battleServer.getPort(),
                battleServer.getPeerAddress(),battleServer.getRankScore());
    }

    /**
     * Online number plays no part in ranking, so it is set without a re-sort. Returns false for an
     * unknown id.
     */
    public boolean setBattleServerOnlineNumber(int battleServerId,int onlineNumber) {
        final BattleServer battleServer = getBattleServer(battleServerId);
        if (battleServer!=null) {
            logger.debug("set battle server:{} onlineNumber:{} success",battleServerId,onlineNumber);
            battleServer.setOnlineNumber(onlineNumber);
            return Boolean.TRUE;
        }
        logger.warn("set battle server onlineNumber:{} failure",onlineNumber);
        return Boolean.FALSE;
    }

    /**
     * Removes the server from the registry, from its pool and, through RoomComponent, from its
     * battle rooms; the pipeline map is not touched here.
     */
    public void removeBattleServer(int battleServerId) {
        final BattleServer battleServer = battleServers.remove(battleServerId);
        if (battleServer != null) {
            getBattleServerPool(battleServer.getType()).remove(battleServer);
            roomComponent.removeBattleRoom(battleServerId);
            logger.info("remove battle server:{}", battleServer.getId());
        } else {
            logger.warn("remove battle server:{} failure,battle server not found", battleServerId);
        }
    }

    /**
     * Plain counter change without a re-sort; callers that need the pool order updated use the
     * WithSort variant or wrap this call in battleReSort.
     */
    public void increaseBattleServerPlayerCount(BattleServer battleServer, int playerCount) {
        if (battleServer == null) {
           return;
        }
        battleServer.changePlayerCount(playerCount);
    }

    /**
     * Wraps the plain change in battleReSort, which returns early for a null server.
     */
    public void increaseBattleServerPlayerCountWithSort(BattleServer battleServer, int playerCount) {
        battleReSort(battleServer,()->increaseBattleServerPlayerCount(battleServer,playerCount));
    }

    public void increaseBattleServerBotCount(BattleServer battleServer, int botCount) {
        if (battleServer == null) {
            return;
        }
        battleServer.changeBotCount(botCount);
    }

    public void increaseBattleServerBotCountWithSort(BattleServer battleServer, int botCount) {
        battleReSort(battleServer,()->increaseBattleServerBotCount(battleServer,botCount));
    }

    /**
     * Has no WithSort variant; the pool picks up the new quota the next time this server goes
     * through battleReSort.
     */
    public void increaseBattleServerPlayerQuotaCount(BattleServer battleServer, int playerQuotaCount) {
        if (battleServer == null) {
            return;
        }
        battleServer.changePlayerQuotaCount(playerQuotaCount);
    }

    /**
     * Subtracts, then clamps: a result below zero is logged and reset through resetPlayerCount,
     * e.g. 3 - 5 = -2 is logged and then reset.
     */
    public void decreaseBattleServerPlayerCount(BattleServer battleServer, int playerCount) {
        if (battleServer == null) {
            return;
        }
        battleServer.changePlayerCount(-playerCount);
        if (battleServer.getPlayerCount()<0) {
            logger.warn("battle server:{} current playerCount:{} less than 0 set playerCount is 0",battleServer.getId(),battleServer.getPlayerCount());
            battleServer.resetPlayerCount();
        }
    }

    public void decreaseBattleServerPlayerCountWithSort(BattleServer battleServer, int playerCount) {
        battleReSort(battleServer,()->decreaseBattleServerPlayerCount(battleServer,playerCount));
    }

    /**
     * Same subtraction and clamp for bots, reset through resetBotCount.
     */
    public void decreaseBattleServerBotCount(BattleServer battleServer, int botCount) {
        if (battleServer == null) {
            return;
        }
        battleServer.changeBotCount(-botCount);
        if (battleServer.getBotCount()<0) {
            logger.warn("battle server:{} current botCount:{} less than 0 set botCount is 0",battleServer.getId(),battleServer.getBotCount());
            battleServer.resetBotCount();
        }
    }

    public void decreaseBattleServerBotCountWithSort(BattleServer battleServer, int botCount) {
        battleReSort(battleServer,()->decreaseBattleServerBotCount(battleServer,botCount));
    }

    /**
     * Always re-sorts, clamping a negative quota inside the change. When the quota reaches 0, the
     * server's pipeline is taken out of the map and, if still active, stopped, so a later
     * newBattleClient for this server can register a fresh one.
     */
    public void decreaseBattleServerPlayerQuotaCount(BattleServer battleServer, int playerQuotaCount) {
        if (battleServer == null) {
            return;
        }
        battleReSort(battleServer, () -> {
            battleServer.changePlayerQuotaCount(-playerQuotaCount);
            if (battleServer.getPlayerQuotaCount() < 0) {
                logger.warn("battle server:{} current playerQuotaCount:{} less than 0 set playerQuotaCount is 0", battleServer.getId(), battleServer.getPlayerQuotaCount());
                battleServer.resetPlayerQuotaCount();
            }
        });
        logger.info("current battle server:{} playerQuotaCount:{}",battleServer.getId(),battleServer.getPlayerQuotaCount());
        if (battleServer.getPlayerQuotaCount() == 0) {
            final Pipeline pipeline = removeBattleServerPipeline(battleServer.getId());
            if (pipeline!=null&&pipeline.isActive()) {
                logger.info("stop battle client:{} pipeline:{}", battleServer.getId(), pipeline.getContext().getName());
                pipeline.stop();
            }
        }
    }

    /**
     * Applies both decreases under one re-sort, so the server is removed and re-added only once.
     */
    public void decreaseBattleServerPlayerAndBotCountWithSort(BattleServer battleServer, int playerCount, int botCount) {
        battleReSort(battleServer, () -> {
            decreaseBattleServerPlayerCount(battleServer, playerCount);
            decreaseBattleServerBotCount(battleServer, botCount);
        });
    }

    /**
     * Same clamp as the other counters, reset through resetRoomCount.
     */
    public void decreaseBattleServerRoomCount(BattleServer battleServer, int roomCount) {
        if (battleServer == null) {
            return;
        }
        battleServer.changeRoomCount(-roomCount);
        if (battleServer.getRoomCount() < 0) {
            logger.warn("battle server:{} current roomCount:{} less than 0 set botCount is 0", battleServer.getId(), battleServer.getRoomCount());
            battleServer.resetRoomCount();
        }
    }

    public void decreaseBattleServerRoomCountWithSort(BattleServer battleServer, int roomCount) {
        battleReSort(battleServer, () -> decreaseBattleServerRoomCount(battleServer, roomCount));
    }

    public void increaseBattleServerRoomCount(BattleServer battleServer, int roomCount) {
        if (battleServer == null) {
            return;
        }
        battleServer.changeRoomCount(roomCount);
    }

    public void increaseBattleServerRoomCountWithSort(BattleServer battleServer, int roomCount) {
        battleReSort(battleServer, () -> increaseBattleServerRoomCount(battleServer, roomCount));
    }

    /**
     * Checks one candidate against a request in order: not dead, status 0, then for HG a positive
     * getHGBattleScore, and for other types the PVP player cap, the combined player and bot limit,
     * and the quota limit. Each rejection is logged with its reason and returns false.
     */
    private boolean battleServerIsAvailable(BattleServer battleServer,long roomId,long characterId,int playerQuotaCount,int playerCount,int botCount,List<String> types) {
        Long memberId= IdUtils.memberId(characterId);
        logger.info("diagnose battle server roomId:{},globalId:{},characterId:{},playerQuotaCount:{}," +
                "playerCount:{},botCount:{},battle:[id:{},type:{},playerQuotaCount:{},playerCount:{},botCount:{}," +
                "maxPlayerQuotaCount:{},status:{},death:{}] is available",roomId,characterId,memberId,playerQuotaCount,playerCount
                ,botCount,battleServer.getId(),battleServer.getType(),battleServer.getPlayerQuotaCount(),battleServer.getPlayerCount(),battleServer.getBotCount(),battleServer.getMaxPlayerNumber(),battleServer.getStatus(),battleServer.isDeath());
        if (battleServer.isDeath()) {
            logger.warn("battleId:{} roomId:{} globalId:{} characterId:{} types:{} current type:{} select battle server failure, " +
                    "reason battle server is death", battleServer.getId(), roomId, characterId, memberId, StringUtils.join(types),
                    battleServer.getType());
            return Boolean.FALSE;
        }
        if (battleServer.getStatus() != 0) {
            logger.warn("battleId:{} roomId:{} globalId:{} characterId:{} types:{} current type:{} select battle server failure, " +
                    "reason battle server is offline", battleServer.getId(), roomId, characterId, memberId, StringUtils.join(types),
                    battleServer.getType());
            return Boolean.FALSE;
        }
        if ("HG".equalsIgnoreCase(battleServer.getType())) {
            // HG servers ignore the request's counts and only need a positive free score.
            if (getHGBattleScore(battleServer, roomId, characterId) <= 0) {
                logger.warn("battleId:{} roomId:{} globalId:{} characterId:{} types:{} current type:{} select battle server failure, " +
                        "reason hg battle server score is lte 0", battleServer.getId(), roomId, characterId, memberId, StringUtils.join(types),
                        battleServer.getType());
                return Boolean.FALSE;
            }
        } else {
            //service(pvp)
            if ("PVP".equalsIgnoreCase(battleServer.getType())&&battleServer.getPlayerCount()+playerCount>battleServer.getMaxPlayerCount()) {
                logger.warn("battleId:{} roomId:{} globalId:{} characterId:{} types:{} current type:{} select battle server failure, " +
                        "reason battle server playerCount {} add current playerCount {} is beyond {}", battleServer.getId(), roomId, characterId, memberId,
                        StringUtils.join(types), battleServer.getType(), battleServer.getPlayerCount(), playerCount, battleServer.getMaxPlayerCount());
                return Boolean.FALSE;
            }
            // Players and bots already on the server plus those requested must fit in
            // maxPlayerNumber. Example: 30 players + 10 bots + 8 requested players + 2 bots = 50,
            // allowed under 100.
            int size = battleServer.getPlayerCount() + battleServer.getBotCount() + playerCount + botCount;
            if (size > battleServer.getMaxPlayerNumber()) {
                logger.warn("battleId:{} roomId:{} globalId:{} characterId:{} types:{} current type:{} select battle server failure, " +
                        "reason battle server playerCount and botCount total size {} is beyond max size {}", battleServer.getId(), roomId, characterId, memberId,
                        StringUtils.join(types), battleServer.getType(), size, battleServer.getMaxPlayerNumber());
                return Boolean.FALSE;
            }
            // Reserved quota is checked against the same maxPlayerNumber limit.
            if (battleServer.getPlayerQuotaCount() + playerQuotaCount > battleServer.getMaxPlayerNumber()) {
                logger.warn("battleId:{} roomId:{} globalId:{} characterId:{} types:{} current type:{} select battle server failure, " +
                                "reason battle server playerQuotaCount {} add current playerQuotaCount {} is beyond max playerQuotaCount {}", battleServer.getId(), roomId, characterId,
                        memberId, StringUtils.join(types), battleServer.getType(), battleServer.getPlayerQuotaCount(), playerQuotaCount,
                        battleServer.getMaxPlayerNumber());
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Finds or creates the battle room for roomId and returns it with its server, or null. An
     * existing room with createTime no more than 3600 behind Utils.currentTimeSeconds() is reused;
     * an older one is removed first. Otherwise the types are tried in the given order, taking the
     * head of each pool or the member's specified server, and the first candidate that passes
     * battleServerIsAvailable gets the new room.
     */
    public Pair<BattleServer, BattleRoom> selectBattleServer(long roomId,int displayRoomId,long characterId, int playerQuotaCount, int playerCount, int botCount,List<String> types) {
        Long memberId= IdUtils.memberId(characterId);
        logger.info("roomId:{} globalId:{} characterId:{} start select battle server with types:{} playerQuotaCount:{} playerCount:{} botCount:{}"
                , roomId, characterId, memberId, StringUtils.join(types), playerQuotaCount, playerCount, botCount);
        // An empty type list yields null before any room lookup.
        if (types.isEmpty()) {
            logger.warn("roomId:{} globalId:{} characterId:{} select battle server failure, reason types is empty", roomId, characterId, memberId);
            return null;
        }
        BattleRoom battleRoom = roomComponent.getBattleRoom(roomId);
        if (battleRoom!=null&&Utils.currentTimeSeconds()-battleRoom.getCreateTime()>3600) {
            logger.warn("globalId:{} characterId:{} force remove battle room by roomId:{}",characterId,memberId,roomId);
            // The stale room is removed through RoomComponent with its own server id, and is then
            // treated as missing so a fresh server is chosen.
            roomComponent.removeBattleRoom(roomId,battleRoom.getBattleServer().getId(),true);
            battleRoom = null;
        }
        if (battleRoom==null) {
            for (String type : types) {
                final PriorityBlockingQueue<BattleServer> pool = getBattleServerPool(type);
                // poll takes the best-ranked server out of the pool, so no concurrent selection
                // sees it while it is checked; it is null when the pool is empty. The polled
                // instance is kept separately so it can be returned even if an override replaces
                // battleServer.
                final BattleServer polledServer = pool.poll();
                BattleServer battleServer = polledServer;
                try {
                    // A listed member overrides the polled server with the first registered server
                    // whose name equals the stored value, searched across all types; if none
                    // matches, the polled server stays. Errors during this search are logged and
                    // the current choice is kept.
                    if (specifyEntrys.keySet().contains(memberId)) {
                        logger.info("start specifyEntrys memberId:{}",memberId);
                        for (BattleServer bs:battleServers.values()
                             ) {
                            logger.info("specifyEntrys memberId:{},battleServer:{},specifyName:{}",memberId,bs.getName(),specifyEntrys.get(memberId) );
                            if (bs.getName().equals(specifyEntrys.get(memberId))) {
                                battleServer = bs;
                                logger.info("bingo specifyEntrys memberId:{},battleServer:{},specifyName:{}",memberId,bs.getName(),specifyEntrys.get(memberId) );
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    logger.error("specifyEntrys error:{}", e);
                }

                // battleServer is null only when the pool was empty and no override matched.
                if (battleServer != null) {
                    if (battleServerIsAvailable(battleServer,roomId,characterId,playerQuotaCount,playerCount,botCount,types)) {
                        battleRoom =roomComponent.newBattleRoom(roomId,displayRoomId,characterId,playerQuotaCount,playerCount,botCount,battleServer);
                        logger.info("roomId:{} globalId:{} characterId:{} types:{} current type:{} select battle server success, {}", roomId, characterId, memberId, StringUtils.join(types), type, Utils.json(battleRoom.getBattleServer()));
                    }
                    // The polled server is re-added whether or not it was accepted, so a rejected
                    // head stays in the pool for later requests; a specified server is re-placed
                    // in its own pool.
                    if (polledServer != null) {
                        pool.add(polledServer);
                    }
                    // An overriding server was not polled, so it is only re-placed in its own
                    // type's pool through an empty change, refreshing its position by its current
                    // score.
                    if (battleServer != polledServer) {
                        battleReSort(battleServer, () -> { });
                    }
                    // Stops at the first type that produced a room; otherwise the next type is
                    // tried.
                    if (battleRoom!=null) {
                        break;
                    }
                } else {
                    logger.warn("roomId:{} globalId:{} characterId:{} types:{} select battle server:{} failure, reason battle server pool is empty", roomId, characterId, memberId, StringUtils.join(types), type);
                }
            }
        }
        // The server is taken from the room, so a reused room returns the server it was built on.
        if (battleRoom!=null) {
            return Pair.of(battleRoom.getBattleServer(),battleRoom);
        }
        return null;
    }

    /**
     * Keeps the first pipeline registered for a server; a second one, or null, is ignored and not
     * stopped here.
     */
    public void addBattleServerPipeline(int battleServerId, Pipeline pipeline) {
        if (!pipelines.containsKey(battleServerId)&&pipeline!=null) {
            pipelines.put(battleServerId, pipeline);
            logger.info("add battle server:{} pipeline success", battleServerId);
        }
    }

    public Pipeline getBattleServerPipeline(int battleServerId) {
        return pipelines.get(battleServerId);
    }

    /**
     * Returns the removed pipeline, or null, and leaves stopping it to the caller.
     */
    public Pipeline removeBattleServerPipeline(int battleServerId) {
        return pipelines.remove(battleServerId);
    }

    /**
     * Returns a copy, so callers iterate a snapshot rather than the live map.
     */
    public Map<Integer, Pipeline> getPipelines() {
        Map<Integer, Pipeline> pipelines = new HashMap<>();
        for ( Map.Entry<Integer, Pipeline> entry : this.pipelines.entrySet()) {
            pipelines.put(entry.getKey(), entry.getValue());
        }
        return pipelines;
    }

    /**
     * Gathers every interface of the class, its superclasses and their super-interfaces, depth
     * first; the set drops duplicates reached by more than one path.
     */
    private void collectServiceInterfaces(Class<?> clazz, Set<Class<?>> interfaces) {
        if (clazz != null) {
            collectServiceInterfaces(clazz.getSuperclass(), interfaces);
            Class<?>[] classes = clazz.getInterfaces();
            interfaces.addAll(Arrays.asList(classes));
            for (Class<?> c : classes) {
                collectServiceInterfaces(c, interfaces);
            }
        }
    }

    /**
     * Builds a JDK dynamic proxy that implements all those interfaces, uses the object's class
     * loader and forwards calls to an ObjectInvocationHandler wrapping the object.
     */
    private <T extends IBattleCallback> Object newProxyInstance(T object) {
        Set<Class<?>> interfaces = new HashSet<Class<?>>();
        collectServiceInterfaces(object.getClass(), interfaces);
        // An array sized to the set lets toArray fill it in place.
        Class<?>[] args = new Class[interfaces.size()];
        return Proxy.newProxyInstance(object.getClass().getClassLoader(), interfaces.toArray(args), new ObjectInvocationHandler(object));
    }

    /**
     * Opens a client pipeline to the room's battle server. The player room is first marked as
     * pending connect, then a pipeline is configured, given the proxied battleRoomService as its
     * service and started with the given sync flag. On PipelineException the pending mark is
     * undone and the exception rethrown.
     */
    public void newBattleClient(PlayerRoom playerRoom,boolean sync) {
        if (!start.get()) {
            logger.info("allocation stoping");
            return;
        }
        // A null player room, or a battle room without a server, is logged and skipped.
        if (playerRoom==null||playerRoom.getBattleRoom().getBattleServer() == null) {
            logger.warn("battle room and battle server is not exists");
            return;
        }
        try {
            battleRoomService.addPendingConnectPlayerRoom(playerRoom);
            BattleServer battleServer = playerRoom.getBattleRoom().getBattleServer();
            ClientProperties properties = new ClientProperties();
            properties.setName("allocation-battle-client");
            // Copying the global settings runs after the default name is set, so the global
            // settings overwrite it; ip, port, the server-id suffix and reconnect are set
            // afterwards and take precedence.
            BeanUtils.copyProperties(this.properties.getGlobal(), properties);
            properties.setIp(battleServer.getIp());
            properties.setPort(battleServer.getPort());
            properties.setName(properties.getName() + "-" + battleServer.getId());
            // Reconnect is turned off for every battle client.
            properties.setReconnect(Boolean.FALSE);
            logger.info("client properties:{}", Utils.json(properties));
            DefaultPipeline battleServerPipeline = new DefaultPipeline();
            battleServerPipeline.setProperties(properties);
            battleServerPipeline.init();
            battleServerPipeline.addService(newProxyInstance(battleRoomService));
            battleServerPipeline.start(sync);
            playerRoom.setBattleServerPipeline(battleServerPipeline);
            // Registered after start; if a pipeline already exists for this server, the map keeps
            // the old one while the player room holds the new one.
            addBattleServerPipeline(battleServer.getId(), battleServerPipeline);
        }catch (PipelineException e){
            battleRoomService.removePendingConnectPlayerRoom(playerRoom);
            throw e;
        }
    }

    /**
     * Turns off new client creation first, then stops each open pipeline; a failure on one is
     * logged and the loop continues. The pipelines stay in the map.
     */
    @Override
    public void destroy() throws Exception {
        start.set(false);
        if (!pipelines.isEmpty()) {
            logger.info("close all battle pipelines:{}", pipelines.size());
            for (Map.Entry<Integer, Pipeline> entry : pipelines.entrySet()) {
                logger.info("close pipeline:{}", entry.getValue().getContext().getName());
                try {
                    entry.getValue().stop();
                } catch (Exception e) {
                    logger.error("close pipeline:{} error", entry.getValue().getContext().getName(), e);
                }
            }
        }
    }
}
