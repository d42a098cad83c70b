package com.news.screens.repository.network

import com.news.screens.repository.network.query.ScreenQuery

/**
 * buildParams(a, b) with two strings resolves to the appId overload, because screenIds and
 * screenQuery default to null. buildParams(a) with one string resolves to the theaterId-only
 * overload.
 */
interface RequestParamsBuilder {
    fun getTheaterScreens(params: Map<String, String>?): Pair<String, String>

    /**
     * Build params for general theater requests (no screen IDs)
     */
    fun buildParams(
        theaterId: String?,
    ): Map<String, String>

    /**
     * Build params for specific screen requests
     */
    fun buildParams(
        theaterId: String,
        screenIds: List<String>?,
    ): Map<String, String>

    /**
     * Build params for requests with a target screen and an offset limit
     */
    fun buildParams(
        theaterId: String,
        screenIds: List<String>?,
        targetScreenId: String?,
        offsetLimit: Int,
    ): Map<String, String>

    /**
     * Build params for query-based requests
     */
    fun buildParams(
        theaterId: String,
        screenIds: List<String>?,
        screenQuery: ScreenQuery?,
    ): Map<String, String>

    /**
     * Build params with app-specific context
     * @param appId The application identifier
     * @param theaterId The theater identifier
     * @param screenIds Optional list of specific screen IDs
     * @param screenQuery Optional query object for filtered screen selection
     */
    fun buildParams(
        appId: String,
        theaterId: String,
        screenIds: List<String>? = null,
        screenQuery: ScreenQuery? = null,
    ): Map<String, String>
}
