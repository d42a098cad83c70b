package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Edition

/**
 * Reads Edition JSON with Gson, singly or as a list.
 */
open class EditionParserImpl(gson: Gson) : BaseParser<Edition>(gson), EditionParser {

    override val type: Class<Edition> get() = Edition::class.java
}
