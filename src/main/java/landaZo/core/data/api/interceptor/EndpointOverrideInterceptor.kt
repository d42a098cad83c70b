/*
 * Rewrites JSON responses for endpoints in the SDK manager's override list. After the real
 * response arrives, the first override whose path matches the request is chosen, and only
 * successful responses with a JSON content type are changed. The body is parsed and copied, each
 * dot-separated key is set to its value, and the result is serialized into a new body. Any failure
 * is logged and falls back to the unmodified response or JSON.
 */
package landaZo.core.data.api.interceptor

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import landaZo.common.internal.model.override.EndpointOverride
import landaZo.core.LandaZoSdkManager
import landaZo.core.utils.logger.OWLogger

internal class EndpointOverrideInterceptor(
    private val gson: Gson,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        val overrides = LandaZoSdkManager.getInstance().endpointOverrideList
        if (overrides.isEmpty()) {
            return response
        }

        val requestPath = originalRequest.url.encodedPath
        val matchingOverride = findMatchingOverride(requestPath, overrides)

        // If no matching override or overrides list is empty, return original response
        if (matchingOverride == null || matchingOverride.overrides.isEmpty()) {
            return response
        }

        return try {
            if (!response.isSuccessful || !response.isJsonResponse()) {
                return response
            }

            // string() reads and closes the whole body, which is why a fresh body is built below
            // instead of returning response.
            val originalBody = response.body?.string() ?: return response
            val overriddenBody = applyOverrides(originalBody, matchingOverride)

            response.newBuilder()
                .body(overriddenBody.toResponseBody("application/json".toMediaType()))
                .build()
        } catch (e: Exception) {
            OWLogger.e(this::class.java.simpleName, "Error applying overrides", e)
            response
        }
    }

    /**
     * Returns the first matching override in list order. Both paths get a leading slash, then they
     * must match exactly or by regex. Example: the pattern "conversation/{id}/read" becomes
     * "/conversation/[^/]+/read", which matches "/conversation/abc/read" but not
     * "/conversation/a/b/read".
     */
    private fun findMatchingOverride(requestPath: String, overrides: List<EndpointOverride>): EndpointOverride? {
        return overrides.find { override ->
            val pathPattern = override.endpoint.path
            val normalizedRequestPath = if (requestPath.startsWith("/")) requestPath else "/$requestPath"
            val normalizedPattern = if (pathPattern.startsWith("/")) pathPattern else "/$pathPattern"
            // Path placeholders like {id} match any single path segment
            normalizedRequestPath == normalizedPattern ||
                normalizedRequestPath.matches(normalizedPattern.replace("\\{[^}]+\\}".toRegex(), "[^/]+").toRegex())
        }
    }

    /**
     * True only when a body exists and its content type contains "application/json", ignoring
     * case.
     */
    private fun Response.isJsonResponse(): Boolean = body?.contentType()?.toString()?.contains("application/json", ignoreCase = true) == true

    private fun applyOverrides(
        originalJson: String,
        endpointOverride: EndpointOverride,
    ): String {
        // A parse or apply failure returns the original text, so the body is never lost.
        return try {
            val jsonElement = JsonParser.parseString(originalJson)
            val modifiedJsonElement = applyOverridesToJson(jsonElement, endpointOverride)
            gson.toJson(modifiedJsonElement)
        } catch (e: Exception) {
            OWLogger.e(this::class.java.simpleName, "Error parsing/modifying JSON", e)
            originalJson
        }
    }

    private fun applyOverridesToJson(
        jsonElement: JsonElement,
        endpointOverride: EndpointOverride,
    ): JsonElement {
        // Arrays and primitives at the root are returned unchanged, because paths address object
        // keys.
        if (!jsonElement.isJsonObject) {
            return jsonElement
        }

        // Edits go to a deep copy. A failure in one entry is logged, and the remaining entries are
        // still applied.
        val jsonObject = jsonElement.asJsonObject.deepCopy()
        for (entry in endpointOverride.overrides) {
            try {
                applyOverrideToPath(jsonObject, entry.key, entry.value)
            } catch (e: Exception) {
                OWLogger.w(this::class.java.simpleName, "Failed to apply override for path '${entry.key}'", e)
            }
        }
        return jsonObject
    }

    private fun applyOverrideToPath(
        jsonObject: JsonObject,
        path: String,
        value: String,
    ) {
        // Example: the path "a.b.c" walks or creates objects "a" and "b", then sets key "c". A
        // path with no dot sets a top-level key.
        val parts = path.split(".")
        var current = jsonObject

        for (i in 0 until parts.size - 1) {
            val key = parts[i]
            if (!current.has(key)) {
                current.add(key, JsonObject())
            }

            val element = current[key]
            // If an existing segment holds a non-object, the override is skipped, but objects
            // created for earlier segments stay in place.
            if (!element.isJsonObject) {
                OWLogger.w(this::class.java.simpleName, "Cannot navigate to '$key' in path '$path' - not an object")
                return
            }
            current = element.asJsonObject
        }

        val finalKey = parts.last()
        current.add(finalKey, parseOverrideValue(value))
        OWLogger.d(this::class.java.simpleName, "Applied override '$path' = '$value'")
    }

    /**
     * Values that parse as JSON keep their type, so "5" becomes a number and "true" a boolean.
     * Otherwise the raw text is stored as a JSON string.
     */
    private fun parseOverrideValue(value: String): JsonElement = try {
        JsonParser.parseString(value)
    } catch (e: Exception) {
        gson.toJsonTree(value)
    }
}
