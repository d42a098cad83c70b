package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the video player's script host (the vendor's CDN can't be had): serves the plain player
 * script of stubs/standin/player under /player/, for every player name the SDK asks for. StandInServers
 * points the SDK at it with the system property connatix.player.scripts.
 */
final class PlayerScriptStandIn {
    static final String SCRIPTS_PROPERTY = "connatix.player.scripts";

    private final Path script;

    PlayerScriptStandIn(Path data) {
        script = data.resolveSibling("player").resolve("elements.js");
    }

    void handle(HttpExchange exchange) throws IOException {
        if (!Files.exists(script)) {
            StandInServers.send(exchange, 404, null, new byte[0]);
            return;
        }
        StandInServers.send(exchange, 200, "application/javascript; charset=utf-8", Files.readAllBytes(script));
    }
}
