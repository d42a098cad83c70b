/*
 * Collection repository built on BaseRepository that reads the collection endpoint config for
 * URLs, memory keys and the endpoint type. If the config is absent, each of these throws
 * NoSuchElementException.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser
import java.util.NoSuchElementException

class CollectionRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: CollectionParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<Collection>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), CollectionRepository {

    protected val nkAppConfig: NKAppConfig = appConfig

    /**
     * Params go straight into endpointForId here, and no separate applyParams step follows.
     */
    override fun createUrl(id: String, params: Map<String, String>?): String {
        return nkAppConfig.collectionEndpointConfig
            ?.endpointForId(id, params)
            ?: throw NoSuchElementException()
    }

    /**
     * The key is the endpoint type plus the id, so params do not split cache entries.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return "${getEndpointType()}/$id"
    }

    override fun getEndpointType(): EndpointType {
        return nkAppConfig.collectionEndpointConfig?.endpointConfig
            ?: throw NoSuchElementException()
    }

    /**
     * A null id throws before any write. The object is persisted, then the etag and the object are
     * written to memory under keys that differ only by the "-etag" suffix.
     */
    override fun store(obj: Collection, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val resultId = obj.id ?: throw IllegalStateException("store called with a null id")
        persistenceManager.cache(domain, getEndpointType(), resultId, obj, etag, expiresAt)
        with(memoryCache) {
            write(domain, "${createMemoryId(resultId, params)}-etag", etag, expiresAt)
            write(domain, createMemoryId(resultId, params), obj, expiresAt)
        }
    }
}
