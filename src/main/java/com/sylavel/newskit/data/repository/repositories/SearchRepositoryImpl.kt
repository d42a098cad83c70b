/*
 * Search repository on top of BaseRepository: builds search URLs from the search endpoint config
 * plus caller query params, keys memory entries by endpoint type and id, and keeps nothing in
 * storage.
 */
package com.sylavel.newskit.data.repository.repositories

import android.net.Uri

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.SearchResult
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser

open class SearchRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SearchParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<SearchResult>(
    appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain
),
    SearchRepository {
    override fun createUrl(id: String, params: Map<String, String>?): String {
        val endpoint = appConfig.searchEndpointConfig.endpointForId(id, mapOf<String, String>())
        // The endpoint is split and rebuilt so scheme, authority, path and any query already in
        // the config stay intact while params are appended; a fragment is not carried over.
        val parsedUrl = Uri.parse(endpoint)
        val builder = Uri.Builder().apply {
            scheme(parsedUrl.scheme)
            authority(parsedUrl.authority)
            path(parsedUrl.path)
            encodedQuery(parsedUrl.encodedQuery)
            params?.entries?.forEach { entry ->
                appendQueryParameter(entry.key, entry.value)
            }
        }

        // The builder percent-encodes values, so the returned URL carries escaped params.
        return builder.build().toString()
    }

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // Params are left out, so searches that differ only by params share this key.
        return "${getEndpointType()}/${id}"
    }

    override fun getEndpointType(): EndpointType {
        return appConfig.searchEndpointConfig.getEndpointConfig()
    }

    // Search results are not persisted
    override fun store(
        obj: SearchResult,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) {
    }
}
