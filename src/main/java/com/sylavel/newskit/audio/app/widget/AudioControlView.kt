/*
 * A ConstraintLayout that shows and drives audio playback for a MediaControllerCompat. Assigning
 * mediaController registers a callback and starts a runnable that reposts itself, polling metadata
 * and playback state every updateInterval milliseconds. Both the callback and the polling feed
 * updateMetadata and updatePlaybackState, which fill the time labels, the seek bar and the
 * play/pause icon. The button and seek bar listeners send transport commands back through the same
 * controller. Child views are looked up lazily by id, and that lookup is also where listeners get
 * attached. Detaching from the window clears the controller, which stops both the updates and the
 * polling.
 */
package com.sylavel.newskit.audio.app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.ui.AdViewProvider
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.news.screens.util.styles.TextStyleHelper
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.frame.DebouncedOnClickListener

import java.util.concurrent.TimeUnit

import javax.inject.Inject

open class AudioControlView : ConstraintLayout, AdViewProvider {
    /**
     * Filled by the audio subcomponent in every constructor, so textStyleHelper can only be read
     * once construction has finished.
     */
    private val injected: Injected = Injected()

    /**
     * Loaded on first use. If either one is null, updatePlaybackState leaves the button image as
     * it is.
     */
    private val playDrawable: Drawable? by lazyNotThreadSafe {
        ContextCompat.getDrawable(context, R.drawable.nk_audio_play)
    }
    private val pauseDrawable: Drawable? by lazyNotThreadSafe {
        ContextCompat.getDrawable(context, R.drawable.nk_audio_pause)
    }

    /**
     * The callback currently registered with mediaController. It is kept so the setter can
     * unregister it before switching controllers.
     */
    protected var callback: MediaControllerCompat.Callback? = null
        private set

    private val textStyleHelper: TextStyleHelper
        get() = injected.textStyleHelper

    /**
     * The setter stops the queued poll, unregisters the old callback and stores the new
     * controller. If that controller is non-null, it then looks up the views, registers a fresh
     * callback and runs one update at once. Setting null only tears down.
     */
    var mediaController: MediaControllerCompat? = null
        set(mediaController) {
            // Without this, the run() below would start a second chain of postings next to the one
            // already queued. handler is null while the view is not attached.
            handler?.removeCallbacks(updateRunnable)
            field?.let {
                callback?.let { callback ->
                    it.unregisterCallback(callback)
                    this.callback = null
                }
            }

            field = mediaController

            mediaController?.let {
                // The views are looked up before registration, so their listeners are in place
                // before any callback can arrive.
                initViews()

                val callback = createCallback()
                mediaController.registerCallback(callback)
                this.callback = callback

                // Runs synchronously on the calling thread, then reposts itself through handler.
                updateRunnable.run()
            }
        }

    /**
     * The view is looked up on first access, and apply attaches the click listener at that moment,
     * so each found view gets its listener exactly once.
     */
    open val btnPlayPause: ImageButton? by lazyNotThreadSafe {
        findViewById<ImageButton?>(R.id.play_pause)?.apply {
            setOnClickListener(onPlayPause)
        }
    }

    open val btnRewind: ImageButton? by lazyNotThreadSafe {
        findViewById<ImageButton?>(R.id.rewind)?.apply {
            setOnClickListener(onRewind)
        }
    }

    open val btnFastForward: ImageButton? by lazyNotThreadSafe {
        findViewById<ImageButton?>(R.id.fast_forward)?.apply {
            setOnClickListener(onFastForward)
        }
    }

    open val tvTimeElapsed: TextView? by lazyNotThreadSafe { findViewById<TextView?>(R.id.tvTimeElapsed) }
    open val tvTimeTotal: TextView? by lazyNotThreadSafe { findViewById<TextView?>(R.id.tvTimeTotal) }
    open val tvTimeDivider: TextView? by lazyNotThreadSafe { findViewById<TextView?>(R.id.tvTimeDivider) }

    open val sbProgress: SeekBar? by lazyNotThreadSafe {
        findViewById<SeekBar?>(R.id.progress)?.apply {
            setOnSeekBarChangeListener(onSeek)
        }
    }

    open val tvAdTag: TextView? by lazyNotThreadSafe {
        findViewById<TextView?>(R.id.txt_Ad_Tag)
    }

    /**
     * Each constructor casts the application context to NewsKitApplication. Any other application
     * class makes construction throw ClassCastException.
     */
    constructor(context: Context) : super(context) {
        (getContext().applicationContext as NewsKitApplication).audioSubcomponent().inject(injected)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (getContext().applicationContext as NewsKitApplication).audioSubcomponent().inject(injected)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (getContext().applicationContext as NewsKitApplication).audioSubcomponent().inject(injected)
    }

    /**
     * Setting null unregisters the callback and removes the queued poll, so nothing updates the
     * view after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mediaController = null
    }

    /**
     * Reading each lazy property runs its findViewById and attaches its listeners. The values
     * themselves are discarded.
     */
    protected open fun initViews() {
        btnPlayPause
        btnRewind
        btnFastForward
        tvTimeElapsed
        tvTimeTotal
        tvTimeDivider
        sbProgress
        tvAdTag
    }

