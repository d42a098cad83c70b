/*
 * A base media browser service that ties an injected media session to foreground state, a wake
 * lock, a media notification and a becoming-noisy receiver. onCreate injects the dependencies
 * first, then publishes the session token, registers a controller callback and starts the
 * notification. The callback maps playback states to onPlay, onPause and onStop. onPlay starts the
 * service once per run of playing and acquires the wake lock, and onStop clears that flag and
 * stops the service. When foreground service is enabled, a notification listener promotes or
 * demotes the service on each notification update, and onDestroy unregisters and releases
 * everything.
 */
package com.sylavel.newskit.audio.app

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.os.Bundle
import android.os.PowerManager
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManager
import com.sylavel.newskit.audio.api.PlayerManager

/**
 * Extend this implementation to mark your class in the Manifest
 *
 * ```xml
 * <service android:name=".MyAudioService">
 *     <intent-filter>
 *         <action android:name="android.media.browse.MediaBrowserService" />
 *     </intent-filter>
 * </service>
 * ```
 */
open class AudioService : MediaBrowserServiceCompat() {

    /**
     * Container for injected member properties.
     *
     * See [AudioService.onCreate] for where the injection happens.
     */
    class Injected {
        lateinit var versionChecker: VersionChecker
        lateinit var audioConfig: AudioConfig
        lateinit var playerManager: PlayerManager
        lateinit var mediaSessionManager: MediaSessionManager
        lateinit var notificationHelper: MediaNotificationHelper
        lateinit var mediaBrowserHelper: MediaBrowserHelper
    }

    /**
     * All protected getters read from here, so touching any of them before the inject call in
     * onCreate throws for an uninitialised lateinit property.
     */
    private val injected = Injected()

    protected val audioConfig: AudioConfig
        get() = injected.audioConfig

    protected val versionChecker: VersionChecker
        get() = injected.versionChecker

    protected val playerManager: PlayerManager
        get() = injected.playerManager

    protected val mediaSessionManager: MediaSessionManager
        get() = injected.mediaSessionManager

    protected val notificationHelper: MediaNotificationHelper
        get() = injected.notificationHelper

    protected val mediaBrowserHelper: MediaBrowserHelper
        get() = injected.mediaBrowserHelper

    /**
     * True once onPlay has started the service, so repeated playing or buffering states skip
     * further start calls; only onStop resets it.
     */
    protected var isPersisting = false

