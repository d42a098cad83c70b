/*
 * Parses TwitterResponse through BaseParser with the given Gson, supplying the target class
 * through type.
 */
package com.news.screens.repository.network.twitter

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser

class TwitterParserImpl(gson: Gson) :
    BaseParser<TwitterResponse>(gson),
    TwitterParser {

    override val type: Class<TwitterResponse>
        get() = TwitterResponse::class.java
}
