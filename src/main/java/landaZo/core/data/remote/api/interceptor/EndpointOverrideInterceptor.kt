package landaZo.core.data.remote.api.interceptor

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import landaZo.common.internal.model.override.EndpointOverride
import landaZo.core.LandaZoSdkManager
import landaZo.core.utils.logger.OWLogger

/**
 * Interceptor that applies endpoint overrides to API responses.
 *
 * This interceptor modifies the JSON response body according to the configured
 * endpoint overrides, allowing precise control over specific fields.
 */
internal class EndpointOverrideInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request always goes out unchanged; overrides only rewrite the body of the response.
        val response = chain.proceed(request)

        val endpointOverrides = LandaZoSdkManager.getInstance().endpointOverrideList
        if (endpointOverrides.isEmpty()) return response

        // Find matching override for this request path
        val matchingOverride = findMatchingOverride(request.url.encodedPath, endpointOverrides)
        // Without overrides for this path, the response is returned untouched and its body is
        // never read.
        if (matchingOverride == null || matchingOverride.overrides.isEmpty()) {
            return response
        }

        return try {
            if (response.isSuccessful && isJsonResponse(response)) {
                // string() reads the whole body into memory and consumes it, so success needs a
                // rebuilt response with a fresh body.
                val originalBody = response.body?.string()

                if (originalBody != null) {
                    val modifiedBody = applyOverrides(originalBody, matchingOverride)

                    response
                        .newBuilder()
                        .body(modifiedBody.toResponseBody("application/json".toMediaType()))
                        .build()
                } else {
                    response
                }
            } else {
                response
            }
        } catch (e: Exception) {
            OWLogger.e(
                this::class.java.simpleName,
                "Error applying overrides",
                e,
            )
            response
        }
    }

    /**
     * The first match in list order wins, so an earlier parameterized entry shadows a later exact
     * one for the same path.
     */
    private fun findMatchingOverride(
        requestPath: String,
        overrides: List<EndpointOverride>,
    ): EndpointOverride? =
        overrides.find { override ->
            val endpointPath = override.endpoint.path
            // Normalize paths to handle leading slashes
            val normalizedRequestPath = if (requestPath.startsWith("/")) requestPath else "/$requestPath"
            val normalizedEndpointPath = if (endpointPath.startsWith("/")) endpointPath else "/$endpointPath"

            // Exact match first
            if (normalizedRequestPath == normalizedEndpointPath) {
                true
            } else {
                // Handle parameterized paths (e.g., /conversation/{conversation_id})
                val regexPattern =
                    normalizedEndpointPath
                        .replace(Regex("\\{[^}]+\\}"), "[^/]+")
                        .toRegex()
                // Example: "/conversation/{conversation_id}" becomes "/conversation/[^/]+", which
                // matches "/conversation/abc" but not "/conversation/abc/replies", since matches()
                // needs the whole path.
                regexPattern.matches(normalizedRequestPath)
            }
        }

    private fun isJsonResponse(response: Response): Boolean =
        response.body
            ?.contentType()
            ?.toString()
            ?.contains("application/json", ignoreCase = true) == true

    /**
     * Applies endpoint overrides to the JSON response.
     * Uses kotlinx.serialization to modify the JSON structure.
     */
    private fun applyOverrides(
        originalBody: String,
        override: EndpointOverride,
    ): String =
        try {
            val json = Json
            // A body that fails to parse is returned unchanged from the catch below.
            val rootElement = json.parseToJsonElement(originalBody)

            // Apply overrides by modifying the JSON element
            val modifiedElement = applyOverridesToJson(rootElement, override)

            json.encodeToString(JsonElement.serializer(), modifiedElement)
        } catch (e: Exception) {
            OWLogger.e(
                this::class.java.simpleName,
                "Error parsing/modifying JSON",
                e,
            )
            originalBody
        }

    /**
     * Applies overrides to a JsonElement by navigating dot-notation paths.
     */
    private fun applyOverridesToJson(
        element: JsonElement,
        override: EndpointOverride,
    ): JsonElement {
        // Only a root object can take overrides; a root array or primitive is returned as is.
        if (element !is JsonObject) return element

        // Convert to mutable structure for modification
        val mutableMap = element.toMutableMap()

        // Entries apply in map order, so later paths see earlier changes. A failing entry is
        // logged and skipped, and the rest still apply.
        override.overrides.forEach { entry ->
            try {
                applyOverrideToPath(mutableMap, entry.key, entry.value)
            } catch (e: Exception) {
                OWLogger.w(
                    this::class.java.simpleName,
                    "Failed to apply override for path '${entry.key}'",
                    e,
                )
            }
        }

        // Convert back to JsonObject
        return JsonObject(mutableMap)
    }

    /**
     * Applies an override to a specific path in the JSON structure.
     *
     * @param jsonMap The mutable JSON map to modify
     * @param path Dot-notation path (e.g., "settings.is_ad_visible")
     * @param value String value that will be parsed to appropriate type
     */
    private fun applyOverrideToPath(
        jsonMap: MutableMap<String, JsonElement>,
        path: String,
        value: String,
    ) {
        // Example: "settings.is_ad_visible" gives ["settings", "is_ad_visible"]; a key that itself
        // contains a dot cannot be addressed.
        val pathParts = path.split(".")

        // Parse value based on content - let Json parser handle type detection
        val newValue = parseOverrideValue(value)

        applyAtPath(jsonMap, path, pathParts, newValue)

        OWLogger.d(
            this::class.java.simpleName,
            "Applied override '$path' = '$value'",
        )
    }

    /**
     * Parses override value string into appropriate JsonElement type.
     * Strategy: Try Json.parseToJsonElement first, fallback to string primitive.
     */
    private fun parseOverrideValue(value: String): JsonElement =
        try {
            // Try to parse as JSON - this handles booleans, numbers, objects, etc.
            Json.parseToJsonElement(value)
        } catch (e: Exception) {
            // Fallback: treat as string primitive
            JsonPrimitive(value)
        }

    /**
     * Recursively navigates the path and applies the value at the final key.
     */
    private fun applyAtPath(
        currentMap: MutableMap<String, JsonElement>,
        path: String,
        pathParts: List<String>,
        newValue: JsonElement,
    ) {
        val currentKey = pathParts[0]

        if (pathParts.size == 1) {
            // Final key - apply the override
            currentMap[currentKey] = newValue
        } else {
            val childValue = currentMap[currentKey]
            val childMap =
                when (childValue) {
                    is JsonObject -> childValue.toMutableMap()
                    // A missing intermediate key gets a new object, so "a.b" applied to {} yields
                    // {"a":{"b":value}}.
                    null -> mutableMapOf()
                    else -> {
                        OWLogger.w(
                            this::class.java.simpleName,
                            "Cannot navigate to '$currentKey' in path '$path' - not an object",
                        )
                        // Returning here also skips the parent write-back, so this branch of the
                        // tree stays unchanged.
                        return
                    }
                }

            // Recursively apply at the next level
            applyAtPath(childMap, path, pathParts.drop(1), newValue)

            // Update the parent with the modified child
            currentMap[currentKey] = JsonObject(childMap)
        }
    }
}
