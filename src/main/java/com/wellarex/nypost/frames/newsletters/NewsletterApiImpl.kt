package com.wellarex.nypost.frames.newsletters

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.wellarex.nypost.utils.host.NYPHostUtils

/**
 * The newsletter service on the host chosen in the host setting. Subscriptions are sent as form fields, the
 * newsletter ids joined by commas.
 */
class NewsletterApiImpl : NewsletterApi {

    private val baseUrl: String get() = "${NYPHostUtils.currentHostUrl}/newsletters"

    override fun getSubscribeRequest(
        email: String,
        newsletterIds: List<String>,
        source: NewsletterApi.SubscribeSource
    ): Request = "$baseUrl/subscribe".httpPost(
        listOf("email" to email, "newsletter_ids" to newsletterIds.joinToString(","), "source" to source.value)
    )

    override fun getUnsubscribeRequest(email: String, newsletterIds: List<String>): Request =
        "$baseUrl/unsubscribe".httpPost(listOf("email" to email, "newsletter_ids" to newsletterIds.joinToString(",")))

    override fun getByEmailRequest(email: String): Request =
        "$baseUrl/contacts".httpGet(listOf("email" to email))
}
