package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.Manifest
import timber.log.Timber

// Returns the loaded list, or Unit when loading failed.
internal suspend fun OfflineManagerImpl.loadManifestArticles(manifest: Manifest): Any {
    return try {
        // A null article list or null ids are dropped, leaving an empty request.
        articleRepository.obtainList(
            manifest.articles?.mapNotNull { it.id } ?: emptyList(),
            defaultArticleParams
        )
    } catch (e: Exception) {
        Timber.e(e, "Failed to load articles: ${e.message}")
        Unit
    }
}

// Returns the loaded list, or Unit when loading failed.
internal suspend fun OfflineManagerImpl.loadManifestCollections(manifest: Manifest): Any {
    return try {
        // Collections follow the same rule: null list or ids are dropped before loading.
        collectionRepository.obtainList(
            manifest.collections?.mapNotNull { it.id } ?: emptyList(),
            collectionParams
        )
    } catch (e: Exception) {
        Timber.e(e, "Failed to load collections: ${e.message}")
        Unit
    }
}
