/*
 * Draws three dots that bob vertically as a typing indicator. startAnimation builds an AnimatorSet
 * of three staggered ValueAnimators whose listeners write the animatedHeight fields and call
 * invalidate. onDraw reads those fields to offset each dot from the vertical centre. The set
 * restarts itself when it ends, and it loops until cancelAnimation strips its listeners and drops
 * every animator; that call can be made directly or from onDetachedFromWindow.
 */
package landaZo.core.view.typingview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import landaZo.core.R
import landaZo.core.utils.getThemeColor

internal class TypingView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * Each level names a theme attribute whose integer value getOpacityFromCustomAttr reads as a
     * percentage of full alpha.
     */
    enum class OpacityLevel(val attr: Int){
        OPACITY_FULL(R.attr.landazo_core_typing_circle_color_opacitity_full),
        OPACITY_SEMI_TRANSPARENT(R.attr.landazo_core_typing_circle_color_opacitity_semi_transparent),
        OPACITY_NEARLY_TRANSPARENT(R.attr.landazo_core_typing_circle_color_opacitity_nearly_transparent),
    }

    companion object {
        /**
         * Times are in milliseconds. The medium and dark dots start 100 and 200 ms after the light
         * one, and each repeat of the set waits 250 ms.
         */
        private const val ANIMATION_START_DELAY: Long = 250
        private const val CIRCLE_ANIMATION_DURATION: Long = 600
        private const val CIRCLE_ANIMATION_DISPLACEMENT_LONG: Long = 200
        private const val CIRCLE_ANIMATION_DISPLACEMENT_MEDIUM: Long = 100
        private const val CIRCLE_ANIMATION_HEIGHT_FRACTION = 1f / 4
        private const val CIRCLE_ANIMATION_MAX_OFFSET_FRACTION = -0.5f
        private const val CIRCLE_ANIMATION_OFFSET_FRACTION = 0.5f
    }

    private var animatedHeightDark = 0f
    private var animatedHeightMedium = 0f
    private var animatedHeightLight = 0f
    private var animatorSet: AnimatorSet? = null
    private var animCircleDark: ValueAnimator? = null
    private var animCircleMedium: ValueAnimator? = null
    private var animCircleLight: ValueAnimator? = null
    private val paint: Paint = Paint()
    private val radiusCircle: Float
    private val heightCircle: Float
    private val distanceBetweenCircle: Int
    private val startingCX: Float
    private val typingInterpolator by lazy {
        TypingInterpolator()
    }

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        radiusCircle = context.resources.getDimensionPixelSize(R.dimen.landazo_core_typing_circle_default_size) / 2f
        heightCircle = (height / 2f)
        distanceBetweenCircle = context.resources.getDimensionPixelOffset(R.dimen.landazo_core_typing_circle_distance)
        startingCX = 1.4f * radiusCircle
        animatedHeightDark = heightCircle
        animatedHeightMedium = heightCircle
        animatedHeightLight = heightCircle
        paint.color = context.getThemeColor(R.attr.landazo_core_typing_circle_color, R.color.landazo_core_l5)
    }

    override fun onMeasure(originWidthMeasureSpec: Int, originHeightMeasureSpec: Int) {
        // Ignores the parent's specs and forces an exact size. Width is three truncated diameters
        // of startingCX plus two gaps: with radius 4 px and gap 6 px, startingCX is 5.6,
        // toDiameter gives 10, and width is 3 × 10 + 2 × 6 = 42 px.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                toDiameter(startingCX) * 3 + distanceBetweenCircle * 2, MeasureSpec.EXACTLY
            ), MeasureSpec.makeMeasureSpec(context.resources.getDimensionPixelOffset(R.dimen.landazo_core_typing_height),
                                           MeasureSpec.EXACTLY)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centres step by one diameter plus the gap. paint is shared, so its alpha is reset before
        // each circle. The light offset goes to the full-opacity dot, and the dark offset goes to
        // the nearly transparent one.
        canvas.drawCircle(startingCX, height / 2f + animatedHeightLight, radiusCircle,
                          paint.apply { alpha = getOpacityFromCustomAttr(OpacityLevel.OPACITY_FULL) })
        canvas.drawCircle(startingCX + radiusCircle
            * 2 + distanceBetweenCircle, height / 2f + animatedHeightMedium, radiusCircle,
                          paint.apply { alpha = getOpacityFromCustomAttr(OpacityLevel.OPACITY_SEMI_TRANSPARENT) })
        canvas.drawCircle(startingCX + radiusCircle
            * 4 + distanceBetweenCircle * 2, height / 2f + animatedHeightDark, radiusCircle,
                          paint.apply { alpha = getOpacityFromCustomAttr(OpacityLevel.OPACITY_NEARLY_TRANSPARENT) })
    }

    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    fun startAnimation() {
        // A set that is waiting on its delay or still running is left alone, so repeated calls
        // never stack animators.
        if (animatorSet?.isStarted == true) {
            return
        }
        if (animatorSet?.isRunning == true) {
            return
        }
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        animCircleLight = ValueAnimator.ofFloat(
            CIRCLE_ANIMATION_MAX_OFFSET_FRACTION, CIRCLE_ANIMATION_OFFSET_FRACTION
        ).apply {
            duration = CIRCLE_ANIMATION_DURATION
            interpolator = typingInterpolator
            addUpdateListener {
                // The value runs from -0.5 to 0.5, but TypingInterpolator returns fractions
                // between 0.65 and 1.3, so the value stays between 0.15 and 0.8. With a height of
                // 40 px, the dot sits 1.5 to 8 px below centre.
                animatedHeightLight = CIRCLE_ANIMATION_HEIGHT_FRACTION * height * animatedValue as Float
                invalidate()
            }
        }
        animCircleMedium = ValueAnimator.ofFloat(
            CIRCLE_ANIMATION_MAX_OFFSET_FRACTION, CIRCLE_ANIMATION_OFFSET_FRACTION
        ).apply {
            duration = CIRCLE_ANIMATION_DURATION
            startDelay = CIRCLE_ANIMATION_DISPLACEMENT_MEDIUM
            interpolator = typingInterpolator
            addUpdateListener {
                animatedHeightMedium = CIRCLE_ANIMATION_HEIGHT_FRACTION * height * animatedValue as Float
                invalidate()
            }
        }
        animCircleDark = ValueAnimator.ofFloat(
            CIRCLE_ANIMATION_MAX_OFFSET_FRACTION, CIRCLE_ANIMATION_OFFSET_FRACTION
        ).apply {
            duration = CIRCLE_ANIMATION_DURATION
            startDelay = CIRCLE_ANIMATION_DISPLACEMENT_LONG
            interpolator = typingInterpolator
            addUpdateListener {
                animatedHeightDark = CIRCLE_ANIMATION_HEIGHT_FRACTION * height * animatedValue as Float
                invalidate()
            }
        }

        animatorSet?.apply {
            playTogether(animCircleLight, animCircleMedium, animCircleDark)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Restart after a short pause so the animation loops
                    animatorSet?.startDelay = ANIMATION_START_DELAY
                    animatorSet?.start()
                }
            })
            start()
        }
    }

    fun cancelAnimation() {
        clearAnimation()
        // Listeners are removed before cancel because AnimatorSet.cancel also dispatches
        // onAnimationEnd, which would otherwise start the set again.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animCircleLight?.removeAllUpdateListeners()
        animCircleMedium?.removeAllUpdateListeners()
        animCircleDark?.removeAllUpdateListeners()
        // Clearing the fields lets a later startAnimation build a fresh set.
        animatorSet = null
        animCircleLight = null
        animCircleMedium = null
        animCircleDark = null
    }

    private fun getOpacityFromCustomAttr(opacityLevel: OpacityLevel) =
        TypedValue().run {
            context.theme.resolveAttribute(opacityLevel.attr, this, true)
            data.takeIf { it != 0 }?.let { opacity ->
               return@run 255 * opacity / 100
            }
            return@run 255
        }

    private fun toDiameter(radius: Float): Int {
        // Truncates before doubling, so a radius of 5.6 gives 10, not 11.
        return radius.toInt() * 2
    }
}
