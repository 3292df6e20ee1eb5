package stubs.battle;

import com.mimetia.allocation.AllocationApplication;
import com.mimetia.allocation.pipeline.core.Pipeline;
import com.mimetia.allocation.services.component.BattleComponent;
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

    @Autowired
    private BattleComponent battleComponent;

    private final List<BattleServerStandIn> standIns = new ArrayList<>();

    BattleServerStandIn startBattleServer(int id, String type) throws Exception {
        int masterPort = ((InetSocketAddress) battleMaster.getBootstrapChannel().localAddress()).getPort();
        BattleServerStandIn standIn = new BattleServerStandIn(id, type, "localhost", 0, 8000 + id, "localhost", masterPort);
        standIn.start();
        standIns.add(standIn);
        await("registered", () -> battleComponent.getBattleServer(id) != null && !battleComponent.getBattleServer(id).isDeath());
        return standIn;
    }

    BattleServerStandIn standIn(int id) {
        return standIns.stream().filter(standIn -> standIn.id == id).findFirst().get();
    }

    /** stops it and waits until the allocation server has let go of it */
    void stopBattleServer(BattleServerStandIn standIn) {
        standIns.remove(standIn);
        standIn.stop();
        try {
            await("lost", () -> battleComponent.battleServerIsDeath(standIn.id) && battleComponent.getBattleServerPipeline(standIn.id) == null);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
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
