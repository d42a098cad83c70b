/*
 * Sends the collected identifiers, any of which may be null, in one request.
 */
package com.wellarex.nypost.marketing.aqfer

interface AqferNetwork {

    suspend fun getRequest(
        email: String?,
        zephrId: String?,
        udid: String?,
        ip: String?,
        idfaAdid: String?,
        channelId: String?,
    ): Any
}
