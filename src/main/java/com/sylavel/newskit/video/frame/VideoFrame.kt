/*
 * Shows a video inside a screen of frames: the factory builds a VideoFrame from parsed
 * VideoFrameParams, and the view-holder factory inflates the layout for it. The ViewHolder shows
 * the thumbnail, description and a play button, and starts playback on a tap or, for inline
 * autoplay frames, when the frame becomes visible. Inline playback fades out the thumbnail and
 * button while a muted VideoPlayerView loads the transformed URI; non-inline frames hand the URL
 * to a separate activity built by the injected intent helper. The full-screen buttons move that
 * same player view between the inline container and a full-screen dialog. Binding, unbinding,
 * disappearing, destruction and visibility changes all call stop, which releases the player, so
 * each holder owns at most one player at a time.
 */
package com.sylavel.newskit.video.frame

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.NCImageView
import com.news.screens.ui.video.ExoPlayerMediaSourceCreator
import com.news.screens.ui.video.SKExoPlayerErrorMessageProvider
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.video.R
import com.sylavel.newskit.video.api.VideoIntentHelper
import com.sylavel.newskit.video.api.VideoPlayerViewListener
import com.sylavel.newskit.video.params.VideoFrameParams
import com.sylavel.newskit.video.screen.VideoPlayerView
import com.sylavel.newskit.video.videoSubcomponent
import timber.log.Timber

