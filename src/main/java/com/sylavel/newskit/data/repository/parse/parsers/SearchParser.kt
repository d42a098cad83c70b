/*
 * Parser contract for SearchResult that narrows the generic Parser to a single result or a list.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.SearchResult
import java.io.InputStream

interface SearchParser : Parser<SearchResult> {
    override fun parse(input: InputStream): SearchResult
    override fun parseList(input: InputStream): List<SearchResult>
    override val type: Class<SearchResult>
}
