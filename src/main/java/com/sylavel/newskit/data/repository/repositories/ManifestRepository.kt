package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Manifest

/**
 * Declares the repository type for Manifest objects, adding no methods.
 */
interface ManifestRepository : Repository<Manifest>
