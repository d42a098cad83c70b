/*
 * Holds a lateinit FollowManager that throws if read before assignment.
 */
package com.sylavel.newskit.frame

import com.news.screens.repository.local.storage.FollowManager

class FollowFrameInjected {
    lateinit var followManager: FollowManager<*>
}
