package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.MediaCatalog

/**
 * Declares a MediaCatalog repository with a suspend loadData entry point.
 */
interface GoogleRemoteMediaRepository : Repository<MediaCatalog> {

    suspend fun loadData(): MediaCatalog?
}
