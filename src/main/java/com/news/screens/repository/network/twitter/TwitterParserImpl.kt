package com.news.screens.repository.network.twitter

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser

class TwitterParserImpl(gson: Gson) :
    BaseParser<TwitterResponse>(gson),
    TwitterParser {

    /**
     * This class is passed to BaseParser as the type to deserialize.
     */
    override fun getType(): Class<TwitterResponse> {
        return TwitterResponse::class.java
    }
}
