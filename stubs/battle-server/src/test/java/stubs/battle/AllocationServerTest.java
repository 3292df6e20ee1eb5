package stubs.battle;

import com.mimetia.allocation.AllocationApplication;
import com.mimetia.allocation.pipeline.core.Pipeline;
import org.junit.jupiter.api.AfterEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.stream.binder.test.TestChannelBinderConfiguration;
import org.springframework.context.annotation.Import;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The whole allocation server, on the test binder and a free battle-master port, with stand-in
 * battle servers that a test starts and that are stopped after it.
 */
@SpringBootTest(classes = AllocationApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"pipeline.configurations.battle-master.port=0", "room.expired-check-period=200"})
@Import(TestChannelBinderConfiguration.class)
abstract class AllocationServerTest {

    static final String SECRET = "secret=GM_SECRET_PLACEHOLDER";

    @Autowired
    @Qualifier("battle-master")
    private Pipeline battleMaster;

    private final List<BattleServerStandIn> standIns = new ArrayList<>();

    BattleServerStandIn startBattleServer(int id, String type) throws Exception {
        int masterPort = ((InetSocketAddress) battleMaster.getBootstrapChannel().localAddress()).getPort();
        BattleServerStandIn standIn = new BattleServerStandIn(id, type, "localhost", 0, 8000 + id, "localhost", masterPort);
        standIn.start();
        standIns.add(standIn);
        return standIn;
    }

    void stopBattleServer(BattleServerStandIn standIn) {
        standIns.remove(standIn);
        standIn.stop();
    }

    @AfterEach
    void stopBattleServers() {
        new ArrayList<>(standIns).forEach(this::stopBattleServer);
    }

    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean(), what);
    }
}
