/*
 * A banner that shows an error message with a retry link, hides itself after a delay, and can be
 * swiped sideways to dismiss. showView fades the banner in and starts the hide timer. A touch
 * cancels the timer and dragging moves the view. On release the banner either slides off past a
 * 40% threshold or springs back and restarts the timer. hideView is the shared exit for the timer,
 * the retry link and the swipe: it fades the view out and resets its position after a slide-off.
 */
package landaZo.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import landaZo.core.databinding.LandazoCoreItemCommentCreationErrorViewBinding
import landaZo.core.utils.style.underline
import kotlin.math.abs

class CommentCreationErrorView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    // Uses the Main dispatcher, so the delayed hideView runs on the UI thread.
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var _binding: LandazoCoreItemCommentCreationErrorViewBinding? = null
    // Valid only between init and onDetachedFromWindow, which clears the binding.
    private val binding get() = _binding!!

    private var onRetry: () -> Unit = {}
    private var originalX = 0f
    private var hideJob: Job? = null
    private var dX = 0f
    private var downRawX = 0f

    init {
        _binding =
            LandazoCoreItemCommentCreationErrorViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            ).apply {
                retryBtn.underline()
                // Hides the banner before calling onRetry, which is a no-op until
                // setOnRetryListener supplies one.
                retryBtn.setDebouncedClickListener {
                    hideView()
                    onRetry()
                }
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                hideJob?.cancel()
                downRawX = event.rawX
                // Stores the offset between the view and the finger so the view keeps its grip
                // point. With x at 10 and rawX at 100, dX is -90, and a move to rawX 150 puts the
                // view at 60.
                dX = x - downRawX
                originalX = x
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                x = event.rawX + dX
                return true
            }

            MotionEvent.ACTION_UP -> {
                // The hide timer stays cancelled from ACTION_DOWN until one of these branches
                // either hides the view or restarts the timer.
                if (isViewDismissed()) {
                    animateDismissal()
                } else {
                    animateBackToOriginalPosition()
                    startOrResetHideDelay()
                }
                return true
            }

            else -> return false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideJob?.cancel()
        clearAnimation()
        _binding = null
    }

    fun showView(errorMessage: String) {
        binding.errorMessageTv.text = errorMessage
        alpha = 0f
        showMotionView()
        animate()
            .setInterpolator(DecelerateInterpolator())
            .setDuration(ANIMATION_DURATION)
            .alpha(1f)
            .start()
        startOrResetHideDelay()
    }

    fun hideView(toXDelta: Float = 0f) {
        hideJob?.cancel()
        val animator =
            animate().apply {
                // A zero delta means a plain fade with no horizontal move.
                if (toXDelta != 0f) x(toXDelta)
                alpha(0f)
                duration = ANIMATION_DURATION
                withEndAction {
                    // After a slide-off, x goes back to originalX so the next showView appears in
                    // place.
                    if (isAttachedToWindow) {
                        this@CommentCreationErrorView.hideMotionView()
                        this@CommentCreationErrorView.alpha = 0f
                        if (toXDelta != 0f) {
                            x = originalX
                        }
                    }
                }
            }
        animator.start()
    }

    fun setOnRetryListener(onRetry: () -> Unit) {
        this.onRetry = onRetry
    }

    private fun isViewDismissed(): Boolean {
        // Counts as dismissed once dragged further than 40% of the parent width, for example more
        // than 400 px in a 1000 px parent.
        return abs(x - originalX) > (parent as View).width * 0.4
    }

    private fun animateDismissal() {
        val targetX =
            (parent as View).width.toFloat().let {
                // Slides a full parent width in the drag direction: a drag to the right of the
                // start goes to +width, a drag to the left goes to -width.
                if (x > originalX) it else -it
            }
        hideView(targetX)
    }

    private fun animateBackToOriginalPosition() {
        animate()
            .x(originalX)
            .setDuration(ANIMATION_DURATION)
            .start()
    }

    private fun startOrResetHideDelay() {
        // Cancelling first keeps at most one hide pending, so each call restarts the full 4000 ms.
        hideJob?.cancel()
        hideJob =
            coroutineScope.launch {
                delay(4000)
                hideView()
            }
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
    }
}
