/*
 * Loads and caches the application object through the shared BaseRepository flow, supplying the
 * app endpoint type, its URL and its cache keys. Storing writes the object to persistence under
 * its own id. It also writes the object and its etag to the memory cache under a key built from
 * the endpoint configuration and that id.
 */
package com.news.screens.repository.repositories

import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider

open class AppRepositoryImpl(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: AppParser<*>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<App<*>>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain), AppRepository {

    override fun getEndpointType(): EndpointType = EndpointType.APP

    override fun createUrl(id: String, params: Map<String, String>?): String {
        return appConfig.applicationEndpointConfig.endpointForId(id, params)
    }

    /**
     * The key is the endpoint configuration's text, then "/", then the id. Params are ignored, so
     * requests for the same id with different params share one memory entry.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return appConfig.applicationEndpointConfig.endpointConfig.toString() + "/" + id
    }

    override fun store(
        obj: App<*>,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) {
        // Persistence is keyed by the raw object id, while the memory cache below uses the
        // composite key.
        persistenceManager.cache(domain, getEndpointType(), obj.id, obj, etag, expiresAt)
        val id = createMemoryId(obj.id, params)
        // The etag sits beside the object under the memory key with "-etag" appended, and both
        // entries share the same expiry.
        memoryCache.write(domain, "$id-etag", etag, expiresAt)
        memoryCache.write(domain, id, obj, expiresAt)
    }
}
