/*
 * Defines the contract for making sure a push notification built from a message ends up with a
 * notification channel.
 */
package com.wellarex.nypost.pushUA.Interface

import android.app.Notification
import com.urbanairship.push.PushMessage

interface NotificationChannelManager {
    fun applyNotificationChannel(message: PushMessage?, notification: Notification?): Notification?
}
