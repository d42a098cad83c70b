/*
 * Manifest repository on top of BaseRepository: builds the manifest URL from the app's manifest
 * endpoint config, keys memory entries by endpoint type and id, and on store writes the manifest
 * to both persistence and the memory cache. Network, parsing through ManifestParser and the caches
 * are handed to the base class.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Manifest
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser

open class ManifestRepositoryImpl(
        appConfig: NKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: ManifestParser,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        domain: String
) : BaseRepository<Manifest>(
        appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain
), ManifestRepository {

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // The empty map means the endpoint lookup gets no params; any request params are added
        // afterwards by applyParams.
        val endpoint = appConfig.manifestEndpointConfig.endpointForId(id, mapOf<String, String>())
        return applyParams(endpoint, params)
    }

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // Params are left out, so every param set for an id maps to one key, e.g. "<endpoint
        // type>/manifest".
        return "${getEndpointType()}/${id}"
    }

    override fun getEndpointType(): EndpointType {
        return appConfig.manifestEndpointConfig.getEndpointConfig()
    }

    override fun store(
            obj: Manifest,
            etag: String,
            expiresAt: Long,
            params: Map<String, String>?,
            domain: String
    ) {
        // Store always uses the ID constant, not a caller's id; the etag sits under the memory key
        // plus "-etag", and both memory entries share the given expiry.
        persistenceManager.cache(domain, getEndpointType(), ID, obj, etag, expiresAt)
        memoryCache.write(domain, "${createMemoryId(ID, params)}-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(ID, params), obj, expiresAt)
    }


    companion object {
        const val ID = "manifest"
    }
}
