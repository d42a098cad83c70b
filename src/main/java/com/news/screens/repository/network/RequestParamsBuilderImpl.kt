package com.news.screens.repository.network

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.network.query.ScreenQuery
import com.news.screens.util.config.ConfigProvider

class RequestParamsBuilderImpl(
    private val appConfig: SKAppConfig,
    private val configProvider: ConfigProvider
) : RequestParamsBuilder {

    /**
     * A gson instance that can be used by this service or subclasses of this service.
     */
    protected val gson: Gson by lazy {
        Gson()
    }

    /**
     * A null theaterId leaves the theater key out, so only the app id is sent.
     */
    override fun buildParams(theaterId: String?): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            // Add the app asset id
            put(configProvider.appApiEndpointPathKey, appConfig.applicationId)

            // Add the theater asset id if it exists, else skip
            theaterId?.run {
                put(configProvider.theaterApiEndpointPathKey, theaterId)
            }
        }
    }

    override fun buildParams(
        theaterId: String,
        screenIds: List<String>?
    ): Map<String, String> {
        return buildParams(appConfig.applicationId, theaterId, screenIds)
    }

    override fun buildParams(
        theaterId: String,
        screenIds: List<String>?,
        screenQuery: ScreenQuery?
    ): Map<String, String> {
        return buildParams(appConfig.applicationId, theaterId, screenIds, screenQuery)
    }

    /**
     * Requests a window of at most offsetLimit ids on each side of targetScreenId, clamped to the
     * list bounds. With 10 ids, the target at index 4 and offsetLimit 2, this sends subList(2, 7),
     * which is five ids. With index 1 the start clamps to 0.
     */
    override fun buildParams(
        theaterId: String,
        screenIds: List<String>?,
        targetScreenId: String?,
        offsetLimit: Int
    ): Map<String, String> {
        // Without a target, the first offsetLimit + 1 ids are sent, or the whole list if it is
        // shorter. A null list stays null.
        return if (targetScreenId.isNullOrEmpty()) {
            buildParams(theaterId, screenIds?.subList(0, (offsetLimit + 1).takeIf { screenIds.size >= it } ?: screenIds.size))
        } else {
            // A target that is missing from the list, or an empty list, is requested on its own.
            if (screenIds.isNullOrEmpty() || !screenIds.contains(targetScreenId))
                buildParams(theaterId, listOf(targetScreenId))
            else {
                val startIndex = screenIds.indexOf(targetScreenId).let {
                    (it - offsetLimit).takeIf { it >= 0 }
                }
                val endIndex = (screenIds.indexOf(targetScreenId) + offsetLimit + 1).takeIf {
                    screenIds.size >= it
                }
                buildParams(theaterId, screenIds.subList(startIndex ?: 0, endIndex ?: screenIds.size))
            }
        }
    }

    override fun buildParams(
        appId: String,
        theaterId: String,
        screenIds: List<String>?,
        screenQuery: ScreenQuery?
    ): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            // Add the app asset id
            put(configProvider.appApiEndpointPathKey, appId)

            // Add the theater asset id
            put(configProvider.theaterApiEndpointPathKey, theaterId)

            // Add the screen asset id collection if it is not null, else skip
            screenIds?.let {
                // An empty list still adds the key, with an empty string as its value.
                put(configProvider.screenIdsApiParamKey, it.joinToString(","))
            }

            // Add the screen query if it is not null, else skip
            screenQuery?.let {
                // The query is sent as JSON under a literal key rather than one from
                // ConfigProvider.
                put("POST_BODY_KEY", gson.toJson(it))
            }
        }
    }

    /**
     * A null map or a missing key gives an empty string, never null.
     */
    override fun getTheaterScreens(params: Map<String, String>?): Pair<String, String> {
        return params?.get(configProvider.theaterApiEndpointPathKey).orEmpty() to
                params?.get(configProvider.screenIdsApiParamKey).orEmpty()
    }
}
