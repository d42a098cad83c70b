/*
 * Parses a JSON reply that carries an access string and a message of subscribed and unsubscribed
 * counts, via the nested Deserializer, and isSuccess judges the reply from those counts.
 */
package com.wellarex.nypost.frames.newsletters.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class NewsletterAPIResponse (
    @SerializedName("access") val access: String,
    @SerializedName("message") val message: Message
){
    data class Message(
        @SerializedName("subscribed") val subscribed: Int,
        @SerializedName("unsubscribed") val unsubscribed: Int)

    class Deserializer : ResponseDeserializable<NewsletterAPIResponse>
    {
        override fun deserialize(content: String): NewsletterAPIResponse
                = Gson().fromJson(content, NewsletterAPIResponse::class.java)
    }

    /**
     * Success needs exactly one subscribed: 1 gives true, while 0 or 2 give false, and
     * unsubscribed is never read.
     */
    fun isSuccess():Boolean{
        return (message.subscribed == 1)
    }

}
