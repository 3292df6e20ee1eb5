package com.mimetia.allocation.pipeline;

import com.mimetia.allocation.pipeline.core.DefaultPipeline;
import com.mimetia.allocation.pipeline.core.Pipeline;
import com.mimetia.allocation.pipeline.core.PipelineContextEventAdapter;
import com.mimetia.allocation.pipeline.core.codec.Codec;
import com.mimetia.allocation.pipeline.core.configure.ClientProperties;
import com.mimetia.allocation.pipeline.core.configure.ServerProperties;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

public class PipelineTest {

    public interface Greeter {
        void hello(String name, int times, List<Integer> numbers);
    }

    public interface Callback {
        void back(String message);
    }

    public interface Unknown {
        void nobodyServesThis(String value);
    }

    /** served on the server: records the call and answers through the same connection */
    public static class GreeterService extends PipelineContextEventAdapter implements Greeter {
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();

        @Override
        public void hello(String name, int times, List<Integer> numbers) {
            events.add("hello " + name + " " + times + " " + numbers);
            getPipelineContext().getReference(Callback.class).back("hi " + name);
        }

        @Override
        public void connect(String localIp, int localPort, String remoteIp, int remotePort) {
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
        if (client != null && client.isActive()) {
            client.stop();
        }
        server.stop();
    }

    private Pipeline start(Codec codec, GreeterService greeter, CallbackService callback) {
        ServerProperties serverProperties = new ServerProperties();
        serverProperties.setName("test-server");
        serverProperties.setIp("127.0.0.1");
        serverProperties.setCodec(codec);
        server = new DefaultPipeline();
        server.setProperties(serverProperties);
        server.init();
        server.addService(greeter);
        server.start(true);

        ClientProperties clientProperties = new ClientProperties();
        clientProperties.setName("test-client");
        clientProperties.setIp("127.0.0.1");
        clientProperties.setPort(((InetSocketAddress) server.getBootstrapChannel().localAddress()).getPort());
        clientProperties.setCodec(codec);
        clientProperties.setReconnect(false);
        client = new DefaultPipeline();
        client.setProperties(clientProperties);
        client.init();
        client.addService(callback);
        client.start(true);
        return client;
    }

    @ParameterizedTest
    @EnumSource(Codec.class)
    void callArrivesAndServerCallsBackOnTheSameConnection(Codec codec) throws Exception {
        GreeterService greeter = new GreeterService();
        CallbackService callback = new CallbackService();
        start(codec, greeter, callback);

        assertEquals("connect 127.0.0.1", greeter.events.poll(5, TimeUnit.SECONDS));
        client.getReference(Greeter.class).hello("bob", 3, Arrays.asList(1, 2));
        assertEquals("hello bob 3 [1, 2]", greeter.events.poll(5, TimeUnit.SECONDS));
        assertEquals("hi bob", callback.messages.poll(5, TimeUnit.SECONDS));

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

        client.getReference(Unknown.class).nobodyServesThis("x");
        client.getReference(Greeter.class).hello("ann", 1, Arrays.asList());
        assertEquals("hello ann 1 []", greeter.events.poll(5, TimeUnit.SECONDS));
        assertEquals("hi ann", callback.messages.poll(5, TimeUnit.SECONDS));
        assertNull(greeter.events.poll(200, TimeUnit.MILLISECONDS));
    }
}
