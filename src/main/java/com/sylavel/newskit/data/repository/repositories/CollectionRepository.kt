/*
 * Repository type for Collection, with no members of its own.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Collection

interface CollectionRepository : Repository<Collection>
