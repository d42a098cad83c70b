/*
 * Repository type for Edition, with no members of its own.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Edition

interface EditionRepository : Repository<Edition>
