/*
 * Drives a LiveIndicatorLayout from an OWLiveIndicatorType. setViewState picks the typing,
 * new-comments or combined views and slides the layout in, and a click or an off-screen swipe
 * hides it. The controller adds itself as a lifecycle observer in init. On resume it attaches the
 * swipe listener and enables touch, on pause it removes listeners and cancels animations, and on
 * destroy it detaches and hides. typeViewState becomes SHOW only when the enter animation ends,
 * and that step reapplies the current type. isViewRemovedByUser, set by a swipe off screen, blocks
 * all updates until resetLayout.
 */
package landaZo.core.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import landaZo.core.R
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.gone
import landaZo.core.view.animation.DefaultAnimationListener
import landaZo.core.view.typingview.OWLiveIndicatorType
import landaZo.core.view.typingview.TypeViewState
import landaZo.core.view.typingview.TypingLayoutSwipeListener

/**
 * Controller for managing the display and update of the Realtime Indicator UI component.
 */
internal class LiveIndicatorController(
    private val lifecycle: Lifecycle,
    private val liveIndicatorLayout: LiveIndicatorLayout,
    formatter: FormatHelper,
    onViewClicked: () -> Unit,
) : DefaultLifecycleObserver {
    private var typeViewState = TypeViewState.HIDE
    /**
     * Set only by swiping off screen and cleared only by resetLayout; while true, setViewState
     * ignores every update.
     */
    private var isViewRemovedByUser = false
    internal var liveIndicatorType: OWLiveIndicatorType = OWLiveIndicatorType.None

    private val animEnter: Animation =
        AnimationUtils.loadAnimation(
            liveIndicatorLayout.context,
            R.anim.landazo_core_slide_in_up
        )
    private val animExit: Animation =
        AnimationUtils.loadAnimation(
            liveIndicatorLayout.context,
            R.anim.landazo_core_slide_out_down
        )
    private var availability: RealTimeAvailability = RealTimeAvailability(
        typing = false,
        blitz = false,
    )

    private val swipeListener =
        object : TypingLayoutSwipeListener {
            override fun onViewClicked() {
                // Clicks act only on NewComments or All, and touch stays disabled until the next
                // setViewState or onResume enables it.
                if (liveIndicatorType !is OWLiveIndicatorType.NewComments && liveIndicatorType !is OWLiveIndicatorType.All) {
                    return
                }
                disableTouch()
                // Captured before animateClick, because for All animateClick calls setViewState
                // with Typing, which replaces liveIndicatorType.
                val shouldHideView = liveIndicatorType is OWLiveIndicatorType.NewComments
                animateClick {
                    if (shouldHideView) {
                        hideLayout()
                        liveIndicatorType = OWLiveIndicatorType.None
                    }

                    onViewClicked()
                }
            }

            override fun onViewStartDrag() = Unit

            override fun onViewResetPosition() = Unit

            override fun onViewOffScreen() {
                hideLayout()
                isViewRemovedByUser = true
            }
        }

    /**
     * Sets the current realtime feature availability.
     *
     * Updates the internal availability and refreshes the live indicator view to reflect
     * the newly available states.
     *
     * @param value realtime features availability state to use.
     */
    fun setAvailability(value: RealTimeAvailability) {
        availability = value
        // Reapplies the last type so the view reflects the new availability; if blitz is disabled
        // setViewState returns early and the view keeps its current state.
        setViewState(liveIndicatorType)
    }

    init {
        lifecycle.addObserver(this)
        liveIndicatorLayout.setViews(formatter = formatter)
    }

    /**
     * Called on lifecycle onResume. Enables touch interaction, registers swipe listener,
     * and resumes typing animation if the indicator is visible.
     *
     * @param owner The LifecycleOwner related to this observer.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        enableTouch()
        liveIndicatorLayout.addSwipeListener(swipeListener)
        if (typeViewState == TypeViewState.SHOW) {
            liveIndicatorLayout.startTypingAnimation(liveIndicatorType)
        }
    }

    /**
     * Called on lifecycle onPause. Disables touch, cancels running animations,
     * and removes swipe listener.
     *
     * @param owner The LifecycleOwner related to this observer.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        disableTouch()
        cancelAnimations()
        liveIndicatorLayout.removeListeners()
    }

    /**
     * Called on lifecycle onDestroy. Removes lifecycle observer and hides layout.
     *
     * @param owner The LifecycleOwner related to this observer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycle.removeObserver(this)
        hideLayout()
    }

    /**
     * Updates the view state depending on the provided type of live indicator.
     *
     * Determines which sub-view to show (typing, blitz, all) and triggers proper layout adjustments.
     *
     * @param liveIndicatorType The type of indicator to display (typing, blitz, all, or none).
     */
    fun setViewState(liveIndicatorType: OWLiveIndicatorType) {
        // The type is not stored when this returns early, so a type sent while blocked is dropped
        // rather than shown later.
        if (isViewRemovedByUser || !availability.isBlitzEnabled()) return

        this.liveIndicatorType = liveIndicatorType
        when (liveIndicatorType) {
            is OWLiveIndicatorType.None -> {
                hideLayout()
            }
            is OWLiveIndicatorType.Typing -> {
                showTypingViews(liveIndicatorType.count)
            }
            is OWLiveIndicatorType.NewComments -> {
                showBlitzViews(liveIndicatorType.count)
            }
            is OWLiveIndicatorType.All -> {
                showAllViews(liveIndicatorType.typingCount, liveIndicatorType.newCommentsCount)
            }
        }
        // Also re-enables touch that the click handler disabled.
        enableTouch()
    }

    fun resetLayout() {
        isViewRemovedByUser = false
        hideLayout()
    }

    private fun showLayout() {
        if (canShowAnimation()) {
            animateShow()
        }
    }

    /**
     * typeViewState stays HIDE until the enter animation ends, so a call made during that
     * animation starts it again.
     */
    private fun canShowAnimation() = typeViewState == TypeViewState.HIDE && !liveIndicatorLayout.isBeingDragged

    private fun animateShow() {
        liveIndicatorLayout.clearAnimation()
        liveIndicatorLayout.visibility = View.VISIBLE
        animExit.cancel()
        animEnter.apply {
            val listener =
                object : DefaultAnimationListener() {
                    override fun onAnimationEnd(animation: Animation) {
                        // Switches to SHOW and reapplies the type, so counts that changed during
                        // the slide-in appear; that nested setViewState skips showLayout because
                        // the state is now SHOW.
                        showLayoutImpl()
                    }
                }
            setAnimationListener(listener)
            liveIndicatorLayout.startAnimation(this)
        }
    }

    internal fun hideLayout() {
        // Hiding an already hidden layout does nothing, so calls from onDestroy or a click after a
        // swipe are harmless.
        if (typeViewState == TypeViewState.HIDE) return

        hideLayoutImpl()
    }

    private fun animateClick(onClickFinished: () -> Unit) {
        liveIndicatorLayout.clearAnimation()
        // NewComments slides out and then runs the callback. All drops to Typing with the same
        // typing count, so the layout stays visible. Any other type runs the callback at once.
        when (val current = liveIndicatorType) {
            is OWLiveIndicatorType.NewComments -> {
                animExit.apply {
                    val listener =
                        object : DefaultAnimationListener() {
                            override fun onAnimationEnd(animation: Animation) {
                                // This only hides the view. typeViewState becomes HIDE through
                                // hideLayout in the click callback.
                                liveIndicatorLayout.gone()
                                onClickFinished()
                            }
                        }
                    setAnimationListener(listener)
                    liveIndicatorLayout.startAnimation(this)
                }
            }
            is OWLiveIndicatorType.All -> {
                setViewState(OWLiveIndicatorType.Typing(current.typingCount))
                onClickFinished()
            }
            else -> onClickFinished.invoke()
        }
    }

    private fun cancelAnimations() {
        animEnter.cancel()
        animExit.cancel()
        // The current type is passed so the layout cancels the animations of the views that belong
        // to it.
        liveIndicatorLayout.cancelAllAnimations(liveIndicatorType)
    }

    private fun showLayoutImpl() {
        typeViewState = TypeViewState.SHOW
        liveIndicatorLayout.startTypingAnimation(liveIndicatorType)
        setViewState(liveIndicatorType)
    }

    private fun hideLayoutImpl() {
        typeViewState = TypeViewState.HIDE
        cancelAnimations()
        liveIndicatorLayout.gone()
    }

    private fun disableTouch() {
        liveIndicatorLayout.setTouch(false)
    }

    private fun enableTouch() {
        liveIndicatorLayout.setTouch(true)
    }

    private fun showBlitzViews(count: Int) {
        cancelTypingAnimations()
        // A zero count does not show the layout but still updates the text; for example,
        // NewComments(0) while hidden leaves the layout hidden.
        if (count > 0) {
            showLayout()
        }

        liveIndicatorLayout.showBlitz(count)
    }

    private fun cancelTypingAnimations() {
        liveIndicatorLayout.cancelTypingAnimations(liveIndicatorType)
    }

    private fun showTypingViews(count: Int) {
        if (count > 0) {
            showLayout()
        }

        liveIndicatorLayout.showTyping(count)
    }

    private fun showAllViews(
        typingCount: Int,
        newCommentsCount: Int,
    ) {
        // Either positive count is enough to show the layout; for example, typing 0 with 3 new
        // comments still slides it in.
        if (typingCount > 0 || newCommentsCount > 0) {
            showLayout()
        }
        liveIndicatorLayout.showAll(typingCount, newCommentsCount)
    }
}
