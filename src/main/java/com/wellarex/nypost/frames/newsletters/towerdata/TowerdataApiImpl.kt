package com.wellarex.nypost.frames.newsletters.towerdata

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpUpload

class TowerdataApiImpl : TowerdataApi {

    companion object {
        const val BASE_URL = "https://developer.example/temp/maropost/webhooks/validate-email/"
    }

    override fun getValidateEmailRequest(email:String): Request {
        // httpUpload sends the fields as a multipart form body, not as a query string or JSON.
        return BASE_URL.httpUpload(parameters = ValidateEmailParam(email).toParams())
            .header("Accept" to "*/*")
    }
}
