package com.wellarex.nypost.marketing.aqfer

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.result.Result

class IPGetter(private val serviceURL: String) : Getter() {

    /**
     * The whole response body is taken as the IP; any failure gives null.
     */
    override suspend fun getData(): Any? {
        val result = serviceURL.httpGet().responseString().third
        return if (result is Result.Success) {
            result.value
        } else null
    }

}
