/*
 * Hosts an ad video view and an ad UI overlay, and exposes them to the IMA SDK through a
 * VideoAdPlayer whose ad commands drive the view. The view's playback events come back through the
 * IMAAdVideoViewDelegate methods, which turn them into calls on every registered
 * VideoAdPlayerCallback; ad events name the last queued AdMediaInfo. Whether an ad is shown is
 * stored in the container delegate, so without one the flag reads false. While an ad plays, a
 * Timer reports progress every 250 ms until the ad is paused, stopped or released.
 */
package com.quadator.connatixplayersdk.internal.imasdk

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Container view that hosts the ad video player and the ad UI container for the IMA SDK.
 */
internal class IMAPlayerContainer : RelativeLayout, IMAAdVideoViewDelegate {
    var delegate: WeakReference<IMAPlayerContainerDelegate?> = WeakReference(null)

    var videoAdPlayer: VideoAdPlayer? = null
        private set

    /**
     * With no delegate the getter returns false and the setter does nothing, so the flag cannot
     * stick. playAd, getAdProgress and every event handler branch on it.
     */
    private var isAdDisplayed: Boolean
        get() = delegate.get()?.imaPlayerContainerIsAdDisplayed ?: false
        set(value) {
            delegate.get()?.imaPlayerContainerIsAdDisplayed = value
        }

    var adUIContainer: ViewGroup? = null
        private set

    /**
     * A CopyOnWriteArrayList lets the timer thread iterate while the SDK adds or removes
     * callbacks, without a ConcurrentModificationException.
     */
    private val adCallbacks: MutableList<VideoAdPlayer.VideoAdPlayerCallback> = CopyOnWriteArrayList()
    /**
     * Only the first ad queued into an empty list is loaded by loadAd; a later ad is loaded when
     * it is played. All ad callbacks report the last element.
     */
    private var adMediaInfos: MutableList<AdMediaInfo> = mutableListOf()
    private var loadedAd: AdMediaInfo? = null

    // Ad playback position stored by savePosition() and applied by restorePosition().
    private var savedAdPosition = 0
    private var videoPlayer: IMAAdVideoView? = null
    private var timer: Timer? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Runs from every constructor and from onFinishInflate when no player exists. It adds the
     * video view first and the UI frame second, so the frame is drawn over the video.
     */
    private fun init() {
        setBackgroundColor(Color.BLACK)
        savedAdPosition = 0

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)


        this.videoPlayer = IMAAdVideoView(context).apply {
            delegate = WeakReference(this@IMAPlayerContainer)
            this.layoutParams = layoutParams
            addView(this)
        }

        adUIContainer = FrameLayout(context).apply {
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            this.layoutParams = layoutParams
            this@IMAPlayerContainer.addView(this)
        }

        videoAdPlayer = object : VideoAdPlayer {
            override fun getAdProgress(): VideoProgressUpdate {
                val duration = videoPlayer?.duration ?: 0
                val currentPosition = videoPlayer?.currentPosition ?: 0
                // Progress is sent only while an ad is marked displayed and the view reports a
                // positive duration. Otherwise, as before preparation, the SDK gets
                // VIDEO_TIME_NOT_READY.
                return if (isAdDisplayed && duration > 0) {
                    VideoProgressUpdate(currentPosition.toLong(), duration.toLong())
                } else {
                    VideoProgressUpdate.VIDEO_TIME_NOT_READY
                }
            }

            /**
             * Returns the current volume level as a percent in the range [0, 100].
             */
            override fun getVolume(): Int {
                return videoPlayer?.volume ?: 0
            }

            // Example: after loadAd(A), playAd(A) keeps the source, sets the flag and starts, so
            // callbacks get onPlay. After pauseAd, playAd(A) resumes and they get onResume.
            // playAd(B) loads B's URL, clears the flag and starts again.
            override fun playAd(info: AdMediaInfo) {
                startTracking()
                if (info != loadedAd) {
                    loadedAd = info
                    isAdDisplayed = false
                    videoPlayer?.setVideoPath(info.url)
                }
                if (isAdDisplayed) {
                    videoPlayer?.resume()
                } else {
                    isAdDisplayed = true
                    videoPlayer?.start()
                }
            }

            override fun loadAd(info: AdMediaInfo, api: AdPodInfo) {
                // Example: loadAd(A) then loadAd(B) leaves the view on A's URL and the list as [A,
                // B].
                if (adMediaInfos.isNotEmpty()) {
                    adMediaInfos.add(info)
                } else {
                    adMediaInfos.add(info)
                    loadedAd = info
                    isAdDisplayed = false
                    videoPlayer?.setVideoPath(info.url)
                }
            }

            override fun stopAd(info: AdMediaInfo) {
                stopTracking()
                // Removing the ad means last() then names the ad queued before it. If the list is
                // empty, later callbacks throw, and the exception is caught and logged.
                adMediaInfos.remove(info)
                videoPlayer?.stopPlayback()
            }

            override fun pauseAd(info: AdMediaInfo) {
                stopTracking()
                videoPlayer?.pause()
            }


            override fun release() {
                stopTracking()
            }

            override fun addCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
                adCallbacks.add(videoAdPlayerCallback)
            }

