/*
 * Serves the admin HTTP endpoints under /backstage for the battle-server pool and related game
 * settings. Most endpoints read from or write to BattleComponent, which supplies the server list
 * that the listing, capacity and status-switching endpoints work on. The capacity summary groups
 * servers by type and works out, per type, how many more hosts could still take rooms. Other
 * endpoints pass straight through to the monitor, PPB room and battle room services. The only
 * state held here is the Spring ApplicationContext, which Spring sets once through
 * setApplicationContext and which the expression endpoint uses.
 */
package com.mimetia.allocation.web.controller;

import com.mimetia.allocation.services.BattleRoomService;
import com.mimetia.allocation.services.GitConfiguration;
import com.mimetia.allocation.services.MonitorService;
import com.mimetia.allocation.services.PPBRoomService;
import com.mimetia.allocation.services.bean.BattleServer;
import com.mimetia.allocation.services.bean.monitor.Monitor;
import com.mimetia.allocation.services.component.BattleComponent;
import com.mimetia.allocation.web.vo.BattleServerMsgVo;
import com.mimetia.allocation.web.vo.BattleServerNumVo;
import com.mimetia.allocation.web.vo.BattleServerVo;
import com.mimetia.framework.presentation.CommonVO;
import com.mimetia.h5g.util.ExprUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/backstage")
public class BackstageController implements ApplicationContextAware {
    private final Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private BattleComponent battleComponent;
    @Autowired
    private MonitorService monitorService;
    @Autowired
    private GitConfiguration gitConfiguration;
    @Autowired
    private PPBRoomService ppbRoomService;
    @Autowired
    private BattleRoomService battleRoomService;

    @RequestMapping(value = "/getVersion")
    @ResponseBody
    public CommonVO getVersion() {
        // Reports the Git branch held by GitConfiguration under the key "version".
        return CommonVO.success("version", gitConfiguration.getBranch());
    }

    @RequestMapping(value = "/battleServerList")
    @ResponseBody
    public CommonVO battleServerList() {
        List<BattleServerVo> battleServers = new ArrayList<>();
        // Each server is copied field by field into a view object, so the response holds only the
        // fields set here.
        for (BattleServer battleServer : battleComponent.getBattleServers()) {
            BattleServerVo battleServerVo = new BattleServerVo();
            battleServerVo.setId(battleServer.getId());
            battleServerVo.setType(battleServer.getType());
            battleServerVo.setName(battleServer.getName());
            battleServerVo.setVersion(battleServer.getVersion());
            battleServerVo.setIp(battleServer.getIp());
            battleServerVo.setPort(battleServer.getPort());
            battleServerVo.setClientPort(battleServer.getClientPort());
            battleServerVo.setMaxPlayerQuotaCount(battleServer.getMaxPlayerNumber());
            battleServerVo.setPlayerQuotaCount(battleServer.getPlayerQuotaCount());
            battleServerVo.setPlayerCount(battleServer.getPlayerCount());
            battleServerVo.setMaxPlayerCount(battleServer.getMaxPlayerCount());
            // For HG servers the reported maximum player count comes from BattleComponent instead
            // of the server's own value.
            if ("HG".equalsIgnoreCase(battleServer.getType())) {
                battleServerVo.setMaxPlayerCount(battleComponent.getHGMaxPlayerCount(battleServer));
            }
            battleServerVo.setBotCount(battleServer.getBotCount());
            battleServerVo.setServerDomain(battleServer.getServerDomain());
            battleServerVo.setTcpProxyDomain(battleServer.getTcpProxyDomain());
            battleServerVo.setTcpProxyPort(battleServer.getTcpProxyPort());
            battleServerVo.setSetupPort(battleServer.getSetupPort());
            battleServerVo.setFps(battleServer.getFps());
            battleServerVo.setStatus(battleServer.getStatus());
            battleServerVo.setOnlineNumber(battleServer.getOnlineNumber());
            battleServerVo.setDeath(battleServer.isDeath());
            battleServers.add(battleServerVo);
        }
        // Sorts ascending by id so the listing order does not depend on the order BattleComponent
        // returns servers in.
        battleServers.sort(new Comparator<BattleServerVo>() {
            @Override
            public int compare(BattleServerVo value1, BattleServerVo value2) {
                return value1.getId() - value2.getId();
            }
        });
        return CommonVO.success("content", battleServers);
    }

