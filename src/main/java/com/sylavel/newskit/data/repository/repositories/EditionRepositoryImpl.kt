/*
 * Builds and caches Edition objects, with the edition endpoint taken from NKAppConfig. Each URL
 * and cache key comes from editionEndpointConfig. If that config is null, these methods throw
 * NoSuchElementException. After a fetch, store writes the edition to persistence first and then
 * writes its etag and the object to the memory cache.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Edition

open class EditionRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: Parser<Edition>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<Edition>(
    appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain
), EditionRepository {

    protected val nkAppConfig: NKAppConfig = appConfig

    /**
     * The endpoint is resolved with an empty map, so caller params are applied only afterwards by
     * applyParams.
     */
    override fun createUrl(id: String, params: Map<String, String>?) =
        applyParams(
            nkAppConfig.editionEndpointConfig?.endpointForId(id, emptyMap<String, String>())
            ?: throw NoSuchElementException(),
            params
    )

    /**
     * Params are ignored, so every param set for one id shares one memory key, e.g. type X and id
     * "abc" give "X/abc".
     */
    override fun createMemoryId(id: String, params: Map<String, String>?) =
        "${getEndpointType()}/$id"

    override fun getEndpointType() =
        nkAppConfig.editionEndpointConfig?.endpointConfig
            ?: throw NoSuchElementException()

    override fun store(obj: Edition, etag: String, expiresAt: Long,
                       params: Map<String, String>?, domain: String) {
        // The object's own id is the cache key, not the id that was requested, so an edition
        // without an id cannot be stored.
        val id = (obj.id
                  ?: throw IllegalStateException("store called with a null id"))
        persistenceManager.cache(domain, getEndpointType(), id, obj, etag, expiresAt)
        // The etag sits under the object key plus "-etag", e.g. "X/abc-etag", with the same expiry
        // as the object.
        memoryCache.write(domain, createMemoryId(id, params) + "-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(id, params), obj, expiresAt)
    }
}
