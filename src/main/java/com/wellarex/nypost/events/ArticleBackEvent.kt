/*
 * Firebase-trackable event for the back button on an article. Each read of params builds a new
 * Bundle holding item_name and article_url, and info passes the constructor's container straight
 * through.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class ArticleBackEvent(
    private val itemName: String,
    private val articleUrl: String,
    override val info: ContainerInfo?
) : Event(), FirebaseTrackable {

    override val eventName: String
        get() = "back_button"

    override val params: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("item_name", itemName)
            bundle.putString("article_url", articleUrl)
            return bundle
        }
}
