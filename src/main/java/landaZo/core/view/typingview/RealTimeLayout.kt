/*
 * Switches between two children, index 0 for the typing state and index 1 for the blitz state,
 * updates their count labels, and lets the user drag the whole layout sideways. Touches go first
 * to a gesture detector, which reports taps and turns flings into swipe animations; other events
 * move the layout, and on release settleAfterDrag either swipes it toward the nearer outer third
 * or animates it back to where the drag began. dragStartX, beingDragged, animationCycle and the
 * two animator fields are shared by the touch code, the animators' end callbacks and
 * cancelAnimations. initViews must run before any show or label method, since those read its
 * lateinit fields.
 */
package landaZo.core.view.typingview

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import landaZo.core.R
import landaZo.core.utils.FormatHelper
import landaZo.core.view.animation.DefaultAnimationListener

@SuppressLint("ClickableViewAccessibility")
internal class RealTimeLayout(
    context: Context,
    attrs: AttributeSet?
) : ViewSwitcher(context, attrs) {
    /**
     * Pointer x relative to this view when the drag began, replaced by the remaining pointer's x
     * when the active pointer lifts.
     */
    private var touchDownX: Float = 0f
    private var activePointerId: Int = 0
    /**
     * Layout x when a drag began; the reset animation returns here, and both the swipe end
     * callback and cancelAnimations put x back here.
     */
    private var dragStartX = 0f
    /**
     * True from a drag-starting ACTION_DOWN until a swipe or reset ends or cancelAnimations runs;
     * while true, another ACTION_DOWN does not restart the drag.
     */
    private var beingDragged: Boolean = false
    private var velocityTracker: VelocityTracker? = null
    /**
     * Set to ANIMATION_IN_PROGRESS only by the reset animation; swipes are tracked by
     * swipeAnimator being non-null instead.
     */
    private var animationCycle: AnimationCycle = AnimationCycle.NO_ANIMATION
    /**
     * Non-null while a swipe runs, which keeps ACTION_UP from starting a second settle animation.
     */
    private var swipeAnimator: ValueAnimator? = null
    private var resetAnimator: ObjectAnimator? = null
    private var touchEnabled = true
    private lateinit var formatter: FormatHelper

    private lateinit var typingView: TypingView

    private lateinit var typingCountView: TextView
    private lateinit var blitzView: TextView
    /**
     * Every callback goes through a safe call, so events are dropped while this is null.
     */
    private var swipeListener: TypingLayoutSwipeListener? = null

    /**
     * Read once at construction, so the edge tests use the width from that time.
     */
    private val screenWidth: Int = context.resources.displayMetrics.widthPixels

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            startMotionEvent: MotionEvent,
            endMotionEvent: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // A fling only swipes when the layout is already in the outer third it moves toward;
            // otherwise false lets onTouchEvent handle the event as usual. Returning true on the
            // fling's ACTION_UP also skips settleAfterDrag.
            return when {
                startMotionEvent.x > endMotionEvent.x && isNearLeftEdge() -> {
                    animateLeft(FLING_ANIMATION_DURATION)
                    true
                }
                startMotionEvent.x < endMotionEvent.x && isNearRightEdge() -> {
                    animateRight(FLING_ANIMATION_DURATION)
                    true
                }
                else -> false
            }
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            swipeListener?.onViewClicked()
            return super.onSingleTapConfirmed(e)
        }
    }
    private val gestureDetector = GestureDetector(context, gestureListener, null, true)

    init {
        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)
    }

    /**
     * Quantity picks the plural form from count, while the message argument is the formatter's
     * text for it.
     */
    private fun formatBlitzMessage(count: Int) = resources.getQuantityString(
        R.plurals.landazo_core_blitz_message_number,
        count,
        formatter.formatCount(count)
    )

    private fun formatTypingMessage(count: Int) = resources.getString(
        R.string.landazo_core_typing_now,
        formatter.formatCount(count)
    )

    /**
     * Must run once the children exist, since it finds the views by id. Both labels start at a
     * count of zero.
     */
    fun initViews(
        @IdRes typingViewId: Int,
        @IdRes typingCountViewId: Int,
        @IdRes blitzViewId: Int,
        formatter: FormatHelper
    ) {
        typingView = findViewById(typingViewId)
        typingCountView = findViewById(typingCountViewId)
        blitzView = findViewById(blitzViewId)
        this.formatter = formatter
        setBlitzLabel(formatBlitzMessage(0))
        setTypingLabel(formatTypingMessage(0))
    }

    fun showBlitzCount(count: Int) {
        // Already on the blitz child: drop any listener from an earlier switch, or its fade-in end
        // would overwrite this label with an older count, e.g. a switch with 3 then a call with 5
        // during the fade would end showing 3.
        if (displayedChild == BLITZ_STATE_CHILD_NUMBER) {
            inAnimation?.setAnimationListener(null)
            setBlitzLabel(formatBlitzMessage(count))
        } else {
            // Listener is set before displayedChild changes so it catches the fade-in that the
            // switch starts; the label changes only once the child has faded in.
            inAnimation.setAnimationListener(object : DefaultAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    setBlitzLabel(formatBlitzMessage(count))
                }
            })
            displayedChild = BLITZ_STATE_CHILD_NUMBER
            typingView.cancelAnimation()
        }
    }

    /**
     * Same as showBlitzCount for child 0, except the typing view's animation is started rather
     * than cancelled on switching.
     */
    fun showTypingCount(count: Int) {
        if (displayedChild == TYPING_STATE_CHILD_NUMBER) {
            inAnimation?.setAnimationListener(null)
            setTypingLabel(formatTypingMessage(count))
        } else {
            inAnimation.setAnimationListener(object : DefaultAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    setTypingLabel(formatTypingMessage(count))
                }
            })
            displayedChild = TYPING_STATE_CHILD_NUMBER
            typingView.startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the whole gesture to the parents.
        if (!touchEnabled) {
            return false
        }

        // The detector sees every event first; a handled fling ends processing here.
        if (gestureDetector.onTouchEvent(ev)) {
            return true
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The tracker is reused across gestures, cleared rather than obtained again.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                } else {
                    velocityTracker!!.clear()
                }

                // A drag starts only when no reset animation runs and none is active; ACTION_DOWN
                // is consumed either way so the rest of the gesture still arrives here.
                if (animationCycle == AnimationCycle.NO_ANIMATION && !beingDragged) {
                    beingDragged = true
                    swipeListener?.onSwipeStarted()
                    resetAnimator?.cancel()
                    dragStartX = x
                    touchDownX = ev.getX(ev.actionIndex)
                    activePointerId = ev.getPointerId(0)
                }
                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex: Int = ev.actionIndex
                val pointerId: Int = ev.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // Tracking moves to the other of the first two pointers: lifting index 0 picks
                    // index 1, any other index picks 0, and touchDownX restarts from that
                    // pointer's position.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    touchDownX = ev.getX(newPointerIndex)
                    activePointerId = ev.getPointerId(newPointerIndex)
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(ev)
                val pointerIndex = ev.actionIndex
                val pointerId = ev.getPointerId(pointerIndex)

                velocityTracker?.computeCurrentVelocity(pointerId, 40f)
                // findPointerIndex gives -1 once the active id has left the event, and the move is
                // then skipped.
                val activePointerIndex = ev.findPointerIndex(activePointerId)
                if (activePointerIndex != -1) {
                    val dx = ev.getX(activePointerIndex) - touchDownX
                    velocityTracker?.let {
                        // The offset comes from ev.getX, which is relative to this view and so
                        // shifts as x changes, and the tracker's x velocity is added to it.
                        x += (dx + it.getXVelocity(pointerId))
                    }
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only with no reset or swipe running does a release settle the layout; otherwise
                // that animation is left to finish.
                activePointerId = MotionEvent.INVALID_POINTER_ID
                if (animationCycle == AnimationCycle.NO_ANIMATION && swipeAnimator == null) {
                    settleAfterDrag()
                }
                return true
            }
            else -> return super.onTouchEvent(ev)
        }
    }

    private fun startResetAnimation() {
        resetAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.X, dragStartX),
            PropertyValuesHolder.ofFloat(ROTATION, 0f)
        )
        resetAnimator?.duration = RESET_ANIMATION_DURATION
        resetAnimator?.addListener(object :
            AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                super.onAnimationStart(animation, isReverse)
                // Blocks new drags in ACTION_DOWN and settling in ACTION_UP until the end callback
                // resets it.
                animationCycle = AnimationCycle.ANIMATION_IN_PROGRESS
            }

            override fun onAnimationEnd(animation: Animator) {
                // The layout is back at its start, so the drag ends and is reported as cancelled.
                beingDragged = false
                resetAnimator?.removeAllListeners()
                animationCycle = AnimationCycle.NO_ANIMATION
                swipeListener?.onSwipeCancelled()

                super.onAnimationEnd(animation)
            }
        })

        resetAnimator?.start()
    }

    private fun animateLeft(duration: Long) {
        // Target is x minus getSwipeDistance; with x -100, width 600 and screen 1080 the layout
        // goes from -100 to -1440.
        val pvhX = PropertyValuesHolder.ofFloat(xPropertyName, x, x - getSwipeDistance())
        runSwipeAnimation(duration, pvhX)
    }

    private fun animateRight(duration: Long) {
        val pvhX = PropertyValuesHolder.ofFloat(xPropertyName, x, x + getSwipeDistance())
        runSwipeAnimation(duration, pvhX)
    }

    private fun runSwipeAnimation(
        duration: Long,
        pvhX: PropertyValuesHolder
    ) {
        swipeAnimator = ValueAnimator().apply {
            setValues(pvhX)
            setDuration(duration)
            // Each frame sets translationX from the animated X value rather than setting x.
            addUpdateListener { updateTranslation(this@RealTimeLayout, it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    beingDragged = false
                    swipeAnimator?.removeAllListeners()
                    swipeAnimator = null
                    // Listeners are removed and the field cleared first, so a later ACTION_UP may
                    // settle again; then x returns to dragStartX and the swipe is reported.
                    this@RealTimeLayout.x = dragStartX
                    swipeListener?.onViewSwiped()
                }
            })

            start()
        }
    }

    private fun updateTranslation(layout: RealTimeLayout, animator: ValueAnimator) {
        val value = animator.getAnimatedValue(xPropertyName) as Float
        // Example: dragStartX 40 and animated value -500 give translationX -540.
        layout.translationX = value - layout.dragStartX
    }

    private fun settleAfterDrag() {
        // The left test wins if both hold; between the two outer thirds the layout is animated
        // back.
        when {
            isNearLeftEdge() -> animateLeft(DRAG_ANIMATION_DURATION)
            isNearRightEdge() -> animateRight(DRAG_ANIMATION_DURATION)
            else -> startResetAnimation()
        }
    }

    fun setTypingListener(listener: TypingLayoutSwipeListener) {
        swipeListener = listener
    }

    override fun setBackgroundColor(color: Int) {
        // Ratio 0.15 keeps 85% of color and mixes in 15% of the white resource, e.g. black
        // 0xFF000000 becomes 0xFF262626 if that resource is pure white; the background drawable is
        // tinted instead of replaced.
        val colorWith15Alpha: Int = ColorUtils.blendARGB(
            color,
            ContextCompat.getColor(context, R.color.landazo_core_white),
            0.15f
        )
        DrawableCompat.setTint(DrawableCompat.wrap(background), colorWith15Alpha)
    }

    fun cancelAnimations() {
        clearAnimation()
        resetTypingView()

        // Listeners are removed before cancel so cancelling fires neither onSwipeCancelled nor
        // onViewSwiped; the state those callbacks would reset is reset below.
        resetAnimator?.removeAllListeners()
        resetAnimator?.cancel()
        resetAnimator = null
        // Recycled here and obtained again on the next ACTION_DOWN.
        velocityTracker?.recycle()
        velocityTracker = null

        swipeAnimator?.removeAllListeners()
        swipeAnimator?.cancel()
        swipeAnimator = null
        // A layout still dragged or moving is put back at its drag start, where those end
        // callbacks would have left it.
        if (beingDragged) x = dragStartX
        beingDragged = false
        animationCycle = AnimationCycle.NO_ANIMATION
    }

    fun resetTypingView() {
        typingView.cancelAnimation()
        typingCountView.clearAnimation()
    }

    private fun isNearLeftEdge(): Boolean {
        // width / 2 is integer division; e.g. screen 1080, width 600 and x -100 give center 200,
        // below the 360 limit.
        val centerX = x + (width / 2)
        return centerX < (screenWidth / 3f)
    }

    private fun isNearRightEdge(): Boolean {
        val centerX = x + (width / 2)
        // The center must pass two thirds of the screen width, 720 for a 1080 screen.
        return centerX > (screenWidth - (screenWidth / 3f))
    }

    /**
     * The last term uses integer division; x -100, width 600 and screen 1080 give -100 + 600 + 840
     * = 1340.
     */
    private fun getSwipeDistance() = x + width + ((screenWidth + width) / 2)

    private fun setBlitzLabel(text: String) {
        blitzView.text = text
    }

    private fun setTypingLabel(text: String) {
        typingCountView.text = text
    }

    fun isBeingDragged() = beingDragged

    fun clearSwipeListener() {
        swipeListener = null
    }

    fun showTypingView() {
        typingView.startAnimation()
    }

    /**
     * Sets the flag that gates a new drag in ACTION_DOWN and the x restore in cancelAnimations.
     */
    internal fun setBeingDragged(value: Boolean) {
        beingDragged = value
    }

    fun setTouch(isEnable: Boolean) {
        this.touchEnabled = isEnable
    }
    /**
     * Child numbers are displayedChild indexes; durations are in milliseconds.
     */
    companion object {
        private const val BLITZ_STATE_CHILD_NUMBER = 1
        private const val TYPING_STATE_CHILD_NUMBER = 0
        private val xPropertyName: String = View.X.name
        private const val DRAG_ANIMATION_DURATION = 600L
        private const val FLING_ANIMATION_DURATION = 150L
        private const val RESET_ANIMATION_DURATION = 200L
    }
}
