package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Manifest

/**
 * Reads Manifest JSON with Gson, singly or as a list.
 */
open class ManifestParserImpl(gson: Gson) : BaseParser<Manifest>(gson), ManifestParser {

    override val type: Class<Manifest> get() = Manifest::class.java
}
