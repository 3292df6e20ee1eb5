/*
 * Starts the metric receiver on a free port before the Spring context is built, so its port can
 * become the endpoint property, and points the JVM-wide trust store at the certificate it wrote;
 * the test then waits for the monitor log and checks the first posted metric.
 */
package stubs.battle;

import com.mimetia.allocation.AllocationApplication;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.cloud.stream.binder.test.TestChannelBinderConfiguration;
import org.springframework.context.annotation.Import;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import stubs.metric.MetricReceiver;

import java.io.File;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static stubs.battle.AllocationServerTest.await;

/**
 * With their settings on, the monitor log and the cloud metric report run on their schedules; the
 * metric goes, signed, to the receiver stand-in over HTTPS.
 */
@SpringBootTest(classes = AllocationApplication.class, properties = {"pipeline.configurations.battle-master.port=0", "monitor.auto=true",
        "monitor.delay=0", "monitor.period=1", "huawei.metric.enable=true", "huawei.metric.delay=0", "huawei.metric.period=1",
        "huawei.metric.access-key=ak", "huawei.metric.secret-access=sk", "huawei.metric.project-id=p1", "huawei.metric.channel=test"})
@Import(TestChannelBinderConfiguration.class)
@ExtendWith(OutputCaptureExtension.class)
@DirtiesContext
class ScheduledReportsTest {

    private static MetricReceiver receiver;

    @DynamicPropertySource
    static void metricEndpoint(DynamicPropertyRegistry registry) throws Exception {
        File trustStore = new File("target/metric-truststore.p12");
        receiver = new MetricReceiver(0, trustStore);
        int port = receiver.start();
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", MetricReceiver.PASSWORD);
        registry.add("huawei.metric.endpoint", () -> "localhost:" + port);
    }

    @AfterAll
    static void stopReceiver() {
        receiver.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
    }

    @Test
    void monitorIsLoggedAndTheMetricIsPostedSigned(CapturedOutput output) throws Exception {
        await("monitor log", () -> output.getOut().contains("\"eventLoopGroupStats\""));
        await("metric received", () -> !receiver.received.isEmpty());
        MetricReceiver.Received metric = receiver.received.get(0);
        assertEquals("POST", metric.method);
        assertEquals("/V1.0/p1/metric-data", metric.path);
        assertTrue(metric.authorization.startsWith("SDK-HMAC-SHA256 Access=ak, Signature="), metric.authorization);
        assertTrue(metric.body.contains("\"metric_name\":\"battle_util\"") && metric.body.contains("\"value\":\"PVP-test\""), metric.body);
    }
}
