/*
 * IMA drives the ad through the VideoAdPlayer made in init: loadAd queues media and prepares the
 * first, playAd starts or resumes it, and pauseAd and stopAd halt it. adDisplayed and mediaInfo
 * tie these calls together and pick between start and resume. playAd starts the progress Timer,
 * and pauseAd, stopAd and release cancel it; the timer thread reads activeStreams and queuedTasks
 * while IMA's calls change them. The small helpers at the end route volume and logging through the
 * SDK's debug flag and error logger.
 */
package com.quadator.connatixplayersdk

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.quadator.connatixplayersdk.internal.LogLevel
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * The view in which one IMA ad plays: an ImaVideoView for the ad media, a UI container for IMA's controls,
 * and the VideoAdPlayer that IMA drives them through. Progress goes to IMA's callbacks every 250 ms while
 * an ad plays.
 */
class ImaAdPlayer(context: Context) : RelativeLayout(context), PlayerCallback {
    internal var videoView: ImaVideoView? = null
    var adUIContainer: ViewGroup? = null
    var mediaPlayer: VideoAdPlayer? = null
    val videoAdPlayer: VideoAdPlayer?
        get() = mediaPlayer
    var mediaInfo: AdMediaInfo? = null
    var podInfo: AdPodInfo? = null
    var timer: Timer? = null
    var savedPosition = 0
    /**
     * True once start ran for the current media; cleared when new media is set or the ad stops.
     */
    private var adDisplayed = false

    /** The ad media IMA has loaded, oldest first; the first plays. */
    val activeStreams: MutableList<AdMediaInfo> = mutableListOf()
    /** IMA's callbacks, told of play, pause, end, error and progress. */
    val queuedTasks: MutableList<VideoAdPlayer.VideoAdPlayerCallback> = mutableListOf()

    override fun getHasActiveAd(): Boolean = adDisplayed
    /**
     * Hands out the live list, not a copy.
     */
    override fun getCallbacks(): List<VideoAdPlayer.VideoAdPlayerCallback> = queuedTasks
    override fun getAdMediaInfos(): List<AdMediaInfo> = activeStreams

    fun isVideoActive(): Boolean = adDisplayed

    fun setVolume(level: Float) {
        videoView?.setVolume(level)
    }

    init {
        setBackgroundColor(Color.BLACK)
        val fill = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        fill.addRule(CENTER_IN_PARENT, TRUE)
        videoView = ImaVideoView(context).apply {
            delegate = WeakReference(this@ImaAdPlayer)
            layoutParams = fill
            this@ImaAdPlayer.addView(this)
        }
        // Added after the video view, so IMA's controls draw on top of it.
        adUIContainer = FrameLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            this@ImaAdPlayer.addView(this)
        }
        mediaPlayer = object : VideoAdPlayer {
            override fun getAdProgress(): VideoProgressUpdate {
                // Before playback, or while the duration is unknown or 0, IMA is told the time is
                // not ready.
                val duration = videoView?.duration ?: 0
                return if (adDisplayed && duration > 0) {
                    VideoProgressUpdate((videoView?.currentPosition ?: 0).toLong(), duration.toLong())
                } else {
                    VideoProgressUpdate.VIDEO_TIME_NOT_READY
                }
            }

            override fun getVolume(): Int = videoView?.volume ?: 0

            override fun playAd(info: AdMediaInfo) {
                startTracking()
                // Playing the same media again after pauseAd resumes it; new media gets its path
                // set and starts from the beginning.
                if (info != mediaInfo) {
                    mediaInfo = info
                    adDisplayed = false
                    videoView?.setVideoPath(info.url)
                }
                if (adDisplayed) {
                    videoView?.resume()
                } else {
                    adDisplayed = true
                    videoView?.start()
                }
            }

            override fun loadAd(info: AdMediaInfo, api: AdPodInfo) {
                activeStreams.add(info)
                // Only the first loaded media is prepared here; later ones wait in the list until
                // playAd is called with them.
                if (activeStreams.size == 1) {
                    mediaInfo = info
                    podInfo = api
                    adDisplayed = false
                    videoView?.setVideoPath(info.url)
                }
            }

            // Removes the media but prepares no next one; the next playAd sets its path.
            override fun stopAd(info: AdMediaInfo) {
                stopTracking()
                activeStreams.remove(info)
                adDisplayed = false
                videoView?.stopPlayback()
            }

            override fun pauseAd(info: AdMediaInfo) {
                stopTracking()
                videoView?.pause()
            }

            override fun release() {
                stopTracking()
            }

            override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
                queuedTasks.add(callback)
            }

            override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
                queuedTasks.remove(callback)
            }
        }
    }

    private fun startTracking() {
        // One timer at a time; since stopTracking nulls it, a play after a pause starts a fresh
        // one.
        if (timer != null) return
        timer = Timer()
        // Timer runs on its own thread: first tick after 250 ms, then every 250 ms.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                val progress = mediaPlayer?.adProgress ?: return
                // Loops over a copy, so callbacks added or removed by IMA mid-loop don't change
                // this pass.
                for (callback in queuedTasks.toList()) {
                    try {
                        // first() throws when no media is left, as on a tick after stopAd emptied
                        // the list; that is caught and logged only when the debug flag is set.
                        callback.onAdProgress(activeStreams.first(), progress)
                    } catch (e: Exception) {
                        if (DebugFlags.enabled) {
                            ErrorLogger.logError(LogLevel.ERROR, StringBuilder(), ' ', "IMA with no AdMediaInfo: ${e.message}", "IMAPlayerContainer")
                        }
                    }
                }
            }
        }, 250, 250)
    }

    private fun stopTracking() {
        // cancel stops future ticks; a tick already running still finishes.
        timer?.cancel()
        timer = null
    }
}

/** Sets an ad's MediaPlayer to one volume on both channels. */
internal class MediaPlayerVolumeController(private val player: android.media.MediaPlayer) : (Float) -> Unit {
    override fun invoke(volume: Float) {
        // The same value goes to the left and right channels.
        player.setVolume(volume, volume)
    }
}

/** Whether the ad views log: the SDK's debug flag. */
internal object PlayerLogger {
    /**
     * Read on each access, so a change of the flag takes effect at once.
     */
    val isEnabled: Boolean
        get() = DebugFlags.enabled
}

/** The ad views' log line, at the given level. */
internal object LogPrinter {
    fun print(level: LogLevel, builder: StringBuilder, separator: Char, message: String, tag: String) {
        ErrorLogger.logError(level, builder, separator, message, tag)
    }
}