    /**
     * 每种类型主机剩余可开房配额情况
     */
    @RequestMapping(value = "/battleServerAllowanceMsg")
    @ResponseBody
    public CommonVO battleServerAllowanceMsg() {
        BattleServerMsgVo msgVo = new BattleServerMsgVo();
        //获取可开房服务的主机数
        List<BattleServer> battleServers = battleComponent.getBattleServers();
        // groupingBy never creates an empty group, so serverNum always gets at least one server
        // and its get(0) calls have an element to read.
        Map<String, List<BattleServer>> collect = battleServers.stream().collect(Collectors.groupingBy(BattleServer::getType));
        // This size counts every server, online or not, across all types.
        long count = battleServers.size();
        msgVo.setSize((int) count);
        for (String s : collect.keySet()) {
            BattleServerNumVo serverNumVo = new BattleServerNumVo();
            serverNumVo.setPerfLevel(s);

            List<BattleServer> battleServerList = collect.get(s);
            serverNumVo.setTotal(battleServerList.size());
            serverNumVo.setAvailable(serverNum(s, battleServerList));
            msgVo.getTypeArr().add(serverNumVo);
        }
        return CommonVO.success(msgVo);
    }

    /**
     * 计算某类型主机中还可以开房的主机数
     */
    private int serverNum(String s, List<BattleServer> battleServerList) {
        int payload = 0;//可以开房的主机数
        int total = 0;//已开房人数
        int offlineCount = 0;// 离线主机数量
        int alltotal = 0;//已开房总人数（人数上限）
        int hgMaxRoomCount = 0;

        Map<Integer, Integer> offlineBattleServerMap = new HashMap<>();
        int size = battleServerList.size();
        // The first server's limit is taken as the per-host capacity for the whole group, so hosts
        // of one type are assumed to share it.
        int maxPlayerNumber = battleServerList.get(0).getMaxPlayerNumber();
        switch (s) {
            case "PVP": {
                //可开房的主机数根据当前人数、配额综合计算
                int playerQuotaCountSum = 0;
                for (BattleServer battleServer : battleServerList) {
                    // A host counts as online only if its status is 0 and it is not dead. Any
                    // other host is counted as offline and as full.
                    if (battleServer.getStatus() == 0 && !battleServer.isDeath()) {
                        total += battleServer.getPlayerCount() + battleServer.getBotCount();
                        playerQuotaCountSum += battleServer.getPlayerQuotaCount();//根据quota计算可用剩余主机数
                        alltotal += battleServer.getPlayerCount() + battleServer.getBotCount();
                    } else {
                        alltotal += battleServer.getMaxPlayerNumber();
                        offlineCount += 1;
                        // The map records why each host is offline: 2 if it is dead, 1 if it is
                        // only switched off. It is used only in the log line below.
                        offlineBattleServerMap.put(battleServer.getId(), battleServer.isDeath() ? 2 : 1);
                    }
                }
                // The larger of live load and booked quota is turned into whole hosts in use. For
                // example, with 10 hosts, 2 offline, 450 live players, a quota sum of 500 and a
                // capacity of 100: 10 - 2 - 500/100 = 3. Integer division rounds partial hosts
                // down, and the result is clamped at 0.
                payload = Math.max(0, size - offlineCount - (Math.max(total, playerQuotaCountSum) / maxPlayerNumber));
                break;
            }
            case "RPG": {
                // RPG adds up players and bots on every host, ignoring status and death. For
                // example, 4 hosts, 250 players and a capacity of 100 give 4 - 250/100 = 2.
                total = battleServerList.stream().mapToInt(b -> b.getPlayerCount() + b.getBotCount()).sum();
                payload = Math.max(size - total / maxPlayerNumber, 0);
                break;
            }
            case "HG": {
                // HG capacity is measured in rooms, not players. The room limit of the first host
                // is used as the divisor for the whole group.
                hgMaxRoomCount = battleComponent.getHGMaxRoomCount(battleServerList.get(0));
                for (BattleServer battleServer : battleServerList) {
                    if (battleServer.getStatus() == 0 && !battleServer.isDeath()) {
                        total += battleServer.getRoomCount();
                        alltotal += battleServer.getPlayerCount();
                    } else {
                        offlineCount += 1;
                        // An offline HG host adds its room limit times 4 to alltotal. That figure
                        // only reaches the log.
                        alltotal += battleComponent.getHGMaxRoomCount(battleServer) * 4;
                        offlineBattleServerMap.put(battleServer.getId(), battleServer.isDeath() ? 2 : 1);
                    }

                }
                // For example, 5 hosts, 1 offline, 30 open rooms and a limit of 10 give 5 - 1 -
                // 30/10 = 1.
                payload = Math.max(0, size - offlineCount - (total / hgMaxRoomCount));
                break;
            }
            default:
                // Any type other than PVP, RPG or HG reports 0 available hosts and skips the log.
                return 0;
        }
        logger.info("battle status. type:{}, payload:{}. total:{}, offline count:{}, detail:{},PlayerQuotaCountSum:{},pvpBaseConfigNum:{},hgBaseConfigNum:{}"
                , s, payload, total, offlineCount, offlineBattleServerMap, alltotal, maxPlayerNumber, hgMaxRoomCount);
        return payload;
    }

