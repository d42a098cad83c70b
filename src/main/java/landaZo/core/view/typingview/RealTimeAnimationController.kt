/*
 * Drives a real-time indicator layout that shows either a typing count or a blitz count, sliding
 * it in and out and keeping it in step with the host lifecycle. Updates enter through
 * updateRealTimeInfo and go to the blitz or typing handler, which picks a count from the incoming
 * and last stored info under the current availability, falls back to the other kind, or hides.
 * viewState becomes SHOW only when the slide-in ends and HIDE only in hideView. Resume attaches
 * touch and the swipe listener, pause detaches them, and destroy unregisters and hides.
 */
package landaZo.core.view.typingview

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import landaZo.core.R
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.logger.OWLogger
import landaZo.core.view.animation.DefaultAnimationListener

internal class RealTimeAnimationController(
    private val lifecycle: Lifecycle,
    realTimeLayout: RealTimeLayout,
    typingViewId: Int,
    typingCountViewId: Int,
    blitzViewId: Int,
    formatter: FormatHelper,
    private val onTypingViewRemoved: (RealTimeViewType) -> Unit,
    private val onBlitzViewClicked: () -> Unit
) : LifecycleObserver {

    private val layout: RealTimeLayout = realTimeLayout

    private val slideInAnimation: Animation
    private val slideOutAnimation: Animation
    private val growAnimation: Animation

    private var viewType: RealTimeViewType? = null
    private var lastInfo: RealTimeInfo? = null
    /**
     * Starts as HIDE so the first showWithAnimation passes canShow.
     */
    private var viewState: TypeViewState = TypeViewState.HIDE
    /**
     * Both kinds count as available until setAvailability is called.
     */
    private var availability =
        RealTimeAvailability(isTypingAvailable = true, isBlitzAvailable = true)

    // Created before observing the lifecycle, so resume() can register it right away.
    private val swipeListener = object : TypingLayoutSwipeListener {
        override fun onViewSwiped() {
            // The forced hide makes the layout GONE at once, with no slide-out; the callback runs
            // only if a type was ever shown.
            hide(true)
            viewType?.let { onTypingViewRemoved(it) }
        }

        override fun onViewClicked() {
            if (viewType == RealTimeViewType.BLITZ) {
                // Only a blitz view reacts to clicks, and its callback waits for the grow
                // animation to end.
                animateClick(layout) { onBlitzViewClicked() }
            }
        }

        override fun onSwipeCancelled() {
            layout.showTypingView()
        }

        override fun onSwipeStarted() {
            layout.resetTypingView()
        }
    }

    init {
        lifecycle.addObserver(this)
        layout.initViews(
            typingViewId,
            typingCountViewId,
            blitzViewId,
            formatter
        )

        val context = layout.context
        slideInAnimation =
            AnimationUtils.loadAnimation(context, R.anim.landazo_core_slide_in_up)
        slideOutAnimation =
            AnimationUtils.loadAnimation(context, R.anim.landazo_core_slide_out_down)
        growAnimation =
            AnimationUtils.loadAnimation(context, R.anim.landazo_core_grow)
    }

    private fun animateClick(view: View, onClickFinished: () -> Unit) {
        view.clearAnimation()
        // growAnimation is shared, so each click replaces the listener set by an earlier one.
        growAnimation.setAnimationListener(object : DefaultAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                onClickFinished()
            }
        })
        view.startAnimation(growAnimation)
    }

    private fun animateHide(realTimeLayout: RealTimeLayout) {
        realTimeLayout.clearAnimation()
        // Stops a running slide-in so both slides do not drive the layout at the same time.
        slideInAnimation.cancel()
        slideOutAnimation.setAnimationListener(object : DefaultAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                hideView(realTimeLayout)
            }
        })
        realTimeLayout.startAnimation(slideOutAnimation)
    }

    private fun animateShow(realTimeLayout: RealTimeLayout) {
        realTimeLayout.clearAnimation()
        // Made visible before the slide-in, because hideView leaves the layout GONE.
        realTimeLayout.visibility = View.VISIBLE
        slideOutAnimation.cancel()
        slideInAnimation.setAnimationListener(object : DefaultAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                showLayout(realTimeLayout)
            }
        })
        realTimeLayout.startAnimation(slideInAnimation)
    }

    /**
     * viewState stays HIDE until a slide-in ends, so a second call during a slide-in also passes
     * and restarts it.
     */
    private fun canShow() =
        viewState == TypeViewState.HIDE && !layout.isBeingDragged() && (availability.isBlitzAvailable || availability.isTypingAvailable)

    private fun releaseResources() {
        pause()
        destroy()
    }

    private fun cancelAnimations() {
        slideInAnimation.cancel()
        slideOutAnimation.cancel()
        growAnimation.cancel()
        layout.cancelAnimations()
    }

    private fun hideView(realTimeLayout: RealTimeLayout) {
        cancelAnimations()
        viewState = TypeViewState.HIDE
        realTimeLayout.visibility = View.GONE
    }

    private fun handleBlitzInfo(realTimeInfo: RealTimeInfo) {
        val count = realTimeInfo.blitzCounter
        // Keeps the stored typingCounter; e.g. stored typing 3, blitz 0, new blitz 0 gives blitz
        // 0, typing 3, so showTyping(3) runs if typing is available.
        lastInfo = lastInfo?.copy(realTimeType = RealTimeViewType.BLITZ, blitzCounter = count)
            ?: realTimeInfo
        when {
            availability.isBlitzAvailable && count > 0 -> showBlitz(count)
            else -> {
                val typingCount = lastInfo?.typingCounter ?: 0
                when {
                    availability.isTypingAvailable && typingCount > 0 -> showTyping(typingCount)
                    else -> hide(true)
                }
            }
        }
    }

    private fun handleTypingInfo(realTimeInfo: RealTimeInfo) {
        val count = realTimeInfo.typingCounter
        // Typing info replaces the stored info whole, so the blitz fallback below reads the blitz
        // count carried by this same update.
        lastInfo = realTimeInfo
        when {
            availability.isTypingAvailable && count > 0 -> showTyping(count)
            else -> {
                val blitzCount = lastInfo?.blitzCounter ?: 0
                when {
                    availability.isBlitzAvailable && blitzCount > 0 -> showBlitz(blitzCount)
                    else -> hide(true)
                }
            }
        }
    }

    private fun showBlitz(count: Int) {
        // Only the blitz path resets the typing view before showing.
        resetLayout()
        // setAvailability can pass 0 here; then nothing animates, but the type and count are still
        // set on the layout.
        if (count > 0) showWithAnimation()
        viewType = RealTimeViewType.BLITZ
        layout.showBlitzCount(count)
    }

    private fun showLayout(realTimeLayout: RealTimeLayout) {
        viewState = TypeViewState.SHOW
        realTimeLayout.showTypingView()
        // Replays the stored info once the slide-in ends, so counts that arrived mid-animation are
        // applied; the replay cannot restart the slide because viewState is now SHOW.
        lastInfo?.let(this::updateRealTimeInfo)
    }

    private fun showTyping(count: Int) {
        if (count > 0) showWithAnimation()
        viewType = RealTimeViewType.TYPING
        layout.showTypingCount(count)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Unregisters before hiding, so no later lifecycle event reaches this controller.
        lifecycle.removeObserver(this)
        hide(true)
    }

    fun hide(force: Boolean = false) {
        when {
            // A forced hide works from any state; otherwise only a fully shown layout slides out,
            // and a call during a slide-in does nothing.
            force -> hideView(layout)
            isShowing() -> animateHide(layout)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        cancelAnimations()
        layout.clearSwipeListener()
        disableTouch()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        layout.setTouch(true)
        layout.setTypingListener(swipeListener)
        // Pause cancelled animations, so a layout that was shown is shown again here.
        if (viewState == TypeViewState.SHOW) {
            layout.showTypingView()
        }
    }

    fun setAvailability(value: RealTimeAvailability) {
        this.availability = value
        when {
            // With both kinds available nothing changes; a switch happens only if the layout is
            // already shown.
            value.isBlitzAvailable -> if (!value.isTypingAvailable && viewState == TypeViewState.SHOW) {
                showBlitz(lastInfo?.blitzCounter ?: 0)
            }
            value.isTypingAvailable -> if (viewState == TypeViewState.SHOW) {
                showTyping(lastInfo?.typingCounter ?: 0)
            }
            else -> releaseResources()
        }
    }

    fun updateRealTimeInfo(realTimeInfo: RealTimeInfo) {
        OWLogger.d("real-time: $realTimeInfo")

        // Empty info hides at once, with no slide-out.
        if (realTimeInfo.isEmpty) {
            hide(true)
            return
        }

        when (realTimeInfo.realTimeType) {
            RealTimeViewType.BLITZ -> handleBlitzInfo(realTimeInfo)
            RealTimeViewType.TYPING -> handleTypingInfo(realTimeInfo)
            else -> Unit
        }
    }

    fun showWithAnimation() {
        if (canShow()) {
            animateShow(layout)
        }
    }

    private fun isShowing() = viewState == TypeViewState.SHOW

    private fun resetLayout() {
        layout.resetTypingView()
    }

    /**
     * Also called from pause, so touch stays off until resume turns it back on.
     */
    fun disableTouch() = layout.setTouch(false)
}
