/*
 * Builds a Fuel request from query parameters, whose values may be null.
 */
package com.wellarex.nypost.marketing.aqfer

import com.github.kittinunf.fuel.core.Request

interface AqferApi {
    fun getRequest(params: List<Pair<String, Any?>>): Request
}