            override fun removeCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
                adCallbacks.remove(videoAdPlayerCallback)
            }
        }
    }

    /**
     * The task runs on the Timer's own thread every 250 ms after a 250 ms delay. It reads progress
     * through videoAdPlayer, so while that is null nothing is sent.
     */
    private fun startTracking() {
        if (timer != null) {
            return
        }
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                for (callback in adCallbacks) {
                    val videoProgressUpdate = videoAdPlayer?.adProgress
                    if (videoProgressUpdate != null) {
                        try {
                            // last() throws on an empty list. The exception is caught per callback
                            // and logged, so the remaining callbacks still run.
                            callback.onAdProgress(adMediaInfos.last(), videoProgressUpdate)
                        } catch (e: Exception) {
                            Logger.log(
                                LogLevel.ERROR,
                                "IMAPlayerContainer",
                                "IMA with no AdMediaInfo: ${e.message}",
                            )
                        }
                    }
                }
            }
        }
        timer?.schedule(task, 250, 250)
    }

    private fun stopTracking() {
        timer?.cancel()
        timer = null
    }

    /**
     * Clears callbacks and queued ads first, so no further events reach the SDK. It then removes
     * both child views and drops the references, after which setVolume and the position methods do
     * nothing.
     */
    fun clearResources() {
        adCallbacks.clear()
        adMediaInfos.clear()
        videoAdPlayer?.release()
        removeAllViews()
        adUIContainer = null
        videoAdPlayer = null
        videoPlayer = null
        stopTracking()
    }

    /**
     * A completion with the flag unset, including when there is no container delegate, is reported
     * as content completion rather than as an ad end.
     */
    override fun imaAdVideoViewOnComplete() {
        if (isAdDisplayed) {
            for (callback in adCallbacks) {
                try {
                    callback.onEnded(adMediaInfos.last())
                } catch (e: Exception) {
                    Logger.log(
                        LogLevel.ERROR,
                        "IMAPlayerContainer",
                        "IMA with no AdMediaInfo: ${e.message}",
                    )
                }
            }
        } else {
            for (callback in adCallbacks) {
                callback.onContentComplete()
            }
        }
    }

    /**
     * Error, pause, resume and start events reach the SDK only while an ad is marked displayed,
     * each naming the last queued ad.
     */
    override fun imaAdVideoViewOnError() {
        if (isAdDisplayed) {
            for (callback in adCallbacks) {
                try {
                    callback.onError(adMediaInfos.last())
                } catch (e: Exception) {
                    Logger.log(
                        LogLevel.ERROR,
                        "IMAPlayerContainer",
                        "IMA with no AdMediaInfo: ${e.message}",
                    )
                }
            }
        }
    }

    override fun imaAdVideoViewOnPause() {
        if (isAdDisplayed) {
            for (callback in adCallbacks) {
                try {
                    callback.onPause(adMediaInfos.last())
                } catch (e: Exception) {
                    Logger.log(
                        LogLevel.ERROR,
                        "IMAPlayerContainer",
                        "IMA with no AdMediaInfo: ${e.message}",
                    )
                }
            }
        }
    }

    override fun imaAdVideoViewOnResume() {
        if (isAdDisplayed) {
            for (callback in adCallbacks) {
                try {
                    callback.onResume(adMediaInfos.last())
                } catch (e: Exception) {
                    Logger.log(
                        LogLevel.ERROR,
                        "IMAPlayerContainer",
                        "IMA with no AdMediaInfo: ${e.message}",
                    )
                }
            }
        }
    }

    override fun imaAdVideoViewOnStart() {
        if (isAdDisplayed) {
            for (callback in adCallbacks) {
                try {
                    callback.onPlay(adMediaInfos.last())
                } catch (e: Exception) {
                    Logger.log(
                        LogLevel.ERROR,
                        "IMAPlayerContainer",
                        "IMA with no AdMediaInfo: ${e.message}",
                    )
                }
            }
        }
    }

    /**
     * init already ran in the constructor, so this rebuilds only when no video view exists, which
     * avoids adding a second pair of child views.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (videoPlayer == null) {
            this.init()
        }
    }

    fun restorePosition() {
        if (isAdDisplayed) {
            videoPlayer?.seekTo(savedAdPosition)
        }
    }

    /**
     * Example: 12.5 s into a displayed ad, currentPosition gives 12500 ms, which restorePosition
     * later seeks back to. When no ad is displayed, the earlier value is kept.
     */
    fun savePosition() {
        if (isAdDisplayed) {
            savedAdPosition = videoPlayer?.currentPosition ?: 0
        }
    }

    /**
     * Sets the volume with a [volume] value between 0-1.
     */
    fun setVolume(volume: Float) {
        videoPlayer?.setVolume(volume)
    }
}
