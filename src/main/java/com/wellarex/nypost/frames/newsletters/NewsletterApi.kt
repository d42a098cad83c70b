package com.wellarex.nypost.frames.newsletters

import com.github.kittinunf.fuel.core.Request

/**
 * Requests of the newsletter service, returned unsent.
 */
interface NewsletterApi {

    /** Where a subscription was made, sent along with it. */
    enum class SubscribeSource(val value: String) {
        FEED("feed"),
        INJECTED("injected")
    }

    fun getSubscribeRequest(email: String, newsletterIds: List<String>, source: SubscribeSource): Request

    fun getUnsubscribeRequest(email: String, newsletterIds: List<String>): Request

    fun getByEmailRequest(email: String): Request
}
