/*
 * Extends the base theater repository in two ways. The Rx get and forceFetch results pass through
 * logError, tagged Theater, with ids taken from the request params. The suspend obtain paths first
 * check the params for two marker values and return local collection theaters without calling the
 * base. Otherwise, a fetched theater's styles are stored in the shared StylesProvider, and the
 * saved-articles theater later reuses them. Because of this shared state, saved articles show the
 * styles of the last fetched theater that had non-null styles.
 */
package com.wellarex.nypost.repositories

import com.news.screens.models.base.Theater
import com.news.screens.repository.RepositorySource
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepositoryImpl
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.wellarex.nypost.models.NYPCollectionTheater
import com.wellarex.nypost.models.styles.StylesProvider
import io.reactivex.Observable

/**
 * Extends TheaterRepositoryImpl to return local collection theaters for the empty theater
 * and saved articles params, and to log network errors of theater requests.
 */
class NYPTheaterRepository(
    appConfig: NKAppConfig,
    theaterMemoryCache: MemoryCache,
    network: Network,
    parser: TheaterParser<*>,
    theaterPersistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String,
    followManager: FollowManager<*>,
    appRepository: AppRepository,
    requestParamsBuilder: RequestParamsBuilder,
    private val stylesProvider: StylesProvider
) : TheaterRepositoryImpl(
    appConfig, theaterMemoryCache, network, parser,
    theaterPersistenceManager, timeProvider, domain,
    followManager, appRepository, requestParamsBuilder
), ErrorLogger {
    companion object {}

    /**
     * The logged theater and screen ids come from params, not from id, so an error on a request
     * without those params is logged with no ids.
     */
    override fun get(id: String, params: Map<String, String>?): Observable<out Theater<*, *>> =
        super.get(id, params)
            .logError(
                type = NetworkType.Theater,
                theaterScreen = requestParamsBuilder.getTheaterScreens(params)
            )

    /**
     * The domain argument is only forwarded to the base call and does not change what gets logged.
     */
    override fun get(id: String, params: Map<String, String>?, domain: String): Observable<out Theater<*, *>> =
        super.get(id, params, domain).logError(
            type = NetworkType.Theater,
            theaterScreen = requestParamsBuilder.getTheaterScreens(params)
        )

    override fun forceFetch(id: String, params: Map<String, String>?): Observable<out Theater<*, *>> =
        super.forceFetch(id, params).logError(
            type = NetworkType.Theater,
            theaterScreen = requestParamsBuilder.getTheaterScreens(params)
        )

    /**
     * Marker params short-circuit here. Any other request goes to the base repository, and source
     * matters only in that case.
     */
    override suspend fun obtain(
        id: String, params: Map<String, String>?,
        domain: String?, source: RepositorySource
    ): Theater<*, *>? {
        // The local check runs before the base call, so requests carrying a marker value never
        // reach the network or cache.
        val nypTheater = obtainNYPTheater(params)
        return if (nypTheater != null) {
            nypTheater
        } else {
            val theater = super.obtain(id, params, domain, source)
            if (theater != null) {
                // Only non-null styles overwrite the shared value. A theater without styles leaves
                // the previous styles in place.
                theater.styles?.let { stylesProvider.styles = it }
                theater
            } else null
        }
    }

    /**
     * This follows the same order as obtain, but the base call bypasses cached data by
     * force-fetching.
     */
    override suspend fun obtainForceFetch(
        id: String, params: Map<String, String>?, domain: String?
    ): Theater<*, *>? {
        val nypTheater = obtainNYPTheater(params)
        return if (nypTheater != null) {
            nypTheater
        } else {
            val theater = super.obtainForceFetch(id, params, domain)
            if (theater != null) {
                theater.styles?.let { stylesProvider.styles = it }
                theater
            } else null
        }
    }

    /**
     * Matches on map values, not keys, so any key holding a marker counts. If both markers are
     * present, the empty theater wins.
     */
    private fun obtainNYPTheater(params: Map<String, String>?): Theater<*, *>? = when {
        params?.containsValue("EMPTY_THEATER_PARAM") == true -> NYPCollectionTheater.getEMPTY()
        // apply sets the styles on the theater returned by getSAVED_ARTICLES to whatever
        // StylesProvider currently holds.
        params?.containsValue("saved-articles") == true -> NYPCollectionTheater.getSAVED_ARTICLES().apply {
            styles = stylesProvider.styles
        }
        else -> null
    }

    // A blank id is replaced by the "{theater}" param, when present
    override fun createMemoryId(id: String, params: Map<String, String>?): String =
        super.createMemoryId(params?.takeIf { id.isBlank() }?.get("{theater}") ?: id, params)
}
