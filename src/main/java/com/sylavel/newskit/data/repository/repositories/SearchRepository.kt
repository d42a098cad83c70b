/*
 * Search repository contract: narrows the generic Repository to SearchResult, redeclaring obtain,
 * forced fetch and list lookup with nullable params and domain.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.news.screens.repository.RepositorySource
import com.sylavel.newskit.data.api.model.SearchResult

interface SearchRepository : Repository<SearchResult> {
    override suspend fun obtain(
        id: String,
        params: Map<String, String>?,
        domain: String?,
        source: RepositorySource
    ): SearchResult?
    
    override suspend fun obtainForceFetch(id: String, params: Map<String, String>?, domain: String?): SearchResult?
    
    override suspend fun obtainList(ids: List<String>, params: Map<String, String>?, domain: String?): List<SearchResult>
}
