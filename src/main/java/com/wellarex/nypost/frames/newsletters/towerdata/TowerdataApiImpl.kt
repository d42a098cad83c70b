/*
 * Builds the validation request as a Fuel multipart upload that posts the address and a source tag
 * to the current host.
 */
package com.wellarex.nypost.frames.newsletters.towerdata

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpUpload
import com.wellarex.nypost.utils.host.NYPHostUtils

class TowerdataApiImpl : TowerdataApi {

    companion object {
        // The validation service on the host chosen in the host setting.
        val BASE_URL get() = "${NYPHostUtils.currentHostUrl}/validate-email/"
    }

    /**
     * BASE_URL is recomputed on each call, so a host change reaches later requests.
     */
    override fun getValidateEmailRequest(email:String): Request {
        return BASE_URL.httpUpload(parameters = ValidateEmailParam(email).toParams())
            .header("Accept" to "*/*")
    }
}
