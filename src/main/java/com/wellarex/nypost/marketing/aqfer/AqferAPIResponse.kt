/*
 * Response type for the Fuel request; the deserializer returns a bare instance for empty or
 * whitespace bodies and lets Gson parse anything else.
 */
package com.wellarex.nypost.marketing.aqfer

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson

class AqferAPIResponse(

) {



    class Deserializer : ResponseDeserializable<AqferAPIResponse> {
        override fun deserialize(content: String): AqferAPIResponse {
            if(content.isBlank()){
                return AqferAPIResponse()
            }
            return Gson().fromJson(content, AqferAPIResponse::class.java)
        }
    }
}
