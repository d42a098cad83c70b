/*
 * Parser contract for Manifest that narrows the generic Parser to a single manifest or a list.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.Manifest
import java.io.InputStream

interface ManifestParser : Parser<Manifest> {
    override fun parse(input: InputStream): Manifest
    override fun parseList(input: InputStream): List<Manifest>
    override val type: Class<Manifest>
}
