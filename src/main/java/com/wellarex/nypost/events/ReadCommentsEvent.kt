/*
 * Event for opening an article's comments, sent to Firebase as access_comments. The private
 * constructor is reached only through two factories that fix the location to nav_bar or
 * comment_module. The location becomes the base action and the article name the label, and both
 * are read back into the params bundle.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class ReadCommentsEvent private constructor(location: String, articleID: String, articleName: String, containerInfo: ContainerInfo?) :
        AnalyticEvent("ReadCommentsEvent", location, articleName, null, containerInfo), FirebaseTrackable {
    /**
     * Returns an empty string when the label is null.
     */
    fun getItemName(): String = label ?: ""

    private fun getLocation(): String = action

    override val eventName: String get() {
        return "access_comments"
    }

    override val params: Bundle get() {
        return Bundle().apply {
            putString("item_name", getItemName())
            putString("location", getLocation())
        }
    }

    override val info: ContainerInfo? get() {
        return containerInfo
    }

    companion object {
        fun fromNavBar(articleID: String, articleName: String, containerInfo : ContainerInfo?): ReadCommentsEvent {
            return ReadCommentsEvent("nav_bar",articleID,articleName, containerInfo)
        }

        fun fromCommentFrame(articleID: String, articleName: String, containerInfo: ContainerInfo?): ReadCommentsEvent {
            return ReadCommentsEvent("comment_module",articleID,articleName, containerInfo)
        }
    }
}
