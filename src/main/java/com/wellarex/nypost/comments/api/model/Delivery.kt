/*
 * Describes how and where a message is sent, with its action and redirect; toString emits the JSON
 * form through Gson.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("method") val method: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("action") val action: String,
    @SerializedName("redirect") val redirect: String
) {
    override fun toString() = Gson().toJson(this)
}
