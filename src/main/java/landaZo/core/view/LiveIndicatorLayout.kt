/*
 * Shows a swipeable live-activity card that flips between three children: a typing count, a
 * new-comments count, and both counts together. The show methods update the labels, flip to the
 * matching child and start or stop its typing animation. Touch events go first to a
 * GestureDetector, which handles flings and taps, and then to the manual handling in onTouchEvent.
 * A press records the start position, moves shift the card's X, and release or fling either
 * animates it off screen or springs it back. isBeingDragged, animationCycle, initialCardPositionX
 * and the two animators are shared by these paths, and cancelAllAnimations resets all of them.
 * setViews must run before any show method, because the label formatting reads the formatter.
 */
package landaZo.core.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import landaZo.common.api.model.customizations.OWTheme
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemLiveIndicatorBinding
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.applyPrimaryBgToShape
import landaZo.core.utils.applyPrimaryStrokeColor
import landaZo.core.view.typingview.AnimationCycle
import landaZo.core.view.typingview.OWLiveIndicatorType
import landaZo.core.view.typingview.TypingLayoutSwipeListener

/**
 * The show methods assume this child order: index 0 is landazoCoreItemTyping, 1 is
 * landazoCoreItemNewComments and 2 is landazoCoreItemAll.
 */
class LiveIndicatorLayout(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {
    /**
     * Set only by setViews; formatTyping and formatNewComments throw
     * UninitializedPropertyAccessException if a show method runs first.
     */
    private lateinit var formatter: FormatHelper

    companion object {
        /**
         * Name of the View.X property, used as the key both when building the off-screen
         * PropertyValuesHolder and when reading its animated value back.
         */
        private val PROPERTY_NAME = View.X.name
    }

    /**
     * Used only for the typing string; the new-comments plural is read from the view's own
     * resources.
     */
    private val localeContext = LocaleManager.createConfigurationContext(context)
    private var _binding: LandazoCoreItemLiveIndicatorBinding? = null
    private val binding get() = _binding!!
    /**
     * Read once at construction and never refreshed; both border checks and calculateTransition
     * measure against it.
     */
    private val screenWidth: Int = context.resources.displayMetrics.widthPixels
    /**
     * ANIMATION_IN_PROGRESS only while the reset animator runs; while it is set, a press does not
     * start a drag and a release does not settle the card.
     */
    private var animationCycle = AnimationCycle.NO_ANIMATION
    private var typingLayoutActionListener: TypingLayoutSwipeListener? = null
    private var isTouchEnabled = true
    private var velocityTracker: VelocityTracker? = null
    private var activePointerId: Int = 0
    internal var isBeingDragged = false
    /**
     * Card X captured at drag start; the reset animator returns here, and the off-screen end
     * callback puts the card back here.
     */
    private var initialCardPositionX = 0f
    private var initialTouchX = 0f
    private val gestureListener: GestureDetector.SimpleOnGestureListener =
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // The direction comes from comparing the X of the first and last event, and
                    // the fling completes the swipe only if the card centre is already past the
                    // matching border. Example, screen 1080 and card 300: the left test needs x +
                    // 150 < 360, so x < 210. A null e1 skips both branches.
                    if (e1 != null && e1.x > e2.x && cardBeyondLeftBorder()) {
                        animateOffScreenLeft(150)
                        return true
                    } else if (e1 != null && e1.x < e2.x && cardBeyondRightBorder()) {
                        animateOffScreenRight(150)
                        return true
                    }
                    // Returning false lets onTouchEvent continue with its own per-action handling.
                    return false
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    typingLayoutActionListener?.onViewClicked()
                    return super.onSingleTapConfirmed(e)
                }
            }
    private val gestureDetector = GestureDetector(context, gestureListener, null, true)

    /**
     * Holds the reset animator; it is cancelled when a new drag starts and in cancelAllAnimations.
     */
    private var currentCardAnimator: ObjectAnimator? = null
    /**
     * Non-null from the start of an off-screen animation until its end callback or
     * cancelAllAnimations; while it is set, a release does not start another animation.
     */
    private var offScreenAnimator: ValueAnimator? = null

    init {
        _binding = LandazoCoreItemLiveIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
        // These slide animations play whenever displayedChild changes in the show methods.
        binding.root.setInAnimation(context, R.anim.landazo_core_slide_in_up)
        binding.root.setOutAnimation(context, R.anim.landazo_core_slide_out_down)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false here also refuses ACTION_DOWN, so the rest of the gesture goes to the
        // parent.
        if (!isTouchEnabled) {
            return false
        }

        // The detector sees every event first; when a fling consumes the final event, the
        // ACTION_UP branch below is skipped, so checkViewPosition does not start a second
        // animation.
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Reuses the existing tracker or obtains one; cancelAllAnimations recycles it and
                // sets it to null, so the next press obtains a fresh one.
                velocityTracker?.clear() ?: run {
                    velocityTracker = VelocityTracker.obtain()
                }
                // A new drag starts only when no reset animation is running, yet the press is
                // still consumed so the view keeps receiving the gesture.
                if (animationCycle == AnimationCycle.NO_ANIMATION) {
                    if (!isBeingDragged) {
                        isBeingDragged = true
                        typingLayoutActionListener?.onViewStartDrag()
                        // Stops an earlier reset animator so it no longer writes X while the
                        // finger moves the card.
                        currentCardAnimator?.cancel()
                        initialCardPositionX = x
                        initialTouchX = event.getX(event.actionIndex)
                        activePointerId = event.getPointerId(0)
                    }
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(event)
                val pointerId = event.getPointerId(event.actionIndex)
                velocityTracker?.computeCurrentVelocity(pointerId, 40f)
                // findPointerIndex gives -1 when the tracked pointer is not in this event, for
                // example after a release set it to INVALID_POINTER_ID; the card then stays put.
                event.findPointerIndex(activePointerId).let {
                    if (it != -1) {
                        val delta = event.getX(it) - initialTouchX
                        // The card only follows the finger while a velocity tracker exists
                        velocityTracker?.let { tracker ->
                            x += delta + tracker.getXVelocity(pointerId)
                        }
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // INVALID_POINTER_ID is -1, so moves that arrive before the next press find no
                // pointer.
                activePointerId = MotionEvent.INVALID_POINTER_ID
                if (animationCycle == AnimationCycle.NO_ANIMATION && offScreenAnimator == null) {
                    checkViewPosition()
                }
                return true
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = event.actionIndex
                val pointerId = event.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // With two fingers down, the other finger is index 1 when index 0 lifts and
                    // index 0 otherwise. Re-anchoring initialTouchX to it makes the next delta
                    // start from zero for that finger.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    initialTouchX = event.getX(newPointerIndex)
                    activePointerId = event.getPointerId(newPointerIndex)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setBackgroundColor(color: Int) {
        val mix = ColorUtils.blendARGB(
            color, ContextCompat.getColor(context, R.color.landazo_core_g1), 0.15f
        )
        // This tints the existing background instead of replacing it. The colour is 85% the given
        // colour and 15% landazo_core_g1.
        val wrappedDrawable = DrawableCompat.wrap(background)
        DrawableCompat.setTint(wrappedDrawable, mix)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // OWLiveIndicatorType.None matches no branch in cancelTypingAnimations, so only the card
        // animators, tracker and drag state are reset here.
        cancelAllAnimations(OWLiveIndicatorType.None)
    }

    fun addSwipeListener(listener: TypingLayoutSwipeListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        typingLayoutActionListener = listener
    }

    /**
     * While disabled, onTouchEvent returns false before the gesture detector sees any event.
     */
    fun setTouch(isEnable: Boolean) {
        isTouchEnabled = isEnable
    }

    fun removeListeners() {
        typingLayoutActionListener = null
    }

    fun setViews(formatter: FormatHelper) {
        this.formatter = formatter
    }

    /**
     * The label is updated on every call, but the flip and the animation switch happen only when
     * another child is showing, so repeated calls just refresh the text.
     */
    fun showTyping(count: Int) {
        setTypingLabel(formatTyping(count), OWLiveIndicatorType.Typing(count))
        if (binding.root.displayedChild == 0) return
        binding.root.displayedChild = 0
        binding.landazoCoreItemAll.landazoCoreTextTypingView.clearAnimation()
        binding.landazoCoreItemTyping.landazoCoreTextTypingView.startAnimation()
    }

    /**
     * The new-comments child has no typing view, so the typing views of both other children are
     * stopped.
     */
    fun showBlitz(count: Int) {
        setNewCommentsLabel(formatNewComments(count), OWLiveIndicatorType.NewComments(count))
        if (binding.root.displayedChild == 1) return
        binding.root.displayedChild = 1
        binding.landazoCoreItemTyping.landazoCoreTextTypingView.cancelAnimation()
        binding.landazoCoreItemAll.landazoCoreTextTypingView.cancelAnimation()
    }

    fun showAll(typingCount: Int, newCommentsCount: Int) {
        // Passing All makes setTypingLabel keep only the digits, so a formatted text such as "5
        // typing" would show as "5".
        setTypingLabel(formatTyping(typingCount), OWLiveIndicatorType.All(typingCount, newCommentsCount))
        setNewCommentsLabel(formatNewComments(newCommentsCount), OWLiveIndicatorType.All(typingCount, newCommentsCount))
        if (binding.root.displayedChild == 2) return
        binding.root.displayedChild = 2
        binding.landazoCoreItemTyping.landazoCoreTextTypingView.clearAnimation()
        binding.landazoCoreItemAll.landazoCoreTextTypingView.startAnimation()
    }

    /**
     * Only the Typing and All children have a typing view; NewComments and None do nothing.
     */
    fun startTypingAnimation(liveIndicatorType: OWLiveIndicatorType) {
        when (liveIndicatorType) {
            is OWLiveIndicatorType.Typing -> {
                binding.landazoCoreItemTyping.landazoCoreTextTypingView.startAnimation()
                return
            }
            is OWLiveIndicatorType.All -> {
                binding.landazoCoreItemAll.landazoCoreTextTypingView.startAnimation()
                return
            }
            else -> {}
        }
    }

    /**
     * Stops the typing view's animation and clears any view animation on the count text for the
     * given child; other types are ignored.
     */
    internal fun cancelTypingAnimations(liveIndicatorType: OWLiveIndicatorType) {
        when (liveIndicatorType) {
            is OWLiveIndicatorType.Typing -> {
                binding.landazoCoreItemTyping.landazoCoreTextTypingView.cancelAnimation()
                binding.landazoCoreItemTyping.landazoCoreTextTypingCount.clearAnimation()
                return
            }
            is OWLiveIndicatorType.All -> {
                binding.landazoCoreItemAll.landazoCoreTextTypingView.cancelAnimation()
                binding.landazoCoreItemAll.landazoCoreTextTypingCount.clearAnimation()
                return
            }
            else -> {}
        }

    }

    internal fun cancelAllAnimations(liveIndicatorType: OWLiveIndicatorType) {
        // Clears any view animation set on the flipper itself before the child and card animations
        // are stopped.
        clearAnimation()
        cancelTypingAnimations(liveIndicatorType)
        // Listeners are removed so that end callbacks cannot notify the listener after this
        // call; the drag state is reset here instead.
        currentCardAnimator?.removeAllListeners()
        currentCardAnimator?.cancel()
        currentCardAnimator = null
        velocityTracker?.recycle()
        velocityTracker = null
        offScreenAnimator?.removeAllListeners()
        offScreenAnimator?.cancel()
        offScreenAnimator = null
        // A card still dragged or moving is put back at its start X, where those end callbacks
        // would have left it.
        if (isBeingDragged) x = initialCardPositionX
        isBeingDragged = false
        // Returning to NO_ANIMATION lets the next press start a drag again.
        animationCycle = AnimationCycle.NO_ANIMATION
    }

    private fun animateOffScreenLeft(duration: Long) {
        // Example, screen 1080, card 300, x 100: the transition is 100 + 300 + 690 = 1090, so the
        // target X is -990 and the card's right edge lands at -690.
        val pvhX = PropertyValuesHolder.ofFloat(
            PROPERTY_NAME, x, x - calculateTransition()
        )
        animateViewOffScreen(duration, pvhX)
    }

    private fun animateOffScreenRight(duration: Long) {
        // With the same numbers, the target X is 100 + 1090 = 1190, which is past the 1080 screen
        // edge.
        val pvhX = PropertyValuesHolder.ofFloat(
            PROPERTY_NAME, x, x + calculateTransition()
        )
        animateViewOffScreen(duration, pvhX)
    }

    /**
     * The ValueAnimator is not bound to the view; its update listener writes translationX as the
     * animated X minus initialCardPositionX.
     */
    private fun animateViewOffScreen(duration: Long, pvhX: PropertyValuesHolder) {
        val offScreenX = ValueAnimator()
        offScreenX.setValues(pvhX)
        offScreenX.duration = duration
        offScreenX.addUpdateListener { animation: ValueAnimator ->
            val x = animation.getAnimatedValue(PROPERTY_NAME) as Float
            this.translationX = x - initialCardPositionX
        }
        offScreenX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                isBeingDragged = false
                offScreenAnimator?.removeAllListeners()
                offScreenAnimator = null
                // The card is put back at its start X before onViewOffScreen fires, so the
                // listener is notified with the card back in place.
                x = initialCardPositionX
                typingLayoutActionListener?.onViewOffScreen()
            }
        })
        offScreenX.start()
        offScreenAnimator = offScreenX
    }

    private fun cardBeyondLeftBorder(): Boolean {
        // Tests whether the card centre is left of the first third of the screen; width / 2 uses
        // integer division.
        return x + width / 2 < screenWidth / 3f
    }

    private fun cardBeyondRightBorder(): Boolean {
        // Tests whether the card centre is right of the two-thirds line; on a 1080 screen that
        // line is at 720.
        return x + width / 2 > screenWidth - screenWidth / 3f
    }

    private fun calculateTransition(): Float {
        // Integer division; with screen 1080 and card 300 this gives 690.
        val leftSide = (screenWidth + width) / 2
        return x + width + leftSide
    }

    /**
     * Applies the same borders as a fling, but the off-screen animation is slower (600 ms instead
     * of 150 ms); a card between the borders springs back.
     */
    private fun checkViewPosition() {
        when {
            cardBeyondLeftBorder() -> {
                animateOffScreenLeft(600)
            }
            cardBeyondRightBorder() -> {
                animateOffScreenRight(600)
            }
            else -> {
                resetViewPosition()
            }
        }
    }

    private fun resetViewPosition() {
        // Animates from the current X back to the drag-start X and clears any rotation, over 200
        // ms.
        val pvhX = PropertyValuesHolder.ofFloat(View.X, initialCardPositionX)
        val pvhRotation = PropertyValuesHolder.ofFloat(View.ROTATION, 0f)
        val resetAnimator = ObjectAnimator.ofPropertyValuesHolder(this, pvhX, pvhRotation)

        resetAnimator.duration = 200

        resetAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                super.onAnimationStart(animation, isReverse)
                animationCycle = AnimationCycle.ANIMATION_IN_PROGRESS
            }

            override fun onAnimationEnd(animation: Animator) {
                isBeingDragged = false
                // currentCardAnimator is this animator, since it is assigned right after start;
                // removing its listeners stops a later cancel from repeating this callback.
                currentCardAnimator?.removeAllListeners()
                animationCycle = AnimationCycle.NO_ANIMATION
                typingLayoutActionListener?.onViewResetPosition()
                super.onAnimationEnd(animation)
            }
        })
        resetAnimator.start()
        currentCardAnimator = resetAnimator
    }

    private fun setTypingLabel(text: String, liveIndicatorType: OWLiveIndicatorType) {
        when (liveIndicatorType) {
            is OWLiveIndicatorType.Typing -> {
                binding.landazoCoreItemTyping.landazoCoreTextTypingCount.text = text
                return
            }
            is OWLiveIndicatorType.All -> {
                // The combined view shows only the number of typers
                binding.landazoCoreItemAll.landazoCoreTextTypingCount.text = text.filter { it.isDigit() }
                return
            }
            else -> {}
        }
    }

    private fun setNewCommentsLabel(text: String, liveIndicatorType: OWLiveIndicatorType) {
        when (liveIndicatorType) {
            is OWLiveIndicatorType.NewComments -> {
                binding.landazoCoreItemNewComments.landazoCoreTextBlitz.text = text
                return
            }
            is OWLiveIndicatorType.All -> {
                binding.landazoCoreItemAll.landazoCoreTextBlitz.text = text
                return
            }
            else -> {}
        }
    }

    /**
     * getQuantityString picks the plural form from the raw count, while the text shows the
     * metric-prefix form of that count.
     */
    private fun formatNewComments(count: Int): String {
        return resources.getQuantityString(
            R.plurals.landazo_core_blitz_message_number,
            count,
            formatter.roundedMetricPrefixFormat(count)
        )
    }

    /**
     * Reads the string through localeContext, not the view's own resources.
     */
    private fun formatTyping(count: Int): String {
        return localeContext.getString(
            R.string.landazo_core_typing_now, formatter.roundedMetricPrefixFormat(count)
        )
    }

    /**
     * Applies the theme's primary background and stroke colour to the roots of all three children
     * at once.
     */
    fun setupCustomThemeColors(darkMode: Boolean, theme: OWTheme) {
        theme.applyPrimaryBgToShape(
            darkMode,
            binding.landazoCoreItemTyping.root,
            binding.landazoCoreItemNewComments.root,
            binding.landazoCoreItemAll.root
        )

        theme.applyPrimaryStrokeColor(
            context, darkMode,
            binding.landazoCoreItemTyping.root,
            binding.landazoCoreItemNewComments.root,
            binding.landazoCoreItemAll.root
        )
    }
}
