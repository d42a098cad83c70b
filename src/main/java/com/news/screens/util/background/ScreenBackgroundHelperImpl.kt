/*
 * Builds the view that draws a screen's background from a Background model: a color, a gradient,
 * an image or a muted looping video. setupScreenBackground passes the model through
 * applyBackground to one of four builders. Each builder hands back a view through onSuccess or
 * gives up through onFailure, and a failure moves on to the model's fallback chain. A finished
 * view is tagged and put behind the parent's other children, and any older tagged view is animated
 * out and then removed. The helper keeps the current model, the last animator and one video
 * player, and willAppear, willDisappear and release drive that player.
 */
package com.news.screens.util.background

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.news.screens.R
import com.news.screens.models.base.Background
import com.news.screens.models.base.ColorBackground
import com.news.screens.models.base.GradientBackground
import com.news.screens.models.base.ImageBackground
import com.news.screens.models.base.VideoBackground
import com.news.screens.ui.NCImageView
import com.news.screens.ui.container.Container
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.background.animators.AnimatorFactory
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.GradientStyleHelper
import timber.log.Timber

open class ScreenBackgroundHelperImpl(
    private val imageLoader: ImageLoader,
    private val colorStyleHelper: ColorStyleHelper,
    private val gradientStyleHelper: GradientStyleHelper,
    private val animatorFactory: AnimatorFactory
) : ScreenBackgroundHelper {

    /**
     * Only one player lives at a time. It is released when a new background is set, when a new
     * video is built, and in release.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * setupScreenBackground compares new models against this by equals. release clears it, so the
     * next setup rebuilds even an equal model.
     */
    private var currentBackground: Background? = null
    /**
     * Kept so the next change can cancel a transition that is still running before another view is
     * added.
     */
    private var previousAnimator: Animator? = null

    override fun setupScreenBackground(background: Background, parent: ViewGroup, container: Container) {

        // This is an equality check, not an identity check, so an equal but separate model is also
        // skipped.
        if (currentBackground == background) {
            return
        }

        currentBackground = background
        // A player left from a previous video background stops with that background.
        exoPlayer?.release()
        exoPlayer = null
        // Every success path ends in applyBackgroundView. A failure walks the fallback links one
        // model at a time.
        applyBackground(
            background,
            parent,
            container,
            onSuccess = { backgroundView ->
                applyBackgroundView(backgroundView, parent, container)
            },
            onFailure = { applyFallback(background.fallback, parent, container) }
        )
    }

    /**
     * Recursive step of the fallback chain. A null link ends the chain, and no background view is
     * added.
     */
    private fun applyFallback(
        background: Background?,
        parent: ViewGroup,
        container: Container
    ) {
        if (background == null) {
            return
        }
        applyBackground(
            background,
            parent,
            container,
            onSuccess = { backgroundView ->
                applyBackgroundView(backgroundView, parent, container)
            },
            onFailure = { applyFallback(background.fallback, parent, container) }
        )
    }

    private fun applyBackgroundView(backgroundView: View, parent: ViewGroup, container: Container) {
        // Clears the container's own drawable, so only the tagged views draw the background.
        container.background = null

        // make sure animation is cancel
        previousAnimator?.cancel()

        // The scan below finds background views among the parent's children only by this tag.
        backgroundView.tag = BACKGROUND_TAG
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Add background view if needed
        if (backgroundView.parent == null) {
            // Index 0 places the view behind every other child. A view that is already attached,
            // such as a video view reported ready again, keeps its place and is not added twice.
            parent.addView(backgroundView, 0, layoutParams)
        }

        // Get background views
        val backgroundViewIndices = mutableListOf<Int>()
        // Example: a new view added at 0 while the old one sat at 0 gives tagged indices [0, 1].
        // Three or more tagged children make require throw IllegalArgumentException.
        for (i in 0 until parent.childCount) {
            if (parent.getChildAt(i).tag == BACKGROUND_TAG) {
                backgroundViewIndices.add(i)
            }
        }

        // Check if there are more than one background view
        if (backgroundViewIndices.size > 1) {
            // Avoid more than two background views (Probably cause by mix up in animation canceling)
            require(backgroundViewIndices.size < 3) { "Something wrong happened and parent end up having more that 2 views as" +
                " background.\nProbably this is caused by mix up in animation canceling." }

            // Prepare animation; the new view sits at index 0, so the previous one is second
            val toRemoveView = backgroundViewIndices.map { parent.getChildAt(it) }[1]
            // Only the outgoing view gets an animator, and the new view at index 0 stays.
            animateBackgroundChange(toRemoveView)
        }
    }

    /**
     * Open so subclasses can change how the outgoing view leaves.
     */
    protected open fun animateBackgroundChange(startBackground: View) {
        val animator = animatorFactory.create(startBackground)
        // The factory may return no animator. Every call here is null-safe, and the outgoing view
        // is then removed at once.
        if (animator == null) {
            (startBackground.parent as? ViewGroup)?.removeView(startBackground)
        }
        // Length of the transition, 1500 ms.
        animator?.duration = BACKGROUND_CHANGE_DURATION
        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Drop the outgoing background once the transition is over
                (startBackground.parent as? ViewGroup)?.removeView(startBackground)
            }
        })

        animator?.start()
        // Stores null when the factory returned none, which makes the next cancel a no-op.
        previousAnimator = animator
    }

    protected open fun applyBackground(
        background: Background?,
        parent: ViewGroup,
        container: Container,
        onSuccess: (backgroundView: View) -> Unit,
        onFailure: () -> Unit
    ) {
        // The parameter is nullable, so a null model or an unknown subtype also reaches onFailure
        // and moves on to the fallback.
        when (background) {
            is ColorBackground -> {
                applyColorBackground(background, parent, container, onSuccess, onFailure)
            }
            is GradientBackground -> {
                applyGradientBackground(background, parent, container, onSuccess, onFailure)
            }
            is ImageBackground -> {
                applyImageBackground(background, parent, container, onSuccess, onFailure)
            }
            is VideoBackground -> {
                applyVideoBackground(background, parent, container, onSuccess, onFailure)
            }
            else -> {
                Timber.d("Unknown background received.")
                onFailure()
            }
        }
    }

    override fun willDisappear() {
        // Pauses only while playing, and does nothing when no video background is active.
        exoPlayer?.takeIf { it.isPlaying }?.pause()
    }

    override fun willAppear() {
        // Resumes the current video if there is one. playWhenReady was already set when the player
        // was built.
        exoPlayer?.play()
    }

    /**
     * Also clears currentBackground, so a later setup with the same model builds it again instead
     * of returning early.
     */
    override fun release() {
        exoPlayer?.release()
        exoPlayer = null
        currentBackground = null
    }

    protected open fun applyColorBackground(
        background: ColorBackground,
        parent: ViewGroup,
        container: Container,
        onSuccess: (backgroundView: View) -> Unit,
        onFailure: () -> Unit
    ) {
        // A null result, an ID not resolved from the container's styles, counts as failure and
        // moves on to the fallback.
        val backgroundColor = colorStyleHelper.obtainColor(
            background.backgroundColorID,
            container.getColorStyles()
        )

        if (backgroundColor != null) {
            val view = View(parent.context)
            view.setBackgroundColor(backgroundColor)
            onSuccess(view)
        } else {
            onFailure()
        }
    }

    protected open fun applyGradientBackground(
        background: GradientBackground,
        parent: ViewGroup,
        container: Container,
        onSuccess: (backgroundView: View) -> Unit,
        onFailure: () -> Unit
    ) {
        // Resolves the gradient against both the gradient and color styles. Null is treated as
        // failure.
        val gradientDrawable = gradientStyleHelper.obtainGradientDrawable(
            background.gradientID,
            container.getGradientStyles(),
            container.getColorStyles()
        )

        if (gradientDrawable != null) {
            val view = View(parent.context)
            view.background = gradientDrawable
            onSuccess(view)
        } else {
            onFailure()
        }
    }

    protected open fun applyImageBackground(
        imageBackground: ImageBackground,
        parent: ViewGroup,
        container: Container,
        onSuccess: (backgroundView: View) -> Unit,
        onFailure: () -> Unit
    ) {
        val ncImageView = NCImageView(parent.context)
        // onSuccess runs below right away, before the load completes. A later load error therefore
        // calls onFailure after the image view is already in place, and the fallback view then
        // replaces it.
        imageLoader.loadInto(
            imageBackground.image,
            ncImageView,
            { },
            { onFailure.invoke() }
        )

        imageBackground.image.backgroundColorID?.let {
            val backgroundColor = colorStyleHelper.obtainColor(
                it,
                container.getColorStyles()
            )

            if (backgroundColor != null) {
                // Colors the parent itself, behind the image, not the image view.
                parent.setBackgroundColor(backgroundColor)
            }
        }

        onSuccess(ncImageView)
    }

    protected open fun applyVideoBackground(
        background: VideoBackground,
        parent: ViewGroup,
        container: Container,
        onSuccess: (backgroundView: View) -> Unit,
        onFailure: () -> Unit
    ) {
        exoPlayer?.release()
        // The cast requires createPlayer to return a SimpleExoPlayer. Any other ExoPlayer throws
        // ClassCastException here.
        exoPlayer = createPlayer(parent.context) as SimpleExoPlayer

        // Inflated against the parent only for its layout, and not attached. The view is added
        // later, through onSuccess into applyBackgroundView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_player_texture_view, parent, false) as PlayerView

        val mediaItem = MediaItem.fromUri(background.contentUrl)
        exoPlayer?.addMediaItem(mediaItem)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
        // Muted and looping, since the video serves only as a backdrop.
        exoPlayer?.volume = 0f
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)

                // The view is shown only once playback is ready. A later return to STATE_READY
                // calls onSuccess again with the same attached view.
                if (state == Player.STATE_READY) {
                    onSuccess(view)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // Only source errors fall back. Any other error leaves the video view unshown if
                // it was never ready.
                if ((error as? ExoPlaybackException)?.type == ExoPlaybackException.TYPE_SOURCE) {
                    onFailure()
                }
            }
        })

        view.player = exoPlayer
        view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        view.controllerAutoShow = false
    }

    /**
     * Open so subclasses can supply the player. It must still be a SimpleExoPlayer for
     * applyVideoBackground.
     */
    protected open fun createPlayer(context: Context): ExoPlayer {
        return SimpleExoPlayer.Builder(context).build()
    }

    companion object {
        const val BACKGROUND_CHANGE_DURATION = 1500L
        /**
         * Tag value matched by the scan in applyBackgroundView.
         */
        const val BACKGROUND_TAG = "background"
    }
}