    /**
     * Works in milliseconds. For example, 185000 ms becomes 185 s and is shown as "03:05". Null
     * metadata gives 0, shown as "00:00". The seek bar max stays in milliseconds, so progress and
     * seekTo use the same unit.
     */
    protected open fun updateMetadata(metadata: MediaMetadataCompat?) {
        val duration = metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
        val durationSeconds = duration?.let { TimeUnit.MILLISECONDS.toSeconds(it) } ?: 0

        tvTimeTotal?.apply {
            val textStyledDuration = DateUtils.formatElapsedTime(durationSeconds)
            updateTextViewValue(this, textStyledDuration)
        }

        sbProgress?.apply {
            max = duration?.toInt() ?: 0
        }
    }

    /**
     * A position of 65400 ms becomes 65 s and is shown as "01:05". The seek bar shows the position
     * in milliseconds and the buffered position as secondary progress. The icon is replaced only
     * when it differs, so polling does not set the same image again on every tick.
     */
    protected open fun updatePlaybackState(state: PlaybackStateCompat) {
        tvTimeElapsed?.apply {
            val textStyledPosition = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(state.position))
            updateTextViewValue(this, textStyledPosition)
        }

        sbProgress?.apply {
            progress = state.position.toInt()
            secondaryProgress = state.bufferedPosition.toInt()
        }

