/*
 * Base class for media notification helpers. It supplies overridable channel, icon, colour,
 * visibility and intent settings, creates the notification channel on Oreo and newer when it is
 * constructed, and cancels notifications by id. The content and cancel intents come from
 * AudioIntentHelper, and the cancel intent sends the stop playback action. Subclasses can keep the
 * last loaded icon through setLastIcon and getLastIcon.
 */
package com.sylavel.newskit.audio.api

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager.IMPORTANCE_LOW
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat.ACTION_STOP
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.R
import java.lang.ref.Reference
import java.lang.ref.WeakReference

abstract class BaseMediaNotificationHelper(
    protected val context: Context,
    protected val audioConfig: AudioConfig,
    protected val versionChecker: VersionChecker,
    protected val audioIntentHelper: AudioIntentHelper
) : MediaNotificationHelper {

    protected open val channelName: String =
        context.getString(R.string.nk_audio_notification_channel_name)

    protected open val channelDescription: String =
        context.getString(R.string.nk_audio_notification_channel_description)

    protected open val channelImportance: Int = IMPORTANCE_LOW

    override val channelId: String
        get() = audioConfig.notificationChannelId

    @get:DrawableRes
    protected open val iconRes: Int = R.drawable.nk_audio_notification_icon
    @ColorRes
    protected open val colorRes: Int? = null

    protected open val notificationVisibility: Int = NotificationCompat.VISIBILITY_PUBLIC

    /**
     * These are getters, so a new PendingIntent is requested on every read.
     */
    protected open val contentIntent: PendingIntent?
        get() = audioIntentHelper.notificationIntent()

    protected open val cancelIntent: PendingIntent?
        get() = audioIntentHelper.playbackActionIntent(ACTION_STOP)

    protected val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * This block comes after notificationManager and the channel fields, so they are already
     * initialized when the channel is created.
     */
    init {
        if (versionChecker.isOreoOrNewer()) {
            createNotificationChannel()
        }
    }

    /**
     * Null until set; the getter is protected, but the setter is public.
     */
    private var _lastIcon: IconEntry? = null

    protected fun getLastIcon(): IconEntry? = _lastIcon

    fun setLastIcon(lastIcon: IconEntry?) {
        _lastIcon = lastIcon
    }

    @TargetApi(Build.VERSION_CODES.O)
    protected fun createNotificationChannel() {
        NotificationChannel(channelId, channelName, channelImportance).let { channel ->
            if (channelDescription.isNotEmpty()) {
                channel.description = channelDescription
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun cancel(notificationId: Int) {
        notificationManager.cancel(notificationId)
    }

    /**
     * Pairs an image URI with a weakly held bitmap, so icon becomes null once the bitmap is
     * garbage collected, while uri still identifies the image.
     */
    class IconEntry(
        val uri: String,
        bitmap: Bitmap
    ) {
        private val reference: Reference<Bitmap?> = WeakReference<Bitmap?>(bitmap)
        val icon: Bitmap?
            get() = reference.get()
    }
}
