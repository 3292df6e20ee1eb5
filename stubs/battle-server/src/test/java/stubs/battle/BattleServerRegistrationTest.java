package stubs.battle;

import com.mimetia.allocation.services.bean.BattleRoom;
import com.mimetia.allocation.services.bean.BattleServer;
import com.mimetia.allocation.services.bean.PlayerRoom;
import com.mimetia.allocation.services.common.bean.RoomInfoEx;
import com.mimetia.allocation.services.common.utils.Utils;
import com.mimetia.allocation.services.component.BattleComponent;
import com.mimetia.allocation.services.component.RoomComponent;
import netdata.UserData;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BattleServerRegistrationTest extends AllocationServerTest {

    @Autowired
    private BattleComponent battleComponent;
    @Autowired
    private RoomComponent roomComponent;
    @Autowired
    private TestRestTemplate rest;

    @Test
    void registersReportsIsMarkedDeadWhenLostAndRevivesOnRegisteringAgain() throws Exception {
        BattleServerStandIn standIn = startBattleServer(101, "PVP");
        BattleServer server = battleComponent.getBattleServer(101);
        assertEquals("PVP", server.getType());
        assertEquals("127.0.0.1", server.getIp());
        assertEquals(8101, server.getClientPort());
        assertEquals("battle101.localhost", server.getServerDomain());
        assertEquals(100, server.getMaxPlayerNumber());
        assertEquals("stand-in", server.getVersion());
        assertTrue(server.getPeerAddress().startsWith("127.0.0.1:"), server.getPeerAddress());
        String list = rest.getForObject("/backstage/battleServerList?" + SECRET, String.class);
        assertTrue(list.contains("\"id\":101") && list.contains("\"serverDomain\":\"battle101.localhost\""), list);

        BattleServerStandIn.Room room = new BattleServerStandIn.Room();
        UserData player = new UserData();
        player.characterId = 5;
        room.users.put(5L, player);
        standIn.rooms.put(1L, room);
        standIn.reportOnlineNumber();
        await("online number", () -> server.getOnlineNumber() == 1);

        stopBattleServer(standIn);
        await("dead", server::isDeath);
        startBattleServer(101, "PVP");
        await("revived", () -> !server.isDeath());
        assertEquals(0, server.getOnlineNumber());
    }

    @Test
    void theScheduledCheckRemovesAnExpiredPlayerRoom() throws Exception {
        BattleServer server = battleComponent.newBattleServer(102, "127.0.0.1", 7102, 8102, 100, "battle102.localhost", "PVP",
                "proxy102.localhost", 8102, 0, "127.0.0.1:1", 50, 6, "test");
        BattleRoom battleRoom = roomComponent.newBattleRoom(55L, 55, 5L, 10, 2, 1, server);
        battleRoom.setCreateTime(Utils.currentTimeSeconds() - 3601);
        roomComponent.addPlayerRoom(new PlayerRoom(102, battleRoom, new RoomInfoEx()));

        await("expired room removed", () -> roomComponent.getPlayerRoom(55L) == null);
        assertEquals(0, server.getPlayerQuotaCount() + server.getPlayerCount() + server.getBotCount() + server.getRoomCount());
        battleComponent.removeBattleServer(102);
    }
}
