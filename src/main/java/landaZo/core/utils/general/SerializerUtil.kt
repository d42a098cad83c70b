/*
 * Converts values to and from JSON text with Gson, passing null input straight through as null.
 */
package landaZo.core.utils.general

import com.google.gson.Gson
import landaZo.core.utils.logger.OWLogger

internal fun serialize(data: Any?): String? = data?.let { Gson().toJson(it) }
internal fun deserialize(json: String?, type: Class<out Any>): Any? {
    var data: Any? = null
    json?.let {
        try {
            data = Gson().fromJson(json, type)
        } catch (e: Exception) {
            // A parse failure is logged and swallowed, so the caller receives null rather than an
            // exception.
            OWLogger.w("Failed to deserialize:" + json, exception = e)
        }
    }
    return data
}
