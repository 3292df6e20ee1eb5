package stubs.battle;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mimetia.allocation.services.bean.BattleServer;
import com.mimetia.allocation.services.component.BattleComponent;
import com.mimetia.allocation.services.component.RoomComponent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.stream.binder.test.InputDestination;
import org.springframework.cloud.stream.binder.test.OutputDestination;
import org.springframework.messaging.Message;
import org.springframework.messaging.support.MessageBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each lobby job from its input binding, through the real services and a stand-in battle server,
 * to its output binding.
 */
class RoomJobsTest extends AllocationServerTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    @Autowired
    private InputDestination input;
    @Autowired
    private OutputDestination output;
    @Autowired
    private BattleComponent battleComponent;
    @Autowired
    private RoomComponent roomComponent;

    private BattleServerStandIn pvp;

    @BeforeEach
    void startPvpServer() throws Exception {
        output.clear();
        pvp = startBattleServer(1, "PVP");
    }

    private void send(String binding, String json) {
        input.send(MessageBuilder.withPayload(json.getBytes()).setHeader("contentType", "application/json").build(), binding);
    }

    private JsonNode receive(String binding) throws Exception {
        Message<byte[]> message = output.receive(10_000, binding);
        assertNotNull(message, "nothing on " + binding);
        return JSON.readTree(message.getPayload());
    }

    private static String player(long globalId) {
        return "{\"globalId\":" + globalId + ",\"teamId\":1,\"memberNickname\":\"p" + globalId + "\",\"characterCode\":\"sas\",\"level\":7}";
    }

    private static String bot(long globalId) {
        return "{\"globalId\":" + globalId + ",\"bot\":true,\"botLevel\":1}";
    }

    /** a fixed PvP room created by its owner 5, with bots 900 and 901 */
    private JsonNode createFixedRoom(long roomId) throws Exception {
        send("ppbRoom", "{\"roomId\":" + roomId + ",\"roomType\":\"PPB\",\"joinAction\":true,\"requestBattleCreation\":true,\"joinPlayer\":" + player(5)
                + ",\"allNotReadyPlayersInBlue\":[" + bot(900) + "],\"allNotReadyPlayersInRed\":[" + bot(901) + "]}");
        return receive("battleRoom");
    }

    private static String mainLevelsRoom(long roomId, String state, long globalId, int raceType, boolean ladder) {
        return "{\"roomId\":" + roomId + ",\"state\":\"" + state + "\",\"raceType\":" + raceType + ",\"ladder\":" + ladder
                + ",\"maxPlayers\":4,\"createGlobalId\":" + globalId + ",\"players\":[{\"globalId\":" + globalId
                + ",\"memberNickname\":\"hunter\",\"state\":\"RequestToJoinGameServerRoomPlayerState\",\"level\":9,\"propCounts\":{\"31\":2}}]}";
    }

    @Test
    void dynamicPvpRoomIsCreatedOnAPvpServer() throws Exception {
        send("ppbRoom", "{\"roomId\":1001,\"roomType\":\"PPB\",\"dynamic\":true,\"requestBattleCreation\":true,\"battleRoomType\":1,"
                + "\"allNotReadyPlayersInBlue\":[" + player(5) + "],\"allNotReadyPlayersInRed\":[" + bot(0) + "]}");

        JsonNode created = receive("battleRoom");
        BattleServer server = battleComponent.getBattleServer(1);
        assertTrue(created.get("createSuccess").asBoolean(), created.toString());
        assertEquals(1001, created.get("roomId").asLong());
        assertEquals("battle1.localhost", created.get("battleServerIp").asText());
        assertEquals(8001, created.get("battleServerPort").asInt());
        assertEquals("proxy1.localhost", created.get("battleTcpProxyDomain").asText());
        assertEquals(32, created.get("playerTokens").get("5").asText().length(), created.toString());
        assertEquals(2, pvp.rooms.get(1001L).users.size());
        assertEquals(1, server.getPlayerCount());
        assertEquals(1, server.getBotCount());
    }

    @Test
    void ownerCreatesAFixedRoomWithBotsAndPlayersJoinIt() throws Exception {
        JsonNode created = createFixedRoom(1002);
        assertTrue(created.get("createSuccess").asBoolean(), created.toString());
        assertEquals(5, created.get("globalId").asLong());
        assertEquals(3, pvp.rooms.get(1002L).users.size());

        send("ppbRoom", "{\"roomId\":1002,\"roomType\":\"PPB\",\"joinAction\":true,\"ready\":true,\"joinBlue\":false,\"joinPlayer\":" + player(6)
                + ",\"allNotReadyPlayersInBlue\":[],\"allNotReadyPlayersInRed\":[],\"allQuitBots\":[" + bot(901) + "]}");
        JsonNode joined = receive("battleRoom");
        assertTrue(joined.get("byJoinAction").asBoolean(), joined.toString());
        assertEquals(6, joined.get("globalId").asLong());
        assertEquals(32, joined.get("playerToken").asText().length());
        await("quitting bot removed", () -> !pvp.rooms.get(1002L).users.containsKey(901L) && pvp.rooms.get(1002L).users.containsKey(6L));

        send("ppbRoom", "{\"roomId\":1002,\"roomType\":\"PPB\",\"updateBattleServerAction\":true,\"joinPlayer\":" + player(6)
                + ",\"allNotReadyPlayersInBlue\":[{\"globalId\":7,\"teamId\":1,\"rpgTitle\":3}],\"allNotReadyPlayersInRed\":[]}");
        assertEquals(7, receive("battleRoom").get("globalId").asLong());
        // each player keeps its own title
        assertEquals(3, pvp.rooms.get(1002L).users.get(7L).rpgTitle);
    }

    @Test
    void mainLevelsRoomIsCreatedOnAnHgServerAndJoined() throws Exception {
        BattleServerStandIn hg = startBattleServer(2, "HG");
        send("mainLevelsRoom", mainLevelsRoom(2001, "RequestToCreateGameServerRoomRoomState", 11, 1000, false));

        JsonNode created = receive("mainLevelsCallbackBattleRoom");
        assertEquals(2001, created.get("roomId").asLong(), created.toString());
        assertEquals("battle2.localhost", created.get("battleServerIp").asText());
        assertEquals("HTG_MLS", hg.rooms.get(2001L).roomData.modeName);

        send("mainLevelsRoom", mainLevelsRoom(2001, "StartedRoomState", 12, 1000, false));
        JsonNode joined = receive("mainLevelsCallbackBattleRoom");
        assertTrue(joined.get("byJoinAction").asBoolean(), joined.toString());
        assertEquals(12, joined.get("globalId").asLong());
    }

    @Test
    void ladderPvpRequestGoesThroughMainLevels() throws Exception {
        send("ppbRoom", "{\"roomId\":2002,\"roomType\":\"PPB\",\"ladderType\":1,\"mainLevelsRoomSMO\":"
                + mainLevelsRoom(2002, "RequestToCreateGameServerRoomRoomState", 13, 3, true) + "}");
        JsonNode created = receive("mainLevelsCallbackBattleRoom");
        assertEquals(2002, created.get("roomId").asLong(), created.toString());
        assertEquals(13L, pvp.rooms.get(2002L).users.keySet().iterator().next());
    }

    @Test
    void challengeRoadRoomIsCreatedForItsPlayer() throws Exception {
        send("challengeRoadCreateBattleRoom", "{\"roomId\":3001,\"raceType\":3,\"sceneId\":4,\"challengeRuleKey\":\"road-1\",\"totalLevel\":10,"
                + "\"level\":2,\"weaponType\":1,\"damageAddition\":15,\"nextLevelRewardSMOList\":[{\"moneyMap\":{\"1\":100},\"packId\":7}],"
                + "\"joinPlayer\":" + player(21) + "}");
        JsonNode created = receive("challengeRoadCallbackBattleRoom");
        assertEquals(3001, created.get("roomId").asLong(), created.toString());
        assertEquals(21, created.get("globalId").asLong());
        BattleServerStandIn.Room room = pvp.rooms.get(3001L);
        assertEquals("CHALLENGE_ROAD", room.roomData.modeName);
        assertEquals("road-1", room.roomData.challengeRuleKey);
        assertEquals(7, room.roomData.nextLevelRewardList.get(0).getPackId());
        assertEquals(15, room.users.get(21L).challengeWeaponAdd);
        assertEquals(8, battleComponent.getBattleServer(1).getPlayerQuotaCount());
    }

    @Test
    void ruleUpdateAppliesToTheNextFixedRoomOfItsType() throws Exception {
        send("ruleUpdate", "{\"roomType\":\"PPB\",\"ruleValue\":42}");
        Thread.sleep(300);
        createFixedRoom(4001);
        assertEquals(42, pvp.rooms.get(4001L).roomData.winScore);
        send("ruleUpdate", "{\"roomType\":\"PPB\",\"ruleValue\":0}");
    }

    @Test
    void battleEventsGoBackToTheLobbyAndTheEndGivesCapacityBack() throws Exception {
        createFixedRoom(5001);
        pvp.command("status 5001 1");
        assertTrue(receive("battleRoom").get("byOngoingAction").asBoolean());
        pvp.command("status 5001 2");
        assertTrue(receive("battleRoom").get("byAlmostFinishedAction").asBoolean());
        pvp.command("item 5001 5 31 2");
        JsonNode item = receive("battleUseItem");
        assertEquals(31, item.get("itemId").asInt());
        assertEquals(2, item.get("amount").asInt());
        assertEquals(5, item.get("memberId").asLong());
        pvp.command("leave 5001 900");
        assertTrue(receive("battleRoom").get("byLeaveAction").asBoolean());
        pvp.callback(pvp.rooms.get(5001L), callback -> callback.enterBattleSuccess(5, "{}"));
        await("in the game server", () -> roomComponent.getPlayerRoom(5001).getRoomInfo().getUserInfo(5).createClientRoomUser().inGameServer);

        pvp.command("end 5001 2");
        JsonNode end = receive("battleRoom");
        assertTrue(end.get("byEndAction").asBoolean(), end.toString());
        assertEquals(2, end.get("battleReport").get("winTeam").asInt());
        assertEquals(5, end.get("battleReport").get("playersReports").get(0).get("globalId").asLong(), end.toString());
        BattleServer server = battleComponent.getBattleServer(1);
        await("capacity given back", () -> server.getPlayerQuotaCount() == 0 && server.getRoomCount() == 0);
    }

    @Test
    void roomClosedHalfwayAndMainLevelsAndChallengeRoadEndsGoToTheirBindings() throws Exception {
        createFixedRoom(6001);
        pvp.command("close 6001");
        JsonNode closed = receive("battleRoom");
        assertTrue(closed.get("byEndAction").asBoolean());
        assertEquals(6001, closed.get("roomId").asLong());

        send("mainLevelsRoom", mainLevelsRoom(6002, "RequestToCreateGameServerRoomRoomState", 14, 3, false));
        receive("mainLevelsCallbackBattleRoom");
        pvp.command("end 6002 2");
        JsonNode mainLevelsEnd = receive("mainLevelsCallbackBattleRoom");
        assertTrue(mainLevelsEnd.get("byEndAction").asBoolean(), mainLevelsEnd.toString());

        send("challengeRoadCreateBattleRoom", "{\"roomId\":6003,\"raceType\":3,\"totalLevel\":10,\"level\":2,\"joinPlayer\":" + player(22) + "}");
        receive("challengeRoadCallbackBattleRoom");
        pvp.command("end 6003 2");
        JsonNode roadEnd = receive("challengeRoadBattleEnd");
        assertTrue(roadEnd.get("win").asBoolean(), roadEnd.toString());
        assertEquals(2, roadEnd.get("levelNum").asInt());
        assertEquals(22, roadEnd.get("globalId").asLong());
    }

    @Test
    void aLostBattleServerEndsEachOfItsRooms() throws Exception {
        createFixedRoom(7001);
        createFixedRoom(7002);
        stopBattleServer(pvp);
        long first = receive("battleRoom").get("roomId").asLong();
        long second = receive("battleRoom").get("roomId").asLong();
        assertEquals(7001 + 7002, first + second);
    }

    @Test
    void noFittingServerAnswersTheCreationFailure() throws Exception {
        battleComponent.updateBattleServerStatus("1", 1);
        JsonNode failed = createFixedRoom(8001);
        assertFalse(failed.get("createSuccess").asBoolean());
        assertEquals(8001, failed.get("roomId").asLong());
        battleComponent.updateBattleServerStatus("1", 0);
    }
}
