/*
 * Fetches and caches the single MediaCatalog from the Google remote media endpoint. loadData
 * checks that the endpoint is configured, then forces a fetch keyed by the application id. store
 * saves every catalog under the constant ID, so one cache slot holds the catalog.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.MediaCatalog
import com.sylavel.newskit.data.repository.parse.parsers.GoogleRemoteMediaParser
import timber.log.Timber

class GoogleRemoteMediaRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: GoogleRemoteMediaParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<MediaCatalog>(
    appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain
), GoogleRemoteMediaRepository {

    private companion object {
        /**
         * This is the cache key that store uses for every catalog, whatever id was fetched.
         */
        const val ID = "remotemedia"
    }

    /**
     * Without an endpoint config, this returns an empty URL instead of throwing.
     */
    override fun createUrl(id: String, params: Map<String, String>?) =
        appConfig.googleRemoteMediaEndpointConfig?.let {
            applyParams(it.endpointForId(id, emptyMap<String, String>()), params)
        } ?: ""

    override fun createMemoryId(id: String, params: Map<String, String>?) =
        "${getEndpointType()}/$id"

    override fun getEndpointType() = EndpointType.GOOGLE_REMOTE_MEDIA

    override suspend fun loadData(): MediaCatalog? {
        // This early return skips the fetch, so an unconfigured app gets null and makes no network
        // call.
        if (appConfig.googleRemoteMediaEndpointConfig == null) return null

        var remoteMedia: MediaCatalog? = null
        try {
            // The fetch is forced past the cache, and the application id is its request id.
            remoteMedia = obtainForceFetch(appConfig.applicationId)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            Timber.w("Can't find automotive url")
        }
        return remoteMedia
    }

    override fun store(obj: MediaCatalog, etag: String, expiresAt: Long,
                       params: Map<String, String>?, domain: String) {
        // The catalog's fields never set the key. The persisted entry and the memory keys both use
        // ID, e.g. "<type>/remotemedia" and "<type>/remotemedia-etag".
        persistenceManager.cache(domain, getEndpointType(), ID, obj, etag, expiresAt)
        memoryCache.write(domain, createMemoryId(ID, params) + "-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(ID, params), obj, expiresAt)
    }
}
