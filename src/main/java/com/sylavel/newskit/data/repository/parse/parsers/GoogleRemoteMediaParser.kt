/*
 * Parser contract for MediaCatalog that narrows the generic Parser to a single catalog or a list
 * of them.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.MediaCatalog
import java.io.InputStream

interface GoogleRemoteMediaParser : Parser<MediaCatalog> {
    override fun parse(input: InputStream): MediaCatalog
    override fun parseList(input: InputStream): List<MediaCatalog>
    override val type: Class<MediaCatalog>
}
