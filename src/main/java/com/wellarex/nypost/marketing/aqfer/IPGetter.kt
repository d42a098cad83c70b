package com.wellarex.nypost.marketing.aqfer

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.result.Result

class IPGetter(private val serviceURL: String) : Getter() {

    /**
     * The whole response body is taken as the IP; any failure gives null.
     */
    override suspend fun getData(): Any? {
        // The system property URL_PROPERTY, when set, points the lookup at another service (a stand-in on this machine).
        val result = (System.getProperty(URL_PROPERTY) ?: serviceURL).httpGet().responseString().third
        return if (result is Result.Success) {
            result.value
        } else null
    }

    companion object {
        /** The system property that points the IP lookup elsewhere, e.g. at a server on this machine. */
        const val URL_PROPERTY = "ip.lookup.url"
    }

}
