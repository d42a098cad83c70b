// Stand-in for the newsletter service, the email validation service, the marketing identity sync and the IP lookup
// (part of StandInServers). Subscriptions are kept per email in memory; validation checks the address's form; the
// identity sync records what it is sent and answers 204; the IP lookup answers the caller's own address.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class MarketingStandIn {

    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

    private final Map<String, Set<String>> subscriptions = new ConcurrentHashMap<>();
    private final List<Map<String, String>> identitySyncs = Collections.synchronizedList(new ArrayList<>());

    /** The newsletters this email is subscribed to. */
    public Set<String> subscriptions(String email) {
        return subscriptions.getOrDefault(email.toLowerCase(), Set.of());
    }

    /** The query parameters of each identity sync received, oldest first. */
    public List<Map<String, String>> identitySyncs() {
        return new ArrayList<>(identitySyncs);
    }

    /**
     * POST /newsletters/subscribe and /newsletters/unsubscribe with email and newsletter ids (JSON
     * {"email","newsletter_ids":[...],"source"} or form fields email, newsletter_ids=a,b); GET /newsletters/contacts?email=
     */
    void handleNewsletters(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring("/newsletters/".length());
        if (action.equals("contacts")) {
            String email = StandInServers.query(exchange).getOrDefault("email", "").toLowerCase();
            JsonObject answer = new JsonObject();
            answer.addProperty("access", "Granted");
            JsonObject info = new JsonObject();
            info.addProperty("id", Integer.toHexString(email.hashCode()));
            info.addProperty("email", email);
            JsonArray lists = new JsonArray();
            for (String id : subscriptions(email)) {
                JsonObject list = new JsonObject();
                list.addProperty("list_id", id.hashCode() & 0x7fffffff);
                list.addProperty("name", id);
                list.addProperty("status", "subscribed");
                lists.add(list);
            }
            info.add("list_subscriptions", lists);
            JsonObject data = new JsonObject();
            data.add("userinfo", info);
            answer.add("data", data);
            StandInServers.sendText(exchange, 200, "application/json", answer.toString());
            return;
        }
        byte[] raw = StandInServers.readBody(exchange);
        String email;
        List<String> ids = new ArrayList<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            JsonObject body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            email = body.has("email") ? body.get("email").getAsString() : "";
            if (body.has("newsletter_ids")) {
                for (JsonElement id : body.getAsJsonArray("newsletter_ids")) {
                    ids.add(id.getAsString());
                }
            }
        } else {
            Map<String, String> fields = StandInServers.formFields(exchange, raw);
            email = fields.getOrDefault("email", "");
            for (String id : fields.getOrDefault("newsletter_ids", "").split(",")) {
                if (!id.isBlank()) {
                    ids.add(id.trim());
                }
            }
        }
        if (!EMAIL.matcher(email).matches() || ids.isEmpty()
                || !(action.equals("subscribe") || action.equals("unsubscribe"))) {
            StandInServers.sendText(exchange, 400, "application/json", "{\"access\":\"denied\"}");
            return;
        }
        // Idempotent: the answer says which state the email is in for these lists now.
        Set<String> lists = subscriptions.computeIfAbsent(email.toLowerCase(),
                e -> Collections.synchronizedSet(new LinkedHashSet<>()));
        boolean subscribe = action.equals("subscribe");
        if (subscribe) {
            lists.addAll(ids);
        } else {
            lists.removeAll(ids);
        }
        JsonObject message = new JsonObject();
        message.addProperty("subscribed", subscribe ? 1 : 0);
        message.addProperty("unsubscribed", subscribe ? 0 : 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("access", "Granted");
        answer.add("message", message);
        StandInServers.sendText(exchange, 200, "application/json", answer.toString());
    }

    /** POST /validate-email/ with form fields email and tower_source. */
    void handleValidateEmail(HttpExchange exchange) throws IOException {
        Map<String, String> fields = StandInServers.formFields(exchange, StandInServers.readBody(exchange));
        boolean valid = EMAIL.matcher(fields.getOrDefault("email", "").trim()).matches();
        JsonObject answer = new JsonObject();
        answer.addProperty("pass", valid);
        answer.addProperty("status_code", valid ? 200 : 400);
        answer.addProperty("status", valid ? "valid" : "invalid");
        answer.addProperty("recorded", true);
        StandInServers.sendText(exchange, 200, "application/json", answer.toString());
    }

    /** GET /identity/... with the identifiers as query parameters: recorded, answered 204. */
    void handleIdentitySync(HttpExchange exchange) throws IOException {
        identitySyncs.add(StandInServers.query(exchange));
        StandInServers.send(exchange, 204, null, null);
    }

    /** The system property the app's IP lookup (IPGetter) reads as its service URL. */
    static final String IP_LOOKUP_PROPERTY = "ip.lookup.url";

    /** GET /ip: the caller's address as plain text. */
    void handleIp(HttpExchange exchange) throws IOException {
        StandInServers.sendText(exchange, 200, "text/plain",
                exchange.getRemoteAddress().getAddress().getHostAddress());
    }
}
