/*
 * Holds the validation service's JSON reply, parsed with Gson through a Fuel deserializer; only
 * the pass flag decides success.
 */
package com.wellarex.nypost.frames.newsletters.towerdata

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.github.kittinunf.fuel.core.ResponseDeserializable

internal data class ValidateEmailResponse(
    @SerializedName("pass") val pass : Boolean,
    @SerializedName("status_code") val statusCode : Int,
    @SerializedName("status") val status : String,
    @SerializedName("recorded") val recorded : Boolean
){
    class ValidateEmailResponseDeserializer : ResponseDeserializable<ValidateEmailResponse> {
        override fun deserialize(content: String): ValidateEmailResponse = Gson().fromJson(content, ValidateEmailResponse::class.java)
    }

    /**
     * Status code, status text and recorded are not consulted here; a reply without "pass" leaves
     * it false.
     */
    fun isSuccess() = pass
}
