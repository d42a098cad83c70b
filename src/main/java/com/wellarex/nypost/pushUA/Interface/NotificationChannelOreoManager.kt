/*
 * Rebuilds a notification so it carries a notification channel that exists on the device.
 * applyNotificationChannel recovers a builder from the given notification, asks
 * getActiveNotificationChannel for an id and builds again. The id is chosen in order: the channel
 * named in the push message, then the id supplied by the channelDelegate, then a default channel
 * that is created on the spot.
 */
package com.wellarex.nypost.pushUA.Interface

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import br.com.golmobile.nypost.R
import com.urbanairship.push.PushMessage
import timber.log.Timber

class NotificationChannelOreoManager(
    private val context: Context,
    private val channelDelegate: Action<String>
) :
    NotificationChannelManager {
    /**
     * Supplies the fallback channel id lazily; it is only invoked when the message names no usable
     * channel.
     */
    interface Action<T> {
        fun execute(): T
    }

    override fun applyNotificationChannel(
        message: PushMessage?,
        notification: Notification?
    ): Notification {
        // The result is a new Notification instance; the passed-in one is not modified, so callers
        // must use the returned value.
        val notificationBuilder = Notification.Builder.recoverBuilder(context, notification)
        val notificationChannel = getActiveNotificationChannel(message)
        notificationBuilder.setChannelId(notificationChannel)
        return notificationBuilder.build()
    }

    /**
     * Never yields null in practice: each path returns the message channel, the delegate id or the
     * default id.
     */
    private fun getActiveNotificationChannel(message: PushMessage?): String? {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val messageNotificationChannel = message?.notificationChannel

        if (messageNotificationChannel != null) {
            // A channel named by the message is only used if it is already registered; otherwise
            // an error is logged and selection falls through to the delegate.
            if (notificationManager.getNotificationChannel(messageNotificationChannel) != null) {
                return messageNotificationChannel
            } else {
                Timber.e("Message notification channel $messageNotificationChannel does not exist. Unable to apply channel on notification.")
            }
        }

        val channelId = channelDelegate.execute()

        // Same existence check for the delegate id; an unregistered id falls through to creating
        // the default channel.
        if (notificationManager.getNotificationChannel(channelId) != null) {
            return channelId
        }

        // Fall back to the Airship default channel, creating it if needed
        val channel = NotificationChannel(
            "com.urbanairship.default",
            context.getString(R.string.ua_default_channel_name), NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = context.getString(R.string.ua_default_channel_description)

        // Creating a channel that already exists only updates its name and description, so
        // reaching this path on every push is harmless.
        notificationManager.createNotificationChannel(channel)
        return "com.urbanairship.default"
    }
}
