/*
 * Parser contract for Edition that narrows the generic Parser to single and list results.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.Edition
import java.io.InputStream

interface EditionParser : Parser<Edition> {
    override fun parse(input: InputStream): Edition
    override fun parseList(input: InputStream): List<Edition>
    override val type: Class<Edition>
}