    /**
     * Listener of session events
     */
    protected inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            // Buffering counts as playing, so the service stays started and the wake lock held
            // while loading; any state not listed here is ignored.
            when (state.state) {
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_BUFFERING -> onPlay()
                PlaybackStateCompat.STATE_PAUSED -> onPause()
                PlaybackStateCompat.STATE_STOPPED,
                PlaybackStateCompat.STATE_NONE -> onStop()
                else -> Unit
            }
        }
    }

    protected open val callback: MediaControllerCompat.Callback = MediaControllerCallback()

    /**
     * Explicit intent for the runtime class, so a subclass starts itself rather than this base
     * class; it is built on first use, after the base context exists.
     */
    protected open val startIntent by lazyNotThreadSafe {
        Intent(baseContext, this::class.java)
    }

    /**
     * Return a notification listener to update the foreground service state
     */
    protected open val notificationListener: MediaNotificationHelper.NotificationListener? by lazyNotThreadSafe {
        // Null turns off foreground promotion, and notifyFor then receives no listener.
        if (audioConfig.foregroundService) ForegroundNotificationListener() else null
    }

    /**
     * Handles playback state changes and delegates entering or exiting the foreground state
     * to [updateForeground]
     */
    protected inner class ForegroundNotificationListener : MediaNotificationHelper.NotificationListener {
        override fun onNotifyOrUpdate(notification: Notification) {
            // The state comes from the session controller, not the notification; states other than
            // the four listed leave the foreground state as it is.
            val state = mediaSessionManager.mediaSession.controller.playbackState.state
            when (state) {
                PlaybackStateCompat.STATE_PAUSED,
                PlaybackStateCompat.STATE_STOPPED -> updateForeground(null)
                PlaybackStateCompat.STATE_BUFFERING,
                PlaybackStateCompat.STATE_PLAYING -> updateForeground(notification)
                else -> Unit
            }
        }
    }

    /**
     * Partial wake lock keeping the CPU running during playback
     *
     * See [updateWakeLock]
     */
    protected open val wakeLock by lazyNotThreadSafe {
        (baseContext.getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            // The tag is the concrete subclass's qualified name.
            newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this@AudioService::class.qualifiedName)
        }
    }

    /**
     * Override to provide a different [IntentFilter]
     */
    protected open val becomingNoisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

    /**
     * Lazied access to the receiver
     * Override [createBecomingNoisyReceiver] for custom implementation
     */
    protected open val becomingNoisyReceiver: BroadcastReceiver? by lazyNotThreadSafe {
        // Deferred so that the default receiver, which reads mediaSessionManager, is only built
        // after injection in onCreate.
        createBecomingNoisyReceiver()
    }

    override fun onCreate() {
        super.onCreate()
        (applicationContext as NewsKitApplication).audioSubcomponent().inject(injected)

        // This must follow the inject call, since every getter used here reads a lateinit field;
        // setting sessionToken lets browser clients connect to this session.
        mediaSessionManager.mediaSession.also { session ->
            sessionToken = session.sessionToken
            session.controller.registerCallback(callback)
            notificationHelper.notifyFor(
                audioConfig.notificationId,
                session,
                playerManager,
                // nullable: nullable override
                notificationListener
            )
        }
        // A null receiver skips registration here and unregistration in onDestroy, keeping the two
        // in step.
        becomingNoisyReceiver?.also { registerReceiver(it, becomingNoisyIntentFilter) }
    }

    // region lifecycle
    protected open fun onPlay() {
        // On Oreo and newer the service is started as a foreground service, and on older versions
        // it is started as a plain service; either happens only on the first playing state after a
        // stop.
        if (!isPersisting) {
            if (versionChecker.isOreoOrNewer()) {
                startForegroundService(startIntent)
            } else {
                startService(startIntent)
            }
        }
        isPersisting = true
        updateWakeLock(true)
    }

    protected open fun onPause() {
        // Pausing only releases the wake lock; the service stays started and isPersisting stays
        // true, so resuming does not start it again.
        updateWakeLock(false)
    }

    protected open fun onStop() {
        // Clearing the flag lets the next onPlay start the service again.
        isPersisting = false
        stopSelf()
    }
    // endregion

    override fun onDestroy() {
        super.onDestroy()

        // The callback is unregistered before cleanup, so no later state change can call onPlay or
        // onStop on a destroyed service.
        mediaSessionManager.apply {
            mediaSession.controller.unregisterCallback(callback)
            cleanup()
        }
        // Releases the wake lock even if no paused state arrived before destruction.
        updateWakeLock(false)
        notificationHelper.cancel(audioConfig.notificationId)
        becomingNoisyReceiver?.also { unregisterReceiver(it) }
    }

    // region wakelock handling
    protected open fun updateWakeLock(acquire: Boolean): Unit = with(wakeLock) {
        // The isHeld checks keep acquire and release balanced across repeated calls; the timed
        // acquire also lets the lock lapse after audioConfig.wakeLockTimeout milliseconds.
        if (acquire && !isHeld) {
            acquire(audioConfig.wakeLockTimeout)
        } else if (!acquire && isHeld) {
            release()
        }
    }
    // endregion

    // region foreground handling
    /**
     * Customisable depending on foreground service support
     */
    protected open fun updateForeground(notification: Notification?) {
        // A non-null notification is paired with the configured id and promoted; because also
        // returns that pair, the elvis only reaches stopForeground(false) for null. For example, a
        // paused state passes null, leaving foreground while keeping the notification shown.
        notification?.let {
            it to audioConfig.notificationId
        }?.also { (notification, notificationId) ->
            if (versionChecker.isQOrNewer()) {
                // android level 29 - with FGS_TYPE_MEDIA_PLAYBACK type
                startForeground(
                    notificationId,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                )
            } else {
                // below android level 29 - without FGS_TYPE_MEDIA_PLAYBACK type
                startForeground(notificationId, notification)
            }
        } ?: stopForeground(false)
    }

    // endregion

    /**
     * Override for customisation. Available returns _from_ the function:
     *
     * - BroadcastReceiver: return your own extension to [BecomingNoisyReceiver] or some other
     * implementation
     * - null: i.e. don't watch for becoming noisy events
     */
    protected open fun createBecomingNoisyReceiver(): BroadcastReceiver? {
        // The default receiver is handed the session controller; overrides may return null to skip
        // watching for noisy events.
        val controller = mediaSessionManager.mediaSession.controller
        return BecomingNoisyReceiver(controller)
    }

    /**
     * Every client gets the same root id and no extras, whatever its package or uid.
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot = BrowserRoot("@empty@", null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {

    }
}
