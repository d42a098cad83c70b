package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the tweet oEmbed host (it can't be had here): GET /oembed?url=.../status/ID&theme=&lang=&align= answers
 * the tweet's markup from the tweets of stubs/standin/data/tweets.json, or 404 for a tweet it does not hold. No
 * widget script is added: the markup shows as plain text. StandInServers points ScreenKit's tweet network at it with
 * the system property twitter.oembed.host.
 */
final class TweetStandIn {
    static final String HOST_PROPERTY = "twitter.oembed.host";
    private static final Pattern STATUS = Pattern.compile("/status(?:es)?/(\\d+)");

    private final Map<String, JsonObject> tweets = new HashMap<>();

    TweetStandIn(Path data) throws IOException {
        Path file = data.resolve("tweets.json");
        if (Files.exists(file)) {
            for (JsonElement tweet : JsonParser.parseString(StandInServers.readFile(file)).getAsJsonArray()) {
                tweets.put(tweet.getAsJsonObject().get("id").getAsString(), tweet.getAsJsonObject());
            }
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInServers.query(exchange);
        String url = query.getOrDefault("url", "");
        Matcher id = STATUS.matcher(url);
        JsonObject tweet = id.find() ? tweets.get(id.group(1)) : null;
        if (tweet == null) {
            StandInServers.sendText(exchange, 404, "application/json", "{\"error\":\"no such tweet\"}");
            return;
        }
        String author = tweet.get("author").getAsString();
        String handle = tweet.get("handle").getAsString();
        String html = "<blockquote class=\"twitter-tweet\" data-theme=\"" + escape(query.getOrDefault("theme", "light"))
                + "\"" + ("none".equals(query.getOrDefault("align", "none")) ? "" : " align=\"" + escape(query.get("align")) + "\"")
                + "><p lang=\"" + escape(query.getOrDefault("lang", "en")) + "\" dir=\"ltr\">"
                + escape(tweet.get("text").getAsString()) + "</p>&mdash; " + escape(author) + " (@" + escape(handle)
                + ") <a href=\"" + escape(url) + "\">" + escape(tweet.get("date").getAsString()) + "</a></blockquote>";
        JsonObject answer = new JsonObject();
        answer.addProperty("url", url);
        answer.addProperty("author_name", author);
        answer.addProperty("author_url", "https://twitter.com/" + handle);
        answer.addProperty("html", html);
        // The width echoes maxwidth as given, or 550 when it is absent; the public oEmbed endpoint
        // instead clamps maxwidth to its supported range of 220 to 550 pixels.
        answer.addProperty("width", Integer.parseInt(query.getOrDefault("maxwidth", "550")));
        answer.addProperty("type", "rich");
        // The answer carries only these seven members; the public endpoint's answer also has
        // provider_name, provider_url and cache_age.
        answer.addProperty("version", "1.0");
        StandInServers.sendCacheable(exchange, "application/json", answer.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
