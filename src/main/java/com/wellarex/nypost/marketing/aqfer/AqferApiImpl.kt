package com.wellarex.nypost.marketing.aqfer

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpGet
import com.wellarex.nypost.utils.host.NYPHostUtils

class AqferApiImpl : AqferApi {

    /**
     * Fuel's httpGet sends params as the URL's query string.
     */
    override fun getRequest(params: List<Pair<String, Any?>>): Request = AQFER_ENDPOINT.httpGet(params)

    companion object {
        // The identity sync on the host chosen in the host setting.
        private val AQFER_ENDPOINT get() = "${NYPHostUtils.currentHostUrl}/identity/1/e/a.gif"
    }
}
