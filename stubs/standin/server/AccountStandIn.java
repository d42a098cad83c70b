// Stand-in for the sign-in and membership service (part of StandInServers), under /account/. It registers users it
// keeps in memory, logs them in with a session cookie (blaize_session=...), reads and updates their profile, resets a
// password, exchanges the comments SDK's SSO code A for the code B that the comments SDK's API stand-in takes, logs
// out and deletes accounts by user id. Membership answers "not a member" for everyone: only setMember, called by a
// test itself, makes a user a member. Social sign-in providers are not rebuilt: their page says so.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountStandIn {

    static final String SESSION_COOKIE = "blaize_session";
    static final String MEMBERSHIP_SLUG = "membership-entitlement-check";

    private static final class User {
        final String id = UUID.randomUUID().toString();
        final String trackingId = UUID.randomUUID().toString();
        final String email;
        String password;
        String firstName = "";
        String lastName = "";
        String fullName = "";
        boolean member;
        int passwordResets;

        User(String email) {
            this.email = email;
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    /** Makes a registered user a member or not. Only tests call this: nothing in the protocol can. */
    public void setMember(String email, boolean member) {
        User user = users.get(email.toLowerCase());
        if (user == null) {
            throw new IllegalArgumentException("No user " + email);
        }
        user.member = member;
    }

    /** How many password resets were asked for this email. */
    public int passwordResets(String email) {
        User user = users.get(email.toLowerCase());
        return user == null ? 0 : user.passwordResets;
    }

    void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/account/".length()).split("/");
        String method = exchange.getRequestMethod();
        byte[] raw = StandInServers.readBody(exchange);
        JsonObject body = raw.length == 0 ? new JsonObject() : parse(raw);
        User current = sessionUser(exchange, body);
        switch (path[0]) {
            case "register":
                register(exchange, body);
                return;
            case "login":
                login(exchange, body);
                return;
            // No email is sent for either request here, whereas the live service mails the user; a
            // password reset only raises the count that passwordResets reports, and a verification
            // request does nothing beyond the 201 answer.
            case "password-reset":
            case "verification-email": {
                User user = users.get(email(body));
                if (user == null) {
                    StandInServers.sendText(exchange, 404, "application/json", "{\"message\":\"No such user\"}");
                } else {
                    if (path[0].equals("password-reset")) {
                        user.passwordResets++;
                    }
                    StandInServers.sendText(exchange, 201, "application/json", "{\"message\":\"Email sent\"}");
                }
                return;
            }
            case "users": {
                User user = path.length == 2 && method.equals("DELETE") ? byId(path[1]) : null;
                if (user == null) {
                    StandInServers.sendText(exchange, 404, "application/json", "{\"message\":\"No such user\"}");
                } else {
                    users.remove(user.email);
                    sessions.values().removeIf(email -> email.equals(user.email));
                    StandInServers.sendText(exchange, 200, "application/json", "{}");
                }
                return;
            }
            case "oauth":
                StandInServers.sendText(exchange, 200, "text/html; charset=utf-8",
                        "<html><body><p>Social sign-in is not available on this stand-in server.</p></body></html>");
                return;
            case "social":
                StandInServers.sendText(exchange, 404, "application/json", "{\"message\":\"No social profile\"}");
                return;
            default:
                break;
        }
        if (current == null) {
            StandInServers.sendText(exchange, 401, "application/json", "{\"message\":\"Not logged in\"}");
            return;
        }
        switch (path[0]) {
            case "profile":
                if (method.equals("GET")) {
                    JsonObject profile = new JsonObject();
                    profile.addProperty("first-name", current.firstName);
                    profile.addProperty("last-name", current.lastName);
                    profile.addProperty("full-name", current.fullName);
                    sendJson(exchange, 200, profile);
                } else {
                    current.firstName = string(body, "first-name", current.firstName);
                    current.lastName = string(body, "last-name", current.lastName);
                    current.fullName = string(body, "full-name", current.fullName);
                    StandInServers.sendText(exchange, 200, "text/plain", "Profile updated");
                }
                return;
            case "user": {
                JsonObject account = new JsonObject();
                JsonObject identifiers = new JsonObject();
                identifiers.addProperty("email_address", current.email);
                account.add("identifiers", identifiers);
                account.addProperty("tracking_id", current.trackingId);
                // Every account is reported as verified in this stub, even one that never asked
                // for a verification email, while the live service reports whether the address has
                // actually been verified.
                account.addProperty("email_verified", true);
                sendJson(exchange, 200, account);
                return;
            }
            case "session": {
                JsonObject session = new JsonObject();
                session.addProperty("user_id", current.id);
                sendJson(exchange, 200, session);
                return;
            }
            case "sso": {
                String codeA = string(body, "code_a", "");
                if (codeA.isEmpty()) {
                    StandInServers.sendText(exchange, 400, "application/json", "{\"message\":\"code_a missing\"}");
                    return;
                }
                // The comments SDK's API stand-in (LandaZoApiServer) completes SSO with "<codeA>:<user name>".
                String codeB = codeA + ":" + string(body, "user_name", current.fullName);
                JsonObject answer = new JsonObject();
                answer.addProperty("codeB", codeB);
                sendJson(exchange, 200, answer);
                return;
            }
            case "membership": {
                JsonObject answer = new JsonObject();
                answer.addProperty("sdkFeatureSlug", MEMBERSHIP_SLUG);
                answer.addProperty("outputType", "boolean");
                answer.addProperty("outputValue", String.valueOf(current.member));
                sendJson(exchange, 200, answer);
                return;
            }
            case "logout":
                sessions.values().removeIf(email -> email.equals(current.email));
                StandInServers.sendText(exchange, 200, "application/json", "{}");
                return;
            default:
                StandInServers.sendText(exchange, 404, "application/json", "{\"message\":\"not found\"}");
        }
    }

    private void register(HttpExchange exchange, JsonObject body) throws IOException {
        String email = email(body);
        String password = password(body);
        if (email.isEmpty() || !email.contains("@") || password.isEmpty()) {
            StandInServers.sendText(exchange, 400, "application/json", "{\"message\":\"Bad Request\"}");
            return;
        }
        User user = new User(email);
        if (users.putIfAbsent(email, user) != null) {
            StandInServers.sendText(exchange, 409, "application/json", "{\"message\":\"User already exists\"}");
            return;
        }
        user.password = password;
        if (body.has("attributes")) {
            JsonObject attributes = body.getAsJsonObject("attributes");
            user.firstName = string(attributes, "first-name", "");
            user.lastName = string(attributes, "last-name", "");
            user.fullName = string(attributes, "full-name", (user.firstName + " " + user.lastName).trim());
        }
        sendJson(exchange, 200, loginAnswer(user, "Registered"));
    }

    private void login(HttpExchange exchange, JsonObject body) throws IOException {
        User user = users.get(email(body));
        if (user == null) {
            StandInServers.sendText(exchange, 404, "application/json", "{\"message\":\"User not found\"}");
        } else if (!user.password.equals(password(body))) {
            StandInServers.sendText(exchange, 401, "application/json", "{\"message\":\"Wrong password\"}");
        } else {
            sendJson(exchange, 200, loginAnswer(user, "Logged in"));
        }
    }

    private JsonObject loginAnswer(User user, String message) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, user.email);
        JsonObject answer = new JsonObject();
        answer.addProperty("tracking_id", user.trackingId);
        answer.addProperty("message", message);
        answer.addProperty("cookie", SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly");
        return answer;
    }

    /** The session comes as the blaize_session cookie, or as "session" in the JSON body (membership check). */
    private User sessionUser(HttpExchange exchange, JsonObject body) {
        String session = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String c = cookie.trim();
                if (c.startsWith(SESSION_COOKIE + "=")) {
                    session = c.substring(SESSION_COOKIE.length() + 1);
                }
            }
        }
        if (session == null && body.has("session")) {
            session = body.get("session").getAsString();
        }
        String email = session == null ? null : sessions.get(session);
        return email == null ? null : users.get(email);
    }

    private User byId(String id) {
        for (User user : users.values()) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject parse(byte[] raw) {
        JsonElement json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static String email(JsonObject body) {
        return body.has("identifiers") ? string(body.getAsJsonObject("identifiers"), "email_address", "").toLowerCase() : "";
    }

    private static String password(JsonObject body) {
        return body.has("validators") ? string(body.getAsJsonObject("validators"), "password", "") : "";
    }

    private static String string(JsonObject o, String field, String fallback) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : fallback;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject json) throws IOException {
        StandInServers.sendText(exchange, status, "application/json; charset=utf-8", json.toString());
    }
}
