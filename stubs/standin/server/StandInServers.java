// Stand-in for the servers the app reads from and that can't be had here: the content API (apps, theaters, search,
// offline manifest, articles, collections, editions, images, audio, video, PDF editions), the recommendations of the
// Melsadex SDK's feed, the sign-in and membership service, newsletters with email validation, the marketing identity
// sync, the IP lookup, the tweet oEmbed host and the YouTube thumbnail host. One JDK HTTP server on this machine's
// loopback, on a port chosen at start; the app reaches it
// through the host setting (NYPHostUtils reads the system property HOST_PROPERTY that start() sets) and the outside
// hosts' settings that start() sets beside it. It answers from the small data set in stubs/standin/data.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import landaZo.server.LandaZoApiServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServers {

    /** The system property that holds the base URL of the running stand-in, e.g. http://127.0.0.1:41234 */
    public static final String HOST_PROPERTY = "newsapp.host";
    /** Where the data set lies; defaults to stubs/standin/data under the working directory (the project root). */
    public static final String DATA_PROPERTY = "standin.data";
    /** The system property that holds the URL of the recommendations the Melsadex SDK's feed stand-in loads. */
    public static final String RECOMMENDATIONS_PROPERTY = "melsadex.recommendations.url";
    /** Seconds the content answers may be kept (Cache-Control max-age). */
    static final int MAX_AGE = 60;

    private static StandInServers running;

    private final HttpServer server;
    public final ContentStandIn content;
    public final AccountStandIn accounts;
    public final MarketingStandIn marketing;
    /** The comments SDK's API stand-in, a server of its own beside this one. */
    public final LandaZoApiServer comments;

    private StandInServers(Path data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        content = new ContentStandIn(data, this);
        accounts = new AccountStandIn();
        marketing = new MarketingStandIn();
        server.createContext("/apps/", content::handle);
        server.createContext("/media/", content::handleMedia);
        server.createContext("/recommendations", content::handleRecommendations);
        server.createContext("/account/", accounts::handle);
        server.createContext("/newsletters/", marketing::handleNewsletters);
        server.createContext("/validate-email/", marketing::handleValidateEmail);
        server.createContext("/identity/", marketing::handleIdentitySync);
        server.createContext("/ip", marketing::handleIp);
        server.createContext("/player/", new PlayerScriptStandIn(data)::handle);
        server.createContext("/oembed", new TweetStandIn(data)::handle);
        server.createContext("/vi/", new YouTubeThumbnailStandIn(data)::handle);
        server.start();
        comments = new LandaZoApiServer().start();
    }

    /**
     * Starts the stand-ins once per class loader (later calls return the running ones) and points HOST_PROPERTY and the
     * comments SDK's API setting at them: each call, as a Robolectric sandbox of another graphics mode runs its own.
     */
    public static synchronized StandInServers start() {
        if (running == null) {
            try {
                running = new StandInServers(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/standin/data")));
            } catch (IOException e) {
                throw new IllegalStateException("Could not start the stand-in servers", e);
            }
        }
        System.setProperty(HOST_PROPERTY, running.baseUrl());
        System.setProperty(PlayerScriptStandIn.SCRIPTS_PROPERTY, running.baseUrl() + "/player");
        System.setProperty(RECOMMENDATIONS_PROPERTY, running.baseUrl() + "/recommendations");
        System.setProperty(TweetStandIn.HOST_PROPERTY, running.baseUrl());
        System.setProperty(YouTubeThumbnailStandIn.HOST_PROPERTY, running.baseUrl());
        System.setProperty(MarketingStandIn.IP_LOOKUP_PROPERTY, running.baseUrl() + "/ip");
        running.comments.pointSettingsHere();
        return running;
    }

    /** Lets another stand-in (the comments SDK's API, for one) answer under its own path on this server. */
    public void addContext(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Runs the stand-ins until the process is stopped, printing where they listen. */
    public static void main(String[] args) throws InterruptedException {
        StandInServers servers = start();
        System.out.println("Stand-in servers listening on " + servers.baseUrl() + ", the comments API on "
                + servers.comments.getBaseUrl());
        Thread.currentThread().join();
    }

    // ---- helpers shared by the stand-ins ----

    static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> result = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(decode(key), decode(value));
        }
        return result;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        boolean empty = body == null || body.length == 0 || status == 304 || status == 204
                || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    static void sendText(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sends a cacheable answer: an ETag made from the body and Cache-Control max-age; a request whose
     * If-None-Match names that ETag gets 304 Not Modified without a body.
     */
    static void sendCacheable(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        sendCacheable(exchange, contentType, body, MAX_AGE);
    }

    /** The same, to be kept maxAge seconds. */
    static void sendCacheable(HttpExchange exchange, String contentType, byte[] body, int maxAge) throws IOException {
        String etag = "\"" + digest(body) + "\"";
        exchange.getResponseHeaders().set("ETag", etag);
        exchange.getResponseHeaders().set("Cache-Control", "max-age=" + maxAge);
        List<String> match = exchange.getRequestHeaders().get("If-None-Match");
        if (match != null && (match.contains(etag) || match.contains(etag.substring(1, etag.length() - 1)))) {
            send(exchange, 304, null, null);
            return;
        }
        send(exchange, 200, contentType, body);
    }

    static String digest(byte[] bytes) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                hex.append(String.format("%02x", hash[i]));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String readFile(Path path) throws IOException {
        return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
    }

    /** Form fields of an application/x-www-form-urlencoded or multipart/form-data body. */
    static Map<String, String> formFields(HttpExchange exchange, byte[] body) {
        Map<String, String> fields = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int nameAt = part.indexOf("name=\"");
                int split = part.indexOf("\r\n\r\n");
                if (nameAt < 0 || split < 0) {
                    continue;
                }
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                fields.put(name, value);
            }
        } else if (!text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return fields;
    }
}
