/*
 * Tap event for an article, posted both as an AnalyticEvent with action "Tap" and as a Firebase
 * "article_tapped" event.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.wellarex.nypost.utils.addCustom
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class ArticleTapEvent(
        category: String,
        label: String? = null
) : AnalyticEvent(category, "Tap", label, null),  FirebaseTrackable {

    /**
     * Unlike getter-built Bundles, this one Bundle lives for the whole event, so setArticleIndex
     * and addSourceUnit change what later reads of params return.
     */
    override val params: Bundle = Bundle()
    override val eventName: String
        get() = "article_tapped"

    init {
        params.addCustom("item_name", containerInfo?.title)
        params.addCustom("post_id", containerInfo?.id)
    }

    fun setArticleIndex(index: Int?) {
        // The index is written only when it is non-null and at least zero: 3 stores "3", while -1
        // or null returns early and leaves params untouched.
        params.putString("article_index", index?.takeIf { it >= 0 }?.toString() ?: return)
    }

    override val info: ContainerInfo?
        get() = containerInfo

    fun addSourceUnit(source: String){
        params.addCustom("source_unit", source)
    }
}
