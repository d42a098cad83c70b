/*
 * Pass-through channel manager that returns the notification unchanged, used when the notification
 * already carries a channel id.
 */
package com.wellarex.nypost.pushUA.Interface

import android.app.Notification
import com.urbanairship.push.PushMessage

class NotificationChannelOldManager : NotificationChannelManager {
    override fun applyNotificationChannel(
        message: PushMessage?,
        notification: Notification?
    ): Notification? {
        return notification
    }
}
