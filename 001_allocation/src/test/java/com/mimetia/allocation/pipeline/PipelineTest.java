/*
 * Runs the RPC pipeline end to end over loopback TCP, once per Codec for the main case. A server
 * pipeline starts with a GreeterService, then a client pipeline holding a CallbackService connects
 * to the port the server actually bound. Calls go through proxies from getReference, and the
 * service replies through its own pipeline context. Events land in blocking queues, so each
 * assertion waits with a timeout instead of sleeping a fixed time. Pipelines are kept in the
 * server and client fields, which the AfterEach hook stops, client first.
 */
package com.mimetia.allocation.pipeline;

import com.mimetia.allocation.pipeline.core.DefaultPipeline;
import com.mimetia.allocation.pipeline.core.Pipeline;
import com.mimetia.allocation.pipeline.core.PipelineContextEventAdapter;
import com.mimetia.allocation.pipeline.core.codec.Codec;
import com.mimetia.allocation.pipeline.core.configure.ClientProperties;
import com.mimetia.allocation.pipeline.core.configure.ServerProperties;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class PipelineTest {

    public interface Greeter {
        void hello(String name, int times, List<Integer> numbers);
    }

    public interface Callback {
        void back(String message);
    }

    /**
     * No service in these tests implements this interface, so calls to it find no target on the
     * server.
     */
    public interface Unknown {
        void nobodyServesThis(String value);
    }

    /** served on the server: records the call and answers through the same connection */
    public static class GreeterService extends PipelineContextEventAdapter implements Greeter {
        /**
         * Each callback adds one line of text, so tests see connect, hello and disconnect in
         * arrival order.
         */
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();

        @Override
        public void hello(String name, int times, List<Integer> numbers) {
            events.add("hello " + name + " " + times + " " + numbers);
            // The reference comes from this connection's context, so the reply reaches the calling
            // client's CallbackService.
            getPipelineContext().getReference(Callback.class).back("hi " + name);
        }

        @Override
        public void connect(String localIp, int localPort, String remoteIp, int remotePort) {
            // Only the remote ip is recorded, because the client's port differs on every run.
            events.add("connect " + remoteIp);
        }

        @Override
        public void disconnect(String localIp, int localPort, String remoteIp, int remotePort) {
            events.add("disconnect " + remoteIp);
        }
    }

    public static class CallbackService implements Callback {
        final BlockingQueue<String> messages = new LinkedBlockingQueue<>();

        @Override
        public void back(String message) {
            messages.add(message);
        }
    }

    private Pipeline server;
    private Pipeline client;

    @AfterEach
    void stop() {
        // A test may already have stopped the client, so it is stopped again only while still
        // active. A built server is always stopped.
        if (client != null && client.isActive()) {
            client.stop();
        }
        if (server != null) {
            server.stop();
        }
    }

    private Pipeline start(Codec codec, GreeterService greeter, CallbackService callback) {
        return start(codec, 0, greeter, callback);
    }

    /** a server, and a client whose io and service thread counts are given */
    private Pipeline start(Codec codec, int threads, GreeterService greeter, CallbackService callback) {
        ServerProperties serverProperties = new ServerProperties();
        serverProperties.setName("test-server");
        serverProperties.setIp("127.0.0.1");
        serverProperties.setCodec(codec);
        server = new DefaultPipeline();
        server.setProperties(serverProperties);
        // init runs before addService and start. start(true) is used so the bound channel exists
        // when its port is read below.
        server.init();
        server.addService(greeter);
        server.start(true);
        // The server properties set no port, so the real port is read from the bound channel's
        // local address.
        return connect(codec, threads, ((InetSocketAddress) server.getBootstrapChannel().localAddress()).getPort(), callback, true);
    }

    /**
     * Assigns the client field itself, so the AfterEach hook and later calls see the newest
     * client, even when a test starts a second one.
     */
    private Pipeline connect(Codec codec, int threads, int port, CallbackService callback, boolean sync) {
        ClientProperties clientProperties = new ClientProperties();
        clientProperties.setName("test-client");
        clientProperties.setIp("127.0.0.1");
        clientProperties.setPort(port);
        clientProperties.setCodec(codec);
        // The same count goes to io and service threads. The tests pass 0 or -1 here.
        clientProperties.setIo(threads);
        clientProperties.setService(threads);
        // Reconnect is off, so a lost or refused connection stays lost and the tests can observe
        // it.
        clientProperties.setReconnect(false);
        client = new DefaultPipeline();
        client.setProperties(clientProperties);
        client.init();
        client.addService(callback);
        client.start(sync);
        return client;
    }

    /**
     * Polls up to 250 times at 20 ms each, about five seconds, then asserts once more so a timeout
     * fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @ParameterizedTest
    @EnumSource(Codec.class)
    void callArrivesAndServerCallsBackOnTheSameConnection(Codec codec) throws Exception {
        GreeterService greeter = new GreeterService();
        CallbackService callback = new CallbackService();
        start(codec, greeter, callback);

        // Waiting for the connect event first ensures the link is up before any call is sent.
        assertEquals("connect 127.0.0.1", greeter.events.poll(5, TimeUnit.SECONDS));
        // The arguments mix a string, an int and a list, so each codec must carry all three. The
        // list prints back as [1, 2].
        client.getReference(Greeter.class).hello("bob", 3, Arrays.asList(1, 2));
        assertEquals("hello bob 3 [1, 2]", greeter.events.poll(5, TimeUnit.SECONDS));
        // The reply arriving at the client's service shows the server called back over the same
        // connection.
        assertEquals("hi bob", callback.messages.poll(5, TimeUnit.SECONDS));

        // Stopping the client closes the connection, which the server reports as a disconnect.
        client.stop();
        assertEquals("disconnect 127.0.0.1", greeter.events.poll(5, TimeUnit.SECONDS));
    }

    @ParameterizedTest
    @EnumSource(value = Codec.class, names = "JAVA_COMPRESS")
    void aCallNoServiceHasIsDroppedAndTheConnectionStays(Codec codec) throws Exception {
        GreeterService greeter = new GreeterService();
        CallbackService callback = new CallbackService();
        start(codec, greeter, callback);
        assertEquals("connect 127.0.0.1", greeter.events.poll(5, TimeUnit.SECONDS));

        // Nothing serves this call. Because the next call on the same client still arrives and is
        // answered, the unknown call was dropped without closing the connection.
        client.getReference(Unknown.class).nobodyServesThis("x");
        client.getReference(Greeter.class).hello("ann", 1, Arrays.asList());
        assertEquals("hello ann 1 []", greeter.events.poll(5, TimeUnit.SECONDS));
        assertEquals("hi ann", callback.messages.poll(5, TimeUnit.SECONDS));
        // No further event appears within 200 ms, so the unknown call left nothing in the
        // greeter's queue.
        assertNull(greeter.events.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    void clientsOnTheSharedGroupLeaveItRunningForTheNextOne() throws Exception {
        Codec codec = Codec.JAVA_COMPRESS;
        GreeterService greeter = new GreeterService();
        // -1 is the thread count this test uses for clients on the shared event loop group.
        Pipeline first = start(codec, -1, greeter, new CallbackService());
        assertEquals("connect 127.0.0.1", greeter.events.poll(5, TimeUnit.SECONDS));
        first.stop();
        // Waits until the stopped client has dropped its context, so the second client starts only
        // after the first is fully gone.
        await(() -> first.getContext() == null);

        CallbackService callback = new CallbackService();
        // The second client on the same group must still connect and get its reply. This fails if
        // stopping the first client had shut the group down.
        connect(codec, -1, ((InetSocketAddress) server.getBootstrapChannel().localAddress()).getPort(), callback, true);
        client.getReference(Greeter.class).hello("cy", 1, Arrays.asList());
        assertEquals("hi cy", callback.messages.poll(5, TimeUnit.SECONDS));
    }

    @Test
    void aClientThatStartsWithoutWaitingAndCannotConnectReleasesItsThreads() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the connect is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Started without waiting, so it returns before the failed attempt is known.
        Pipeline lost = connect(Codec.JAVA_COMPRESS, 0, closedPort, new CallbackService(), false);
        // Cleared so the AfterEach hook does not try to stop this client.
        client = null;
        // After the refused connect, both of this client's groups must start shutting down on
        // their own within the await window.
        await(() -> lost.getIoEventLoopGroup().isShuttingDown() && lost.getServiceEventLoopGroup().isShuttingDown());
    }
}
