// Stand-in for the YouTube thumbnail host (it can't be had here; part of StandInServers): GET /vi/{video id}/{name}.jpg
// answers a placeholder thumbnail (one solid colour, 480 x 360) for each video that a YouTube frame of
// stubs/standin/data/articles.json names, 404 for others. StandInServers points the news kit's YouTube frame at it with
// the system property youtube.thumbnail.host.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class YouTubeThumbnailStandIn {
    static final String HOST_PROPERTY = "youtube.thumbnail.host";

    private final Set<String> videoIds = new HashSet<>();

    YouTubeThumbnailStandIn(Path data) throws IOException {
        Path file = data.resolve("articles.json");
        if (Files.exists(file)) {
            collect(JsonParser.parseString(StandInServers.readFile(file)));
        }
    }

    /** The video ids of the YouTube frames anywhere in the data. */
    private void collect(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(this::collect);
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("type") && "youtube".equals(object.get("type").getAsString()) && object.has("videoId")) {
                videoIds.add(object.get("videoId").getAsString());
            }
            for (Map.Entry<String, JsonElement> member : object.entrySet()) {
                collect(member.getValue());
            }
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length == 4 && videoIds.contains(parts[2]) && parts[3].endsWith(".jpg")) {
            StandInServers.send(exchange, 200, "image/png", Media.png(480, 360, 0x8B1A1A));
        } else {
            StandInServers.sendText(exchange, 404, "text/plain", "no such video");
        }
    }
}