        btnPlayPause?.apply {
            val drawable = if (state.isPlaying()) pauseDrawable else playDrawable
            if (drawable != null && drawable != this.drawable) {
                setImageDrawable(drawable)
            }
        }
    }

    /**
     * Subclasses may supply their own callback. The mediaController setter calls this once for
     * each non-null controller it is given.
     */
    protected open fun createCallback(): MediaControllerCompat.Callback = Callback()

    /**
     * Reposts only while a controller is set and a handler exists, so clearing the controller or
     * detaching ends the chain. With the default interval of 200 ms, that is five polls a second.
     */
    protected open val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            mediaController?.let {
                updateMetadata(it.metadata)
                it.playbackState?.let { state -> updatePlaybackState(state) }
                handler?.postDelayed(this, updateInterval)
            }
        }
    }

    /**
     * Only a state where isPlaying is true sends pause. Every other state, including a null
     * playbackState, sends play.
     */
    open val onPlayPause: OnClickListener? = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.apply {
                val transportControls = transportControls
                val playbackState = playbackState
                if (playbackState?.isPlaying() == true) {
                    transportControls.pause()
                } else {
                    transportControls.play()
                }
            }
        }
    }

    open val onRewind: OnClickListener? = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.apply { transportControls?.rewind() }
        }
    }

    open val onFastForward: OnClickListener? = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.apply { transportControls?.fastForward() }
        }
    }

    /**
     * Only user drags trigger a seek. When updatePlaybackState sets progress, fromUser is false,
     * so polling never echoes a seek back. Progress is in milliseconds and goes straight to
     * seekTo.
     */
    protected open val onSeek: SeekBar.OnSeekBarChangeListener? = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) mediaController?.apply { transportControls?.seekTo(progress.toLong()) }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }

    /**
     * The delay in milliseconds between polls. It is read on each repost, so a change applies from
     * the next scheduling.
     */
    open var updateInterval: Long = 200

    /**
     * Pushes changes between polls through the same update methods that the polling uses.
     */
    protected open inner class Callback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            updateMetadata(metadata)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            updatePlaybackState(state)
        }
    }

    /**
     * Buffering, paused and every other state count as not playing.
     */
    open fun PlaybackStateCompat.isPlaying(): Boolean = state == PlaybackStateCompat.STATE_PLAYING

    /**
     * Leaves mediaController untouched. If a controller is still set, the next poll overwrites
     * these values.
     */
    fun reset() {
        clearTextViews()
        sbProgress?.apply {
            progress = 0
            secondaryProgress = 0
        }
        btnPlayPause?.apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nk_audio_play))
        }
    }

    /**
     * Each label gets its placeholder string through updateTextViewValue, so existing spans are
     * handled the same way as time updates.
     */
    private fun clearTextViews() {
        tvTimeElapsed?.let {
            updateTextViewValue(it, context.getString(R.string.nk_audio_time_label))
        }
        tvTimeTotal?.let {
            updateTextViewValue(it, context.getString(R.string.nk_audio_time_label))
        }
        tvTimeDivider?.let {
            updateTextViewValue(it, context.getString(R.string.nk_audio_time_divider))
        }
    }

    /**
     * An unknown textStyleId returns without changing anything. The time labels are styled with a
     * Text that holds the placeholder string, while the divider and the ad tag get only the text
     * style. The time labels are then fixed at the size they measure to.
     */
    fun setTextStyle(
        textStyleId: String,
        styles: Map<String, FrameTextStyle>,
        colorStyles: Map<String, ColorStyle>
    ) {
        val style = styles[textStyleId] ?: return
        val text = Text().apply {
            textStyle = style.textStyle
            textInset = style.textInset
            textAlignment = style.textAlignment
            text = context.getString(R.string.nk_audio_time_label)
        }

        tvTimeTotal?.let {
            textStyleHelper.applyToTextView(it, text, 1.0f, colorStyles)
        }

        tvTimeElapsed?.let {
            textStyleHelper.applyToTextView(it, text, 1.0f, colorStyles)
        }
        tvTimeDivider?.let {
            textStyleHelper.applyToTextView(it, style.textStyle, 1.0f, colorStyles)
        }

        tvAdTag?.let {
            textStyleHelper.applyToTextView(it, style.textStyle, 1.0f, colorStyles)
        }

        setTimeLabelsMeasuredDimensions()
    }

    private fun setTimeLabelsMeasuredDimensions() {
        // Explicitly set size to measured dimensions.
        tvTimeElapsed?.apply {
            setMeasuredDimensions(this)
        }
        tvTimeTotal?.apply {
            setMeasuredDimensions(this)
        }
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec, so the view measures to its current content. That
     * size is then written into layoutParams, so the view must already have layout params.
     */
    private fun setMeasuredDimensions(view: View) {
        view.apply {
            measure(0, 0)
            layoutParams.apply {
                width = measuredWidth
                height = measuredHeight
            }
        }
    }

    /**
     * Restores the placeholder strings without restyling, then fixes the label sizes again to
     * match them.
     */
    fun resetTextStyle() {
        tvTimeElapsed?.text = context.getString(R.string.nk_audio_time_label)
        tvTimeTotal?.text = context.getString(R.string.nk_audio_time_label)
        tvTimeDivider?.text = context.getString(R.string.nk_audio_time_divider)

        setTimeLabelsMeasuredDimensions()
    }

    /**
     * Spanned text is edited through a builder copy rather than replaced by a plain String, so any
     * spans the builder keeps across the replace stay on the label. Other text is simply replaced.
     */
    private fun updateTextViewValue(textView: TextView, value: String) {
        var newValue: CharSequence = value
        val oldValue = textView.text
        if (oldValue is SpannableString) {
            val spannedString = SpannableStringBuilder(oldValue)
            spannedString.replace(0, spannedString.length, value)
            newValue = spannedString
        }
        textView.text = newValue
    }

    /**
     * ImageView.setColorFilter(int) tints the icons with SRC_ATOP.
     */
    fun setIconColor(color: Int) {
        btnPlayPause?.setColorFilter(color)
        btnRewind?.setColorFilter(color)
        btnFastForward?.setColorFilter(color)
    }

    /**
     * Each null argument restores a default: the thumb filter is cleared, the progress and
     * secondary tints fall back to colorAccent with SRC_IN, and the background tint is removed. A
     * given colour uses SRC mode. Heights are applied only on Android Q and newer, where
     * setMinHeight and setMaxHeight exist. There, a given height in dp is converted to pixels and
     * used for both limits, while null sets 24 and 48.
     */
    fun setSeekBarStyle(
        trackProgressColor: Int?,
        trackSecondaryProgressColor: Int?,
        trackBackgroundColor: Int?,
        progressBarHeight: Int?,
        progressIndicatorColor: Int?
    ) {
        sbProgress?.apply {
            progressIndicatorColor?.let {
                thumb.setColorFilter(PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN))
            } ?: run {
                thumb.clearColorFilter()
            }
            trackProgressColor?.let {
                progressTintList = ColorStateList.valueOf(it)
                progressTintMode = PorterDuff.Mode.SRC
            } ?: run {
                progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent))
                progressTintMode = PorterDuff.Mode.SRC_IN
            }
            trackSecondaryProgressColor?.let {
                secondaryProgressTintList = ColorStateList.valueOf(it)
                secondaryProgressTintMode = PorterDuff.Mode.SRC
            } ?: run {
                secondaryProgressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )
                secondaryProgressTintMode = PorterDuff.Mode.SRC_IN
            }
            trackBackgroundColor?.let {
                progressBackgroundTintList = ColorStateList.valueOf(it)
                progressBackgroundTintMode = PorterDuff.Mode.SRC
            } ?: run {
                progressBackgroundTintList = null
                progressBackgroundTintMode = PorterDuff.Mode.SRC_IN
            }
            progressBarHeight?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    minHeight = context.dpToPx(progressBarHeight)
                    maxHeight = context.dpToPx(progressBarHeight)
                }
            } ?: run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    minHeight = 24
                    maxHeight = 48
                }
            }

        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden tag takes no layout space.
     */
    open fun viewAdListner(visible: Boolean) {
        tvAdTag?.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * The Dagger injection target that the constructors pass to the audio subcomponent.
     */
    class Injected {
        @Inject
        lateinit var textStyleHelper: TextStyleHelper
    }

    /**
     * Returns a new, empty FrameLayout on each call. It is never added to this view.
     */
    override fun getAdViewGroup(): ViewGroup? {
        return FrameLayout(context)
    }
}
