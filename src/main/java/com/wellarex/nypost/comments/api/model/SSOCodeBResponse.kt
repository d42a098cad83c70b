/*
 * Wraps the codeB field of a JSON response. The nested Deserializer lets Fuel parse response
 * bodies into this type through Gson.
 */
package com.wellarex.nypost.comments.api.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.wellarex.nypost.utils.deserializeOrNull

data class SSOCodeBResponse(@SerializedName("codeB") val codeB: String) {

    class Deserializer : ResponseDeserializable<SSOCodeBResponse> {
        override fun deserialize(content: String): SSOCodeBResponse? =
            Gson().deserializeOrNull(content, SSOCodeBResponse::class.java)
    }
}
