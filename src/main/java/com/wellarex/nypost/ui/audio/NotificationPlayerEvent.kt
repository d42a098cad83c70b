/*
 * Base for notification-player events: subclasses choose the category, and the action is fixed.
 */
package com.wellarex.nypost.ui.audio

sealed class NotificationPlayerEvent(category: String) :
        PodcastEvent(category, "Notification Player")
