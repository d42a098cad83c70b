/*
 * Holds shared Json instances; decoding with json skips unrecognised keys instead of throwing.
 */
package landaZo.core.utils.serialization

import kotlinx.serialization.json.Json

object JsonSerializer {
    val json = Json {
        ignoreUnknownKeys = true
    }

    private val jsonPretty = Json {
        prettyPrint = true
    }
}
