/*
 * Turns the JSON body of a lookup by email into a model. Fuel hands the body text to the nested
 * Deserializer, which Gson-parses it into the top-level class, so that parse fills only the access
 * field. Data, UserInfo and Subscription map the user info and its list subscriptions, but no
 * field of the outer class holds them.
 */
package com.wellarex.nypost.frames.newsletters.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class GetByEmailResponse(@SerializedName("access") val access: String) {
    data class Data(@SerializedName("userinfo") val userInfo: UserInfo)

    data class UserInfo(@SerializedName("id") val id: String,
                        @SerializedName("email") val email: String,
                        @SerializedName("list_subscriptions") val subscriptionList: List<Subscription>)
    /**
     * Status is kept as the raw JSON string, and list_id keeps its snake_case name as the Kotlin
     * property.
     */
    data class Subscription(@SerializedName("list_id") val list_id: Int,
                            @SerializedName("name") val name: String,
                            @SerializedName("status") val status: String)

    class Deserializer : ResponseDeserializable<GetByEmailResponse> {
        /**
         * Builds a new Gson instance on every call.
         */
        override fun deserialize(content: String): GetByEmailResponse
                = Gson().fromJson(content, GetByEmailResponse::class.java)
    }
}
