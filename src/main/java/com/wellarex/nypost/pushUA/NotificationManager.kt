/*
 * Declares tag-based push subscription management: reading, adding and removing tags, checking
 * preference and tag state, installing default tags, and checking or opening the device
 * notification settings via areNotificationsEnableFromSistem and sendToNotificationsSettings.
 */
package com.wellarex.nypost.pushUA

import android.content.Context

interface NotificationManager {
    fun getTags(): Set<*>
    val tagsList: List<*>

    fun addTag(tag: String?)
    fun removeTag(tag: String?)

    fun getPreferenceSelected(key: String?): Boolean

    fun getTagStatus(tag: String?): Boolean

    fun areNotificationsEnable(context: Context): Boolean

    fun setupDefaultTags()

    fun sendToNotificationsSettings(context: Context)

    fun areNotificationsEnableFromSistem(context: Context?): Boolean
}
