/*
 * Checks how BattleComponent picks a battle server and how RoomComponent places and removes rooms.
 * It uses a small Spring context with the room service and message processor mocked. The context
 * is rebuilt after each test method, so servers registered in one test never reach the next. The
 * helper registers a server whose id fixes its ports and host names, with a given type and player
 * capacity.
 */
package com.mimetia.allocation.services.component;

import com.mimetia.allocation.message.MessageProcesser;
import com.mimetia.allocation.pipeline.configure.PipelineProperties;
import com.mimetia.allocation.services.BattleRoomService;
import com.mimetia.allocation.services.BattleServerFPSService;
import com.mimetia.allocation.services.bean.BattleRoom;
import com.mimetia.allocation.services.bean.BattleServer;
import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.context.annotation.Import;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

@SpringJUnitConfig(ServerSelectionTest.Config.class)
@DirtiesContext(classMode = DirtiesContext.ClassMode.AFTER_EACH_TEST_METHOD)
class ServerSelectionTest {

    @EnableConfigurationProperties(PipelineProperties.class)
    @Import({BattleComponent.class, RoomComponent.class, BattleServerFPSService.class})
    static class Config {
    }

    @MockBean
    private BattleRoomService battleRoomService;
    @MockBean
    private MessageProcesser messageProcesser;
    @Autowired
    private BattleComponent battleComponent;
    @Autowired
    private RoomComponent roomComponent;

    /**
     * Ports come from the id; for example, id 2 gives 7002, 8002, 9002 and 6002. The values 40 and
     * 6 and the version text are the same for every server.
     */
    private BattleServer server(int id, String type, int maxPlayerNumber) {
        return battleComponent.newBattleServer(id, "127.0.0.1", 7000 + id, 8000 + id, maxPlayerNumber, "battle" + id + ".test", type,
                "proxy" + id + ".test", 9000 + id, 6000 + id, "127.0.0.1:" + (5000 + id), 40, 6, "1.0");
    }

    @Test
    void picksTheBestServerOfTheFirstListedTypeAndChargesIt() {
        BattleServer small = server(1, "PVP", 20);
        BattleServer big = server(2, "PVP", 50);
        server(3, "HG", 100);

        // The asserts below show that 10, 3 and 2 are charged as quota, players and bots. PVP is
        // listed first, so the larger HG server is not chosen.
        Pair<BattleServer, BattleRoom> picked = battleComponent.selectBattleServer(11L, 11, 1L, 10, 3, 2, Arrays.asList("PVP", "HG"));

        // Of the two PVP servers, the one with capacity 50 wins over the one with 20.
        assertSame(big, picked.getLeft());
        assertEquals(10, big.getPlayerQuotaCount());
        assertEquals(3, big.getPlayerCount());
        assertEquals(2, big.getBotCount());
        assertEquals(1, big.getRoomCount());
        assertEquals(0, small.getRoomCount());
        // The placed room is also registered under room id 11.
        assertSame(picked.getRight(), roomComponent.getBattleRoom(11L));

        // the same room id is served by the room already placed
        assertSame(picked.getRight(), battleComponent.selectBattleServer(11L, 11, 1L, 10, 3, 2, Arrays.asList("PVP")).getRight());

        // Removing the room returns every charged count on the server to zero, checked here as a
        // single sum.
        roomComponent.removeBattleRoom(11L, big.getId(), false);
        assertNull(roomComponent.getBattleRoom(11L));
        assertEquals(0, big.getPlayerQuotaCount() + big.getPlayerCount() + big.getBotCount() + big.getRoomCount());
    }

    @Test
    void passesOverDeadOfflineAndFullServers() {
        BattleServer dead = server(1, "PVP", 100);
        BattleServer offline = server(2, "PVP", 90);
        BattleServer full = server(3, "PVP", 80);
        BattleServer last = server(4, "PVP", 15);
        // One server is marked dead, and another is given status 1, which this test treats as
        // offline.
        battleComponent.updateBattleServerDeathStatus(dead.getId());
        battleComponent.updateBattleServerStatus(String.valueOf(offline.getId()), 1);
        // This call lands on the capacity-80 server with 30 players and 48 bots, 78 in all. The
        // larger dead and offline servers are skipped.
        battleComponent.selectBattleServer(1L, 1, 1L, 10, 30, 48, Arrays.asList("PVP"));
        assertEquals(78, full.getPlayerCount() + full.getBotCount());

        // only the last server is left with room, and the one after it finds none
        assertSame(last, battleComponent.selectBattleServer(2L, 2, 1L, 10, 3, 0, Arrays.asList("PVP")).getLeft());
        // A second request of the same size no longer fits on any server, so null is returned
        // instead of a pair.
        assertNull(battleComponent.selectBattleServer(3L, 3, 1L, 10, 3, 0, Arrays.asList("PVP")));
        // A type that no registered server has also yields null.
        assertNull(battleComponent.selectBattleServer(4L, 4, 1L, 10, 1, 0, Arrays.asList("RPG")));
        // Neither the dead nor the offline server received a room at any point.
        assertEquals(0, dead.getRoomCount() + offline.getRoomCount());
    }
}
