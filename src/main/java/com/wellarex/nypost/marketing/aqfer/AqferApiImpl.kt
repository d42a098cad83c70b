package com.wellarex.nypost.marketing.aqfer

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpGet

class AqferApiImpl : AqferApi {

    /**
     * Fuel's httpGet sends params as the URL's query string.
     */
    override fun getRequest(params: List<Pair<String, Any?>>): Request = AQFER_ENDPOINT.httpGet(params)

    companion object {
        private const val AQFER_ENDPOINT = "https://t.tracking.example/1/e/a.gif"
    }
}
