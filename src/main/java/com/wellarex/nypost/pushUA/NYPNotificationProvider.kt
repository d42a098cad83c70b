/*
 * Builds the app's own notifications for incoming push messages. onCreateNotificationArguments
 * assigns the channel and notification id; onCreateNotification then drops messages that have no
 * alert, that carry an issueId, or that arrive while the user has disabled push. For the rest it
 * records an analytics event, builds a notification that opens either an article or a collection
 * screen, and runs it through a channel manager so it leaves with a channel.
 */
package com.wellarex.nypost.pushUA

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.sylavel.newskit.R
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.ActionsNotificationExtender
import com.urbanairship.push.notifications.NotificationArguments
import com.urbanairship.push.notifications.NotificationProvider
import com.urbanairship.push.notifications.NotificationResult
import com.urbanairship.util.NotificationIdGenerator
import com.urbanairship.util.UAStringUtil
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.pushUA.Interface.NotificationChannelOldManager
import com.wellarex.nypost.pushUA.Interface.NotificationChannelOreoManager
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.ActivityCountLifecycleCallback
import timber.log.Timber

class NYPNotificationProvider(private val context: Context) : NotificationProvider {
    /**
     * Injection fills the lateinit fields only when the context is the NYPostApp; with any other
     * context they stay unset and the first use throws.
     */
    init {
        (this.context as? NYPostApp)?.nypnkComponent()?.inject(this)
    }

    /**
     * Lateinit properties have no initializer, so although declared after the init block, the
     * injected values are not overwritten.
     */
    lateinit var nypIntentHelper: NYPIntentHelper
    lateinit var activityCountLifecycleCallback: ActivityCountLifecycleCallback

    companion object {
        /**
         * Preference file and key read in onCreateNotification to honour the in-app push switch.
         */
        const val NEWSKIT_PREFERENCES = "newskit"
        const val PUSH_NOTIFICATIONS_ENABLED = "push_notifications_enabled"
    }

    /**
     * Feeds the appState label of the received-push analytics event.
     */
    private fun isAppInForeground() = activityCountLifecycleCallback.isAppRunning

    override fun onCreateNotificationArguments(
        context: Context,
        message: PushMessage
    ): NotificationArguments {
        val notificationChannel = message.notificationChannel
        val builder = NotificationArguments.newBuilder(message)

        // Without a message channel the arguments keep the provider's default channel id.
        if (notificationChannel != null) {
            builder.setNotificationChannelId(notificationChannel)
        }

        // The message tag plus a freshly generated id determine which posted notification this one
        // replaces or sits beside.
        builder.setNotificationId(message.notificationTag, NotificationIdGenerator.nextID())
        return builder.build()
    }

    override fun onCreateNotification(
        context: Context,
        messageArguments: NotificationArguments
    ): NotificationResult {
        val message = messageArguments.message

        // A message with no alert text produces no notification at all.
        if (UAStringUtil.isEmpty(message.alert)) {
            return NotificationResult.cancel()
        }

        val preferences = context.getSharedPreferences(NEWSKIT_PREFERENCES, Context.MODE_PRIVATE)
        // A missing preference counts as enabled; messages carrying an issueId are always dropped
        // here.
        if (!preferences.getBoolean(PUSH_NOTIFICATIONS_ENABLED, true) || message.pushBundle.containsKey(
                "issueId"
            )
        ) {
            return NotificationResult.cancel()
        }

        // Runs only after the cancel checks, so dropped messages produce no analytics event.
        sendAnalyticsEventPushReceived(context, message)

        val pendingIntent = getPendingIntent(context, message)
        val notificationCompatBuilder =
            NotificationCompat.Builder(context, messageArguments.notificationChannelId)

        // Title is always the app name, while the alert text fills both the collapsed text and the
        // expanded big-text style.
        notificationCompatBuilder.setContentTitle(context.resources.getString(br.com.golmobile.nypost.R.string.app_name))
            .setContentText(message.alert)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setSmallIcon(br.com.golmobile.nypost.R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.alert))
        // Adds the interactive action buttons described by the message arguments.
        notificationCompatBuilder.extend(ActionsNotificationExtender(context, messageArguments))
        val notification = notificationCompatBuilder.build()

        // Only notifications without a channel get one assigned
        val notificationChannelManager =
            if (notification.channelId == null) NotificationChannelOreoManager(context,
                object : NotificationChannelOreoManager.Action<String> {
                    override fun execute(): String = messageArguments.notificationChannelId
                }) else NotificationChannelOldManager()

        val notificationWithChannel =
            notificationChannelManager.applyNotificationChannel(message, notification)

        // The Oreo manager always returns a notification, as does the pass-through one whenever it
        // is given a non-null notification, so the assertion holds.
        return NotificationResult.notification(notificationWithChannel!!)
    }

    private fun getPendingIntent(context: Context, message: PushMessage): PendingIntent? {
        val taskStackBuilder = TaskStackBuilder.create(context)

        // Missing and empty post_id values are treated alike and open the collection theater.
        val intent = if (TextUtils.isEmpty(
                message.pushBundle.getString(
                    "post_id"
                )
            )
        ) {
            nypIntentHelper.createTheaterTypeIntent("collection")
        } else {
            // A post id opens the article theater with that post as the target and the only entry
            // in the screen list.
            message.pushBundle.getString("post_id")?.let { postId ->
                nypIntentHelper.createTheaterTypeIntent("article").apply {
                    putExtra("TheaterActivity.targetScreenId", postId)
                    putExtra(
                        "TheaterActivity.theaterId",
                        DefaultTheaterProviderImpl.pushNotificationlArticleTheaterID
                    )
                    putStringArrayListExtra("TheaterActivity.screenIds", arrayListOf(postId))
                }
            }
        }

        intent?.let {
            // The Airship opened action and the original push bundle go on the intent, so the
            // opening activity can tell it was launched from this push.
            it.action = "com.urbanairship.push.OPENED"
            it.putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", message.pushBundle)

            taskStackBuilder.addNextIntentWithParentStack(it)
        }

        // The message hash serves as the request code, so distinct messages usually get separate
        // pending intents, and FLAG_UPDATE_CURRENT refreshes the extras when a code repeats.
        return taskStackBuilder.getPendingIntent(
            message.hashCode(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun sendAnalyticsEventPushReceived(context: Context, message: PushMessage) {
        // Reports "running" when the lifecycle callback sees a running app, else "background"; the
        // post id may be null.
        val appState = if (isAppInForeground()) "running" else "background"
        NYPAirshipReceiver.sendAnalyticsEvent(
            context, message.alert,
            "Push Notification Received", appState,
            message.pushBundle.getString("post_id")
        )
    }

    /**
     * Only logs; no further handling happens after posting.
     */
    override fun onNotificationCreated(
        context: Context,
        notification: Notification,
        arguments: NotificationArguments
    ) {
        Timber.d("onNotificationCreated")
    }

}
