/*
 * Article repository built on BaseRepository that reads the article endpoint config for URLs,
 * memory keys and the endpoint type. A missing config makes each of these throw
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
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser
import java.util.NoSuchElementException

class ArticleRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: ArticleParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<Article>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), ArticleRepository {

    protected val nkAppConfig: NKAppConfig = appConfig

    /**
     * The endpoint is resolved with an empty map, and the caller's params are added afterwards by
     * applyParams.
     */
    override fun createUrl(id: String, params: Map<String, String>?): String {
        val endpoint = nkAppConfig.articleEndpointConfig
            ?.endpointForId(id, mapOf<String, String>())
            ?: throw NoSuchElementException()
        return applyParams(endpoint, params)
    }

    /**
     * The key is the endpoint type plus the id. Params play no part, so calls that differ only in
     * params share one entry.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return "${getEndpointType()}/$id"
    }

    override fun getEndpointType(): EndpointType {
        return nkAppConfig.articleEndpointConfig?.endpointConfig
            ?: throw NoSuchElementException()
    }

    /**
     * A null id throws before anything is written. The object is persisted first, then the etag
     * goes under "<memoryId>-etag" and the object under memoryId, both with the same expiry.
     */
    override fun store(obj: Article, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val resultId = obj.id ?: throw IllegalStateException("store called with a null id")
        persistenceManager.cache(domain, getEndpointType(), resultId, obj, etag, expiresAt)
        val memoryId = createMemoryId(resultId, params)
        with(memoryCache) {
            write(domain, "$memoryId-etag", etag, expiresAt)
            write(domain, memoryId, obj, expiresAt)
        }
    }
}