    @RequestMapping(value = "/switchBattleServer")
    @ResponseBody
    public CommonVO switchBattleServer(String search, int status) {
        // An empty or null search does nothing and still reports success.
        if (StringUtils.isNotEmpty(search)) {
            String[] values = search.split(",");
            for (String value : values) {
                try {
                    // Each comma-separated value is passed as is. This is the same string form
                    // switchBattleServerFlexible builds from a server id. The loop stops at the
                    // first failure, and updates already made stay applied.
                    battleComponent.updateBattleServerStatus(value, status);
                } catch (Exception e) {
                    logger.error("update battle server:{} status:{} failure", value, status, e);
                    return CommonVO.unsuccess("update battle server failure " + value);
                }
            }
        }
        return CommonVO.success();
    }

    @RequestMapping(value = "/switchBattleServerFlexible")
    @ResponseBody
    public CommonVO switchBattleServerFlexible(String search, int status) {
        // Collects the IPs to return: requested IPs with no matching server, plus matched servers
        // whose online number in the fetched list is 0 or less.
        ArrayList<String> list1 = new ArrayList<>();
        if (StringUtils.isNotEmpty(search)) {
            logger.info("switchBattleServerFlexible ips:{}", search);
            //记录找不到对应主机的ip
            List<String> list = Arrays.asList(search.split(","));
            deferenceIp(list1, list, battleComponent.getBattleServers());
            // Matching is by IP, so every server sharing a requested IP is switched, and a server
            // is switched only once even if its IP is listed twice.
            List<BattleServer> battleServers = battleComponent.getBattleServers()
                    .stream()
                    .filter(e -> list.contains(e.getIp()))
                    .collect(Collectors.toList());
            for (BattleServer value : battleServers) {
                try {
                    battleComponent.updateBattleServerStatus(value.getId() + "", status);
                    // Servers that still show online players are switched but left out of the
                    // returned list.
                    if (value.getOnlineNumber() > 0) {
                        continue;
                    }
                    list1.add(value.getIp());
                } catch (Exception e) {
                    logger.error("update battle server:{} status:{} failure", value, status, e);
                    // On failure, the IPs collected so far are returned with the error.
                    return CommonVO.unsuccess("update battle server failure, true is " + list1);
                }
            }
        }
        return CommonVO.success(list1);
    }

    /**
     * Adds to list1 each requested IP that no server has. A repeated unknown IP is added once per
     * repetition.
     */
    private void deferenceIp(ArrayList<String> list1, List<String> list, List<BattleServer> battleServers) {
        List<String> battleServerIps = battleServers.stream().map(o -> o.getIp()).collect(Collectors.toList());
        for (String s : list) {
            if (!battleServerIps.contains(s)) {
                list1.add(s);
            }
        }
    }

