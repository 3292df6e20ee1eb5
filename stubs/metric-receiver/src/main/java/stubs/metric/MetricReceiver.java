// Stands in for the cloud metric endpoint (a cloud service, not rebuilt here): an HTTPS server on this
// machine whose certificate, for localhost, is made with the JDK's keytool at start and written to a
// trust store that the reporting program is started with. It prints each request it receives and
// answers 200.
package stubs.metric;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class MetricReceiver {

    public static final String PASSWORD = "changeit";

    /** what one request carried */
    public static class Received {
        public final String method;
        public final String path;
        public final String authorization;
        public final String date;
        public final String body;

        Received(String method, String path, String authorization, String date, String body) {
            this.method = method;
            this.path = path;
            this.authorization = authorization;
            this.date = date;
            this.body = body;
        }
    }

    public final List<Received> received = new CopyOnWriteArrayList<>();
    private final HttpsServer server;

    /**
     * @param port       0 for any free port
     * @param trustStore where the PKCS12 trust store with this server's certificate is written
     */
    public MetricReceiver(int port, File trustStore) throws Exception {
        File keyStore = Files.createTempDirectory("metric-receiver").resolve("server.p12").toFile();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "receiver",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + new String(keytool.getInputStream().readAllBytes()));
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("metric-receiver", keys.getCertificate("receiver"));
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, PASSWORD.toCharArray());
        }

        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // Any method and path gets 200 with body {}; the Authorization header is only recorded,
        // never verified, unlike the cloud service, which checks the signature.
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Received request = new Received(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("Authorization"), exchange.getRequestHeaders().getFirst("X-Sdk-Date"), body);
            received.add(request);
            System.out.println(request.method + " " + request.path + "\nAuthorization: " + request.authorization + "\nX-Sdk-Date: " + request.date
                    + "\n" + body + "\n");
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Request-Id", "receiver-" + received.size());
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Arguments: the port (default 9443) and the trust store to write (default metric-truststore.p12).
     */
    public static void main(String[] args) throws Exception {
        File trustStore = new File(args.length > 1 ? args[1] : "metric-truststore.p12").getAbsoluteFile();
        MetricReceiver receiver = new MetricReceiver(args.length > 0 ? Integer.parseInt(args[0]) : 9443, trustStore);
        int port = receiver.start();
        System.out.println("metric receiver on https://localhost:" + port + ", trust store " + trustStore + " (password " + PASSWORD + ")");
    }
}