open class VideoFrame(
    context: Context,
    params: VideoFrameParams
) : Frame<VideoFrameParams>(context, params) {

    /**
     * This key must match the one returned by ViewHolderFactory.getViewTypes, because the registry
     * pairs frames and holders through it.
     */
    override fun getViewType(): String {
        return VIEW_TYPE_VIDEO_FRAME
    }

    /**
     * Only the description gets text styles; the thumbnail and play button have no text.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.description, textStyles)
    }

    /**
     * Filled by the injection in init; reading intentHelper before that injection runs throws
     * UninitializedPropertyAccessException.
     */
    val videoFrameInjected = Injected()

    init {
        // The cast throws ClassCastException unless the application object is a
        // NewsKitApplication.
        val applicationContext: NewsKitApplication = context.applicationContext as NewsKitApplication
        applicationContext.videoSubcomponent()
            .inject(videoFrameInjected)
    }

    open class Injected {
        lateinit var intentHelper: VideoIntentHelper
    }

    companion object {
        /**
         * Shared by getViewType and ViewHolderFactory so that both sides use the same string.
         */
        protected const val VIEW_TYPE_VIDEO_FRAME = "VideoFrame.VIEW_TYPE_VIDEO_FRAME"
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<VideoFrame>(itemView) {

        protected val thumbnail: NCImageView
        protected val description: TextView
        protected val manualPlay: View
        protected val videoPlayerContent: FrameLayout
        /**
         * Resolved on the first access and then cached for the holder's lifetime, even after the
         * holder is rebound to another frame; if no frame is bound at that first access, the cast
         * fails.
         */
        protected val intentHelper: VideoIntentHelper by lazy {
            (frame as VideoFrame).videoFrameInjected.intentHelper
        }

        /**
         * Non-null only from play until stop's teardown runs.
         */
        private var videoPlayer: VideoPlayerView? = null
        /**
         * Holds either the fade-out started by play or the fade-in started by stop(true).
         */
        private var animatorSet: AnimatorSet? = null
        private var animationDuration: Int
        private var fullScreenEnter: View? = null
        private var fullScreenExit: View? = null
        private var fullScreenDialog: Dialog? = null
        /**
         * Copied from the params on each bind; checkAutoPlay needs both of these flags and
         * visibility to be true.
         */
        private var inline: Boolean = false
        private var autoPlay: Boolean = false
        final override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit>

        init {
            thumbnail = itemView.findViewById(R.id.thumbnail)
            description = itemView.findViewById(R.id.description)
            manualPlay = itemView.findViewById(R.id.manual_play)
            videoPlayerContent = itemView.findViewById(R.id.video_player_content)
            animationDuration = itemView.context.resources.getInteger(android.R.integer.config_shortAnimTime)

            // Extends the parent's map with three keys, so accessibility items can target these
            // child views by name.
            viewToAccessibilityMap = super.viewToAccessibilityMap + mapOf(
                "description" to assignAccessibility(description),
                "playButton" to assignAccessibility(manualPlay),
                "thumbnail" to assignAccessibility(thumbnail)
            )
        }

        @JvmField
        var fullScreen = false


        /**
         * Opting in here is what makes the lifecycle and visibility callbacks below fire for this
         * holder.
         */
        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        override fun onDestroyView() {
            super.onDestroyView()
            stop(false)
        }

        override fun bind(frame: VideoFrame) {
            super.bind(frame)
            // Stopping before reading the new flags releases any player left over from the frame
            // this recycled holder showed before; prepare may then autoplay using the new flags.
            stop(false)
            inline = frame.params.isInline
            autoPlay = frame.params.isAutoPlay
            prepare()
        }

        override fun unbind() {
            super.unbind()

            stop(false)
            thumbnail.setImageDrawable(null)
            // onVideoSizeChanged may have fixed the thumbnail's height, so it goes back to
            // WRAP_CONTENT before the holder is reused.
            thumbnail.layoutParams.height = WRAP_CONTENT
            thumbnail.requestLayout()

        }

        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            // Any change that does not qualify for autoplay runs the animated stop. That includes
            // becoming visible with autoplay off, so a player the user started by tapping is
            // released as well.
            if (visible && checkAutoPlay()) {
                play()
            } else {
                stop(true)
            }
        }

        override fun onDisappear() {
            super.onDisappear()
            stop(false)
        }

        override fun onAppear() {
            super.onAppear()
            prepare()
        }

        /**
         * Resets the views to the idle state: thumbnail and play button shown, player container
         * hidden. The thumbnail is loaded only when the params supply one, and the load request is
         * registered with addImageRequest.
         */
        private fun prepare() {
            frame?.let { videoFrame ->
                videoFrame.params.thumbnail?.let {
                    thumbnail.visibility = View.VISIBLE
                    val request = videoFrame.imageLoader.loadInto(it, thumbnail)
                    addImageRequest(request)
                }
                videoFrame.params.description?.let {
                    description.text = it.text
                    textStyleHelper.applyToTextView(description, it, 1f, colorStyles)
                    textScale?.subscribe(description, colorStyles)
                }
                manualPlay.visibility = View.VISIBLE
                videoPlayerContent.visibility = View.GONE

                // The listener replaces the one set on an earlier prepare, so repeated calls don't
                // stack taps.
                manualPlay.setOnClickListener {
                    play()
                }
                if (checkAutoPlay()) {
                    play()
                }
            }
        }

        private fun checkAutoPlay(): Boolean {
            // isVisible comes from the parent holder's visibility tracking, which
            // needsVisibleObserver switches on.
            return isVisible && inline && autoPlay
        }

        private fun play() {
            // Stopping first keeps at most one player per holder, even on double taps.
            stop(false)
            if (frame == null) {
                Timber.w("play called with a null frame, skipping.")
                return
            }
            val context = itemView.context
            // The player starts muted; only enterFullScreen turns the volume up to 1.
            videoPlayer = VideoPlayerView(videoPlayerContent.context).updateVolume(0f).also {
                videoPlayerContent.addView(it)
            }

            fullScreenEnter = videoPlayer?.findViewById(R.id.full_screen_enter)
            fullScreenExit = videoPlayer?.findViewById(R.id.full_screen_exit)

            fullScreenEnter?.setOnClickListener {
                // Full screen dialog; pressing back returns the player to the frame
                fullScreenDialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                    override fun onBackPressed() {
                        leaveFullScreen()
                    }
                }
                enterFullScreen(fullScreenDialog!!)
            }

            fullScreenExit?.setOnClickListener {
                leaveFullScreen()
            }

            if (inline) {
                fullScreenEnter?.visibility = View.VISIBLE
                fullScreenExit?.visibility = View.GONE

                cancelAnimator()

                // The two playTogether calls link nothing to each other, so both fades start
                // together and share the same duration and interpolator.
                animatorSet = AnimatorSet().also {
                    it.playTogether(
                        ObjectAnimator.ofFloat(thumbnail, "alpha", thumbnail.getAlpha(), 0f)
                    )
                    it.playTogether(
                        ObjectAnimator.ofFloat(manualPlay, "alpha", manualPlay.getAlpha(), 0f)
                    )
                    it.interpolator = AccelerateDecelerateInterpolator()
                    it.duration = animationDuration.toLong()
                    it.addListener(object : Animator.AnimatorListener {
                        // Loading begins when the fade starts, not when it ends, so buffering
                        // overlaps the fade. On the early returns the fade still runs, but the
                        // player container stays GONE.
                        override fun onAnimationStart(animator: Animator) {
                            val videoFrame = this@ViewHolder.frame
                            if (videoFrame == null) {
                                Timber.w("Failed to start the video because the VideoFrame was null.")
                                return
                            }
                            val params = videoFrame.params
                            val url = params.url ?: run {
                                Timber.w("Failed to start the video because the Url is null")
                                return
                            }

                            val transformedUri = VideoUriTransformer().transform(url)

                            videoPlayerContent.visibility = View.VISIBLE
                            // With resetState and playWhenReady both true, the player starts from
                            // a fresh state and plays once it is ready.
                            videoPlayer?.setVideoUri(
                                videoUri = transformedUri,
                                playerViewListener = getVideoPlayerViewListener(),
                                visibilityListener = getVisibilityListener(),
                                skExoPlayerErrorMessageProvider = getErrorMessageProvider(),
                                exoPlayerMediaSource = getMediaSource(
                                    context = videoPlayer!!.context,
                                    videoUri = transformedUri
                                ),
                                resetState = true,
                                playWhenReady = true,
                                strVideoDesc = params.description?.text
                            )
                        }

                        // Android also calls this after a cancel, so a cancelled fade still hides
                        // the views. Alpha goes back to 1 so that stop can show them opaque later;
                        // INVISIBLE keeps the thumbnail's layout space.
                        override fun onAnimationEnd(animator: Animator) {
                            thumbnail.visibility = View.INVISIBLE
                            thumbnail.setAlpha(1f)
                            manualPlay.visibility = View.GONE
                            manualPlay.setAlpha(1f)
                        }

                        override fun onAnimationCancel(animator: Animator) {}

                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    it.start()
                }
            } else {
                // The full-screen buttons are hidden because non-inline playback happens in a
                // separate activity.
                fullScreenEnter?.visibility = View.GONE
                fullScreenExit?.visibility = View.GONE

                val videoUrl = frame?.params?.url
                val videoDescription = frame?.params?.description?.text

                // A missing URL shows an error toast and starts no activity.
                if (videoUrl == null) {
                    Toast.makeText(context, R.string.video_error, Toast.LENGTH_SHORT).show()
                    return
                }

                val intent = intentHelper.createVideoIntent(
                    url = videoUrl,
                    strVideoDesc = videoDescription ?: ""
                )

                // A null intent from the helper means nothing is launched.
                if (intent != null) context.startActivity(intent)
            }
        }

        /**
         * Open hook for subclasses; the default builds an HTTP-capable source whose user agent is
         * the package name.
         */
        protected open fun getMediaSource(
            context: Context,
            videoUri: Uri
        ): MediaSource {
            return ExoPlayerMediaSourceCreator.buildMediaSource(
                DefaultDataSourceFactory(context, "com.sylavel.newskit"),
                videoUri,
                null,
                null
            )
        }

        /**
         * Open hook so subclasses can supply their own playback error messages.
         */
        protected open fun getErrorMessageProvider(): SKExoPlayerErrorMessageProvider {
            return SKExoPlayerErrorMessageProvider()
        }

        /**
         * The reference is cleared only while the set is running, and cancelling triggers the
         * set's end listener. A running stop fade therefore performs its teardown immediately, and
         * a running play fade hides the thumbnail and play button.
         */
        private fun cancelAnimator() {
            if (animatorSet != null && animatorSet!!.isRunning) {
                animatorSet!!.cancel()
                animatorSet = null
            }
        }

        /**
         * startTask shows the idle views and endTask tears the player down. When animated,
         * startTask runs at the start of the fade-in and endTask after it, so the thumbnail fades
         * in over the still-attached player; otherwise both run at once.
         */
        private fun stop(animated: Boolean) {
            cancelAnimator()

            val startTask = {
                thumbnail.visibility = View.VISIBLE
                manualPlay.visibility = View.VISIBLE
                Unit
            }
            val endTask = {
                videoPlayer?.release()
                videoPlayer = null

                fullScreenDialog?.dismiss()
                fullScreenDialog = null

                fullScreenEnter = null
                fullScreenExit = null

                videoPlayerContent.removeAllViews()
                videoPlayerContent.visibility = View.GONE
                Unit
            }
            if (animated) {
                animatorSet = AnimatorSet().also {
                    it.playTogether(
                        ObjectAnimator.ofFloat(thumbnail, "alpha", thumbnail.alpha, 1f)
                    )
                    it.playTogether(
                        ObjectAnimator.ofFloat(manualPlay, "alpha", manualPlay.alpha, 1f)
                    )
                    it.interpolator = AccelerateDecelerateInterpolator()
                    it.duration = animationDuration.toLong()
                    it.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            startTask()
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            endTask()
                        }

                        override fun onAnimationCancel(animator: Animator) {}

                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    it.start()
                }
            } else {
                startTask()
                endTask()
            }
        }

        /**
         * Does nothing without a player. The view is removed from the inline container before it
         * is added to the dialog, because Android rejects adding a view that still has a parent.
         */
        private fun enterFullScreen(dialog: Dialog) {
            videoPlayer?.let { videoPlayer ->
                fullScreen = true
                videoPlayerContent.removeView(videoPlayer)
                videoPlayer.updateVolume(1f)
                dialog.addContentView(videoPlayer, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                dialog.show()
                fullScreenEnter?.visibility = View.GONE
                fullScreenExit?.visibility = View.VISIBLE
            }
        }

        /**
         * Reached from the exit button and from the dialog's back press. The player is expected to
         * be attached somewhere, since the parent cast fails on null; its volume stays at 1 after
         * it returns inline.
         */
        fun leaveFullScreen() {
            fullScreen = false
            videoPlayer?.let {
                val parent = it.parent as ViewGroup
                parent.removeView(it)
                videoPlayerContent.addView(it)
            }
            fullScreenDialog?.dismiss()
            fullScreenDialog = null
            fullScreenEnter?.visibility = View.VISIBLE
            fullScreenExit?.visibility = View.GONE
        }

        open fun getVideoPlayerViewListener(): VideoPlayerViewListener? {
            return object : VideoPlayerViewListener {
                override fun onVideoSizeChanged(
                    videoWidth: Int,
                    videoHeight: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    if (frame == null) return
                    // The thumbnail is resized only when the params have no thumbnail, so the
                    // empty placeholder takes the video's aspect ratio. For example, a 1920×1080
                    // video with a 360 px wide thumbnail gives a ratio of 0.5625 and a height of
                    // 202 px.
                    when (this@ViewHolder.frame?.params?.thumbnail) {
                        null -> {
                            val layoutParams = thumbnail.layoutParams
                            val ratio = videoHeight.toFloat() / videoWidth.toFloat()
                            layoutParams.height = (ratio * thumbnail.width).toInt()
                            thumbnail.layoutParams = layoutParams
                            requestLayout()
                        }
                    }
                }

                override fun onRenderedFirstFrame() {
                    // noop
                }

                /**
                 * Cancelling a running fade ends it at once through its end listener, as described
                 * at cancelAnimator.
                 */
                override fun onError(playbackException: PlaybackException) {
                    cancelAnimator()
                }

                override fun onEnded() {
                    // noop
                }
            }
        }

        /**
         * Open hook; by default no listener is passed to the player's controls.
         */
        open fun getVisibilityListener(): PlayerControlView.VisibilityListener? = null
    }

    /**
     * Inflates without attaching, leaving attachment to the parent list.
     */
    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_VIDEO_FRAME)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            return ViewHolder(
                inflater.inflate(R.layout.video_frame, parent, false)
            )
        }
    }

    class Factory : FrameFactory<VideoFrameParams> {
        /**
         * Frames whose type key is "video" are built by this factory from params of the class
         * returned by paramClass.
         */
        override fun typeKey(): String = "video"

        override fun make(context: Context, params: VideoFrameParams): VideoFrame {
            return VideoFrame(context, params)
        }

        override fun paramClass(): Class<VideoFrameParams> {
            return VideoFrameParams::class.java
        }
    }
}
