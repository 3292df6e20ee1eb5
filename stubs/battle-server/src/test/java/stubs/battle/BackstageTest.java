package stubs.battle;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mimetia.allocation.services.bean.BattleRoom;
import com.mimetia.allocation.services.bean.BattleServer;
import com.mimetia.allocation.services.component.BattleComponent;
import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.cloud.stream.binder.test.InputDestination;
import org.springframework.cloud.stream.binder.test.OutputDestination;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.messaging.Message;
import org.springframework.messaging.support.MessageBuilder;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.util.Arrays;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The GM pages under /backstage, on a server with a PVP and an HG stand-in registered.
 */
class BackstageTest extends AllocationServerTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private BattleComponent battleComponent;
    @Autowired
    private InputDestination input;
    @Autowired
    private OutputDestination output;

    private BattleServer pvp;
    private BattleServer hg;

    @BeforeEach
    void startBattleServers() throws Exception {
        startBattleServer(201, "PVP");
        startBattleServer(202, "HG");
        pvp = battleComponent.getBattleServer(201);
        hg = battleComponent.getBattleServer(202);
        output.clear();
    }

    private JsonNode get(String page) throws Exception {
        String answer = rest.getForObject("/backstage/" + page + (page.contains("?") ? "&" : "?") + SECRET, String.class);
        return JSON.readTree(answer);
    }

    private JsonNode server(int id) throws Exception {
        for (JsonNode server : get("battleServerList").get("data").get("content")) {
            if (server.get("id").asInt() == id) {
                return server;
            }
        }
        return null;
    }

    @Test
    void versionIsTheBuildsBranch() throws Exception {
        Properties git = new Properties();
        git.load(getClass().getResourceAsStream("/git.properties"));
        assertFalse(git.getProperty("git.branch").isEmpty());
        assertEquals(git.getProperty("git.branch"), get("getVersion").get("data").get("version").asText());
    }

    @Test
    void listAndAllowanceComeFromTheRegisteredServers() throws Exception {
        assertEquals("HG", server(202).get("type").asText());
        assertEquals(100 - (100 / 10) * 6, server(202).get("maxPlayerCount").asInt());
        assertEquals(50, server(201).get("maxPlayerCount").asInt());

        battleComponent.updateBattleServerStatus("201", 1);
        long offlinePvp = battleComponent.getBattleServers().stream()
                .filter(server -> server.getType().equals("PVP") && (server.isDeath() || server.getStatus() != 0)).count();
        JsonNode allowance = get("battleServerAllowanceMsg").get("data");
        assertEquals(battleComponent.getBattleServerSize(), allowance.get("size").asInt());
        for (JsonNode type : allowance.get("typeArr")) {
            if (type.get("perfLevel").asText().equals("PVP")) {
                assertEquals(type.get("total").asInt() - offlinePvp, type.get("available").asInt(), allowance.toString());
            }
        }
    }

    @Test
    void switchingOfflineByIdDomainOrIpAndBack() throws Exception {
        get("switchBattleServer?search=battle201.localhost&status=1");
        assertEquals(1, pvp.getStatus());
        assertEquals(1, server(201).get("status").asInt());
        Pair<BattleServer, BattleRoom> offlinePick = battleComponent.selectBattleServer(9001, 1, 1, 10, 1, 0, Arrays.asList("PVP"));
        assertTrue(offlinePick == null || offlinePick.getLeft() != pvp);
        get("switchBattleServer?search=201&status=0");
        assertEquals(0, pvp.getStatus());

        // by ip, every server on that address; unknown and idle addresses are answered
        JsonNode flexible = get("switchBattleServerFlexible?search=127.0.0.1,unknown.invalid&status=1");
        assertTrue(flexible.get("data").toString().contains("unknown.invalid"), flexible.toString());
        assertEquals(2, pvp.getStatus() + hg.getStatus());
        get("switchBattleServerFlexible?search=127.0.0.1&status=0");
        assertEquals(0, pvp.getStatus() + hg.getStatus());
    }

    @Test
    void fpsIsSavedAndShown() throws Exception {
        assertFalse(get("setBattleServerFps?battleServerId=201&fps=0").get("success").asBoolean());
        get("setBattleServerFps?battleServerId=201&fps=30");
        assertEquals(30, server(201).get("fps").asInt());
        get("setAllBattleServerFps?fps=45");
        assertEquals(45, server(201).get("fps").asInt());
        assertEquals(45, server(202).get("fps").asInt());
    }

    @Test
    void capacityIsSetAndAnUnknownIdFails() throws Exception {
        assertTrue(get("setMaxPlayerCount?battleServerId=201&maxBattlePlayerCount=60&maxPlayerCount=30").get("success").asBoolean());
        assertEquals(60, pvp.getMaxPlayerNumber());
        assertEquals(30, pvp.getMaxPlayerCount());
        assertFalse(get("setMaxPlayerCount?battleServerId=999&maxBattlePlayerCount=60&maxPlayerCount=30").get("success").asBoolean());
        assertTrue(get("setMaxPlayerCountList?battleServerId=201,202&maxBattlePlayerCount=80&maxPlayerCount=40").get("success").asBoolean());
        assertEquals(80, hg.getMaxPlayerNumber());
        assertFalse(get("setMaxPlayerCountList?battleServerId=201,999&maxBattlePlayerCount=80&maxPlayerCount=40").get("success").asBoolean());
    }

    @Test
    void specifiedMemberGoesToTheNamedServerAndTheBestServerStaysInItsPool() throws Exception {
        get("specify?memberId=77&type=1&name=HG-202");
        assertSame(hg, battleComponent.selectBattleServer(9101, 1, 77, 10, 1, 0, Arrays.asList("PVP")).getLeft());
        assertSame(pvp, battleComponent.selectBattleServer(9102, 1, 78, 10, 1, 0, Arrays.asList("PVP")).getLeft());
        assertTrue(battleComponent.getBattleServerPool("PVP").contains(pvp));
        assertEquals(1, battleComponent.getBattleServerPool("HG").stream().filter(hg::equals).count());

        get("specify?memberId=0&type=0&name=");
        assertSame(pvp, battleComponent.selectBattleServer(9103, 1, 77, 10, 1, 0, Arrays.asList("PVP")).getLeft());
    }

    @Test
    void hpBuffChangesWhatNewPlayersGet() throws Exception {
        JsonNode buff = get("hpBuff?type=1&value=280").get("data");
        assertEquals(280, buff.get("Beginer").asInt());
        get("hpBuff?type=2&value=220");
        input.send(MessageBuilder.withPayload(("{\"roomId\":9201,\"roomType\":\"PPB\",\"dynamic\":true,\"requestBattleCreation\":true,"
                + "\"allNotReadyPlayersInBlue\":[{\"globalId\":31,\"teamId\":1,\"hpBuff\":300},{\"globalId\":32,\"teamId\":1}],"
                + "\"allNotReadyPlayersInRed\":[]}").getBytes()).build(), "ppbRoom");
        assertNotNull(output.receive(10_000, "battleRoom"));
        BattleServerStandIn standIn = standIn(201);
        assertEquals(280, standIn.rooms.get(9201L).users.get(31L).pvpExtraHp);
        assertEquals(220, standIn.rooms.get(9201L).users.get(32L).pvpExtraHp);
        get("hpBuff?type=1&value=250");
        get("hpBuff?type=2&value=200");
    }

    @Test
    void battleReportReplaySendsTheMainLevelsEnd() throws Exception {
        input.send(MessageBuilder.withPayload(("{\"roomId\":9301,\"state\":\"RequestToCreateGameServerRoomRoomState\",\"raceType\":1000,"
                + "\"maxPlayers\":4,\"createGlobalId\":41,\"players\":[{\"globalId\":41,\"state\":\"RequestToJoinGameServerRoomPlayerState\","
                + "\"propCounts\":{}}]}").getBytes()).build(), "mainLevelsRoom");
        assertNotNull(output.receive(10_000, "mainLevelsCallbackBattleRoom"));

        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("b1", "{\"roomId\":9301,\"winTeam\":2,\"roomData\":{\"modeName\":\"HTG_MLS\",\"raceType\":1000},\"userReportList\":[{\"characterId\":41,"
                + "\"score\":88,\"lobbyAttachData\":{\"globalId\":41},\"rpgUserReport\":{},\"multiCampaigns\":[],\"lobbyData\":{}}],\"botReportList\":[]}");
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        assertEquals("1", rest.postForObject("/backstage/bt?" + SECRET, new HttpEntity<>(form, headers), String.class));
        Message<byte[]> end = output.receive(10_000, "mainLevelsCallbackBattleRoom");
        JsonNode report = JSON.readTree(end.getPayload());
        assertTrue(report.get("byEndAction").asBoolean());
        assertEquals(88, report.get("battleReport").get("playersReports").get(0).get("score").asInt(), report.toString());
    }

    @Test
    void expressionConsoleEvaluatesAgainstTheContext() throws Exception {
        JsonNode value = get("spelv2?expr=@battleComponent.getBattleServer(201).getName()");
        assertEquals("PVP-201", value.get("data").get("data").asText());
        // bean data only: no type references, constructors or class methods
        for (String refused : new String[] {"T(java.lang.Math).max(2,3)", "new java.util.Date()", "@battleComponent.getClass().getName()"}) {
            assertFalse(String.valueOf(rest.getForObject("/backstage/spelv2?expr=" + refused + "&" + SECRET, String.class)).contains("success"), refused);
        }
    }

    @Test
    void monitorReportsPipelinesMemoryServersAndRooms() throws Exception {
        JsonNode monitor = get("monitor").get("data").get("monitor");
        assertTrue(monitor.get("eventLoopGroupStats").toString().contains("battle-master"), monitor.toString());
        assertFalse(monitor.get("heapMemoryStat").get("use").asText().isEmpty());
        assertFalse(monitor.get("directMemoryStat").get("maxDirectMemory").asText().isEmpty());
        assertTrue(monitor.get("battleServerStats").toString().contains("\"id\":202"));
        assertNotNull(monitor.get("battleRoomStats"));
    }

    @Test
    void backstageNeedsTheSecretAndDetectionDoesNot() {
        assertFalse(String.valueOf(rest.getForObject("/backstage/battleServerList", String.class)).contains("success"));
        assertFalse(String.valueOf(rest.getForObject("/backstage/battleServerList?secret=wrong", String.class)).contains("success"));
        assertEquals("1", rest.getForObject("/detection", String.class));
    }
}
