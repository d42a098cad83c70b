/*
 * Parser contract for SavedFile that narrows the generic Parser to a single file or a list.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.SavedFile
import java.io.InputStream

interface SavedFileParser : Parser<SavedFile> {
    override fun parse(input: InputStream): SavedFile
    override fun parseList(input: InputStream): List<SavedFile>
    override val type: Class<SavedFile>
}