    @RequestMapping(value = "/setBattleServerFps")
    @ResponseBody
    public CommonVO setBattleServerFps(int battleServerId, int fps) {
        try {
            // A non-positive fps is rejected before BattleComponent is called.
            if (fps <= 0) {
                return CommonVO.unsuccess("fps gt 0");
            }
            battleComponent.setBattleServerFps(battleServerId, fps);
        } catch (Exception e) {
            logger.error("set battle server:{} fps:{} failure", battleServerId, fps, e);
            return CommonVO.unsuccess("set battle server fps failure");
        }
        return CommonVO.success();
    }

    @RequestMapping(value = "/setAllBattleServerFps")
    @ResponseBody
    public CommonVO setAllBattleServerFps(int fps) {
        try {
            if (fps <= 0) {
                return CommonVO.unsuccess("fps gt 0");
            }
            // Same fps check as setBattleServerFps, applied to all servers in one call to
            // BattleComponent.
            battleComponent.setAllBattleServerFps(fps);
        } catch (Exception e) {
            logger.error("set all battle server fps:{} failure", fps, e);
            return CommonVO.unsuccess("set all battle server fps failure");
        }
        return CommonVO.success();
    }

    @RequestMapping(value = "/setMaxPlayerCount")
    @ResponseBody
    public CommonVO setMaxPlayerCount(int battleServerId, int maxBattlePlayerCount, int maxPlayerCount) {
        // Success depends only on the Boolean returned by BattleComponent.
        Boolean result = battleComponent.setMaxPlayerCount(battleServerId, maxBattlePlayerCount, maxPlayerCount);
        if (result) {
            return CommonVO.success();
        } else {
            return CommonVO.unsuccess("failure");
        }
    }

    @RequestMapping(value = "/setMaxPlayerCountList")
    @ResponseBody
    public CommonVO setMaxPlayerCountList(String battleServerId, int maxBattlePlayerCount, int maxPlayerCount) {
        // Ids are comma-separated integers. Processing stops at the first id BattleComponent
        // rejects, and the ids before it keep their new limits.
        String[] split = battleServerId.split(",");
        for (String s : split) {
            Boolean result = battleComponent.setMaxPlayerCount(Integer.parseInt(s), maxBattlePlayerCount, maxPlayerCount);
            if (!result) {
                return CommonVO.unsuccess("failure");
            }
        }
        return CommonVO.success();
    }

    @RequestMapping(value = "/monitor")
    @ResponseBody
    public CommonVO monitor() {
        Monitor monitor = monitorService.getMonitor();
        return CommonVO.success("monitor", monitor);
    }

    @RequestMapping(value = "/specify")
    @ResponseBody
    public CommonVO specifyEntry(Long memberId, int type, String name) {
        // Type 1 adds an entry for the member, type 0 removes it, and any other type changes
        // nothing but still reports success with the type echoed back.
        if (1 == type) {
            monitorService.addSpecifyEntry(memberId, name);
        } else if (0 == type) {
            monitorService.removeSpecifyEntry();
        }
        return CommonVO.success().append("type", type);
    }

    @RequestMapping(value = "/hpBuff")
    @ResponseBody
    public CommonVO hpBuff(int type, int value) {
        // Type 1 sets the beginner value and type 2 the older value. Any other type only reads
        // both current values back.
        if (1 == type) {
            ppbRoomService.setBeginer(value);
        } else if (2 == type) {
            ppbRoomService.setOlder(value);
        }

        return CommonVO.success()
                .append("Beginer", ppbRoomService.getBeginer())
                .append("Older", ppbRoomService.getOlder());
    }

    @RequestMapping(path = "/bt", method = RequestMethod.POST)
    public String bt(@RequestParam String b1) {
        // Hands the posted report string to BattleRoomService and answers with the plain text "1".
        battleRoomService.dealBattleReport(b1);
        return "1";
    }

    /**
     * Set by Spring through setApplicationContext when the bean is created, before requests are
     * handled.
     */
    private ApplicationContext context;

    @RequestMapping(value = "/spelv2")
    @ResponseBody
    public CommonVO expr(String expr) {
        // Passes the request's expression and the application context to ExprUtil and returns its
        // result under "data".
        return CommonVO.success("data", ExprUtil.handleExpr(context, expr));
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.context = applicationContext;
    }
}
