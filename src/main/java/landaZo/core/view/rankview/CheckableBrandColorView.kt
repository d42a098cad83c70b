/*
 * Implements a checkable icon button that layers an `ImageView` over a `CircleView` and plays a
 * burst animation when it becomes checked. Outside edit mode, `init` builds both children and
 * reads the styled attributes: radius, selected and unselected drawables, and scale factor. The
 * radius and scale factor together size the circle. Touches track the pressed state, play a
 * shrink-and-restore bounce on release and then call `performClick`. `onClick` flips `checked`,
 * swaps the drawable, notifies `onSelectedListener`, cancels any running burst and, when the
 * button is now checked, starts a new one. The `isChecked` setter and the icon setters change only
 * the displayed drawable and never animate or notify.
 */
package landaZo.core.view.rankview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import landaZo.core.R

internal class CheckableBrandColorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle),
    View.OnClickListener {

    /**
     * Both interpolators are created lazily on first use; the overshoot uses a tension of 4.
     */
    private val decelerateInterpolator by lazy { DecelerateInterpolator() }
    private val overshootInterpolator by lazy { OvershootInterpolator(4f) }

    /**
     * Both children are created only outside edit mode, so in a layout preview any method that
     * touches them throws.
     */
    private lateinit var circleView: CircleView
    private lateinit var iconView: ImageView
    private var animatorSet: AnimatorSet? = null
    private var checked: Boolean = false
    private var unselectedDrawable: Drawable? = null
    private var selectedDrawable: Drawable? = null
    private var animationRadius: Int = 0
    private var animationScaleFactor: Float = 0f
    var onSelectedListener: OnSelectedListener? = null

    init {
        TextView(context, attributeSet)
        if (!isInEditMode) {
            // The circle and the icon share one centered, wrap-content `LayoutParams`.
            val params: LayoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )

            circleView = CircleView(context, attributeSet)
            circleView.layoutParams = params
            iconView = ImageView(context, attributeSet).also {
                it.layoutParams = params
            }

            addView(circleView)
            addView(iconView)

            val styledAttrs = context.obtainStyledAttributes(
                attributeSet, R.styleable.landazo_core_like_button, defStyle, 0
            )

            // The value -1 marks a missing attribute, which is replaced by 40 raw pixels, not dp.
            animationRadius = styledAttrs.getDimensionPixelSize(
                R.styleable.landazo_core_like_button_landazo_core_animation_radius, -1)

            if (animationRadius == -1) {
                animationRadius = 40
            }

            selectedDrawable = loadDrawable(
                styledAttrs,
                R.styleable.landazo_core_like_button_landazo_core_selected_drawable)

            unselectedDrawable = loadDrawable(
                styledAttrs,
                R.styleable.landazo_core_like_button_landazo_core_unselected_drawable)

            // The unselected drawable is tinted with the theme color before it is installed as the
            // icon.
            unselectedDrawable?.setColorFilter(getColorFromCustomAttr(), PorterDuff.Mode.SRC_IN)

            unselectedDrawable?.let {
                this.setUnlikeDrawable(it)
            }

            // The default factor of 2.5 with the 40px radius gives a 100 × 100 px circle, sized in
            // `updateCircleSize`.
            setAnimationScaleFactor(
                styledAttrs.getFloat(R.styleable.landazo_core_like_button_landazo_core_anim_scale_factor, 2.5f))

            setOnClickListener(this@CheckableBrandColorView)

            styledAttrs.recycle()
        }
    }

    /**
     * Listeners are removed before `cancel`, so the `onAnimationCancel` handler, which calls back
     * into this method, does not fire again.
     */
    private fun cancelAnimation() {
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * Returns null when the attribute is not set.
     */
    private fun loadDrawable(typedArray: TypedArray, styleableIndexId: Int): Drawable? {
        val resource_id = typedArray.getResourceId(styleableIndexId, -1)
        return if (-1 != resource_id) {
            ContextCompat.getDrawable(context, resource_id)
        } else {
            null
        }
    }

    /**
     * Falls back to the cool grey color resource whenever the resolved data is 0. That covers an
     * unresolved attribute and also a theme color of fully transparent black.
     */
    private fun getColorFromCustomAttr(): Int {
        val outValue = TypedValue()
        context.theme.resolveAttribute(R.attr.landazo_core_icon_like_tint_color, outValue, true)
        val color = outValue.data
        if (color == 0) {
            return ContextCompat.getColor(context, R.color.landazo_core_cool_grey)
        }
        return color
    }

    /**
     * Width and height are the same value, truncated to int. A radius of 0 leaves the circle's
     * size untouched.
     */
    private fun updateCircleSize() {
        if (animationRadius == 0) {
            return
        }
        circleView.setSize(
            (animationRadius * animationScaleFactor).toInt(),
            (animationRadius * animationScaleFactor).toInt()
        )
    }

    private fun setAnimationScaleFactor(animationScaleFactor: Float) {
        this.animationScaleFactor = animationScaleFactor
        updateCircleSize()
    }

    /**
     * The new drawable is shown at once only while unchecked; otherwise it appears on the next
     * switch to unchecked.
     */
    private fun setUnlikeDrawable(unLikeDrawable: Drawable) {
        unselectedDrawable = unLikeDrawable
        if (!checked) {
            iconView.setImageDrawable(unselectedDrawable)
        }
    }

    /**
     * Wraps the lambda as the listener, replacing any listener set before.
     */
    fun addOnSelectedListener(listener: (isSelected: Boolean) -> Unit){
        onSelectedListener = object : OnSelectedListener {
            override fun onSelectionChanged(isSelected: Boolean) {
                listener(isSelected)
            }
        }
    }

    /**
     * The listener hears the new state before any animation starts. Cancelling the previous burst
     * triggers its cancel handler, which resets the circle and sets the icon scale to 1.
     * Unchecking stops there, with no new animation.
     */
    override fun onClick(v: View) {
        if (!isEnabled) {
            return
        }

        isChecked = !checked
        iconView.setImageDrawable(if (checked) selectedDrawable else unselectedDrawable)

        onSelectedListener?.onSelectionChanged(checked)
        animatorSet?.cancel()
        if (checked) {
            //Ensure no other animator running.
            iconView.animate().cancel()
            // Reset views
            iconView.scaleX = 0f
            // The icon starts at scale 0 and all circle progress at 0, so the burst grows from
            // nothing.
            iconView.scaleY = 0f
            circleView.innerCircleRadiusProgress = 0f
            circleView.outerCircleRadiusProgress = 0f
            circleView.sectorRadiusProgress = 0f

            animatorSet = AnimatorSet()

            // Outer ring
            val outerCircleAnimatorRadius = ObjectAnimator.ofFloat(
                circleView,
                CircleView.outerCircleRadiusProperty,
                0.1f, 1f).apply {
                    // Timeline in ms: outer ring 0–300, inner ring 75–425, sector 75–675, icon
                    // scale 150–600. The whole burst ends after about 675 ms.
                    duration = 300
                    interpolator = decelerateInterpolator
                }

            // Inner ring
            val innerCircleAnimatorRadius = ObjectAnimator.ofFloat(
                circleView,
                CircleView.innerCircleRadiusProperty,
                0.1f, 1f).apply {
                    duration = 350
                    startDelay = 75
                    interpolator = decelerateInterpolator
                }

            // Sector ring
            val sectorAnimatorRadius = ObjectAnimator.ofFloat(
                circleView,
                CircleView.sectorRadiusProperty,
                0.1f, 1f
            ).apply {
                duration = 600
                startDelay = 75
                interpolator = decelerateInterpolator
            }

            // Icon scale
            val starScaleYAnimator = ObjectAnimator.ofFloat(iconView, ImageView.SCALE_Y, 0.2f, 1f).apply {
                duration = 450
                startDelay = 150
                interpolator = overshootInterpolator
            }
            val starScaleXAnimator = ObjectAnimator.ofFloat(iconView, ImageView.SCALE_X, 0.2f, 1f).apply {
                duration = 450
                startDelay = 150
                interpolator = overshootInterpolator
            }

            // All five animators run together; the start delays alone stagger them.
            animatorSet?.playTogether(
                outerCircleAnimatorRadius,
                innerCircleAnimatorRadius,
                sectorAnimatorRadius,
                starScaleYAnimator,
                starScaleXAnimator
            )
            // A cancelled burst leaves the circle cleared and the icon at full size, and the
            // reference to the set is dropped.
            animatorSet?.addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    circleView.innerCircleRadiusProgress = 0f
                    circleView.outerCircleRadiusProgress = 0f
                    circleView.sectorRadiusProgress = 0f
                    iconView.scaleX = 1f
                    iconView.scaleY = 1f

                    cancelAnimation()
                }
            })

            animatorSet?.start()
        }
    }

    /**
     * Always returns true, even when disabled, so this view consumes every touch sequence it
     * receives.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> isPressed = true

            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                // The bounds test uses strict comparisons, so a touch exactly on an edge counts as
                // outside.
                val isInside = x > 0 && x < width && y > 0 && y < height
                if (isPressed != isInside) {
                    isPressed = isInside
                }
            }

            MotionEvent.ACTION_CANCEL -> isPressed = false

            // The bounce to 0.7 and back plays on every release, even outside the view. When the
            // release leads to a check, `onClick` cancels the icon animation and resets the scale
            // to 0 for the burst.
            MotionEvent.ACTION_UP -> {
                iconView.animate()
                    .scaleX(0.7f)
                    .scaleY(0.7f)
                    .setDuration(150)
                    .setInterpolator(decelerateInterpolator)
                    .withEndAction {
                        iconView.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setInterpolator(decelerateInterpolator)
                    }

                if (isPressed) {
                    performClick()
                    isPressed = false
                }
            }
            else -> { }
        }
        return true
    }

    /**
     * @return Whether this button is currently checked.
     */
    var isChecked: Boolean
        get() = checked
    /**
     * @param value New checked state of this button
     */
        set(value) {
            // Changes only the state and the drawable; the listener is not called and nothing
            // animates.
            checked = value
            iconView.setImageDrawable(if (value) selectedDrawable else unselectedDrawable)
        }

    /**
     * @param color Color applied to the selected icon and the circle
     */
    fun setSelectedColor(color: Int) {
        // Tints the selected drawable and the circle only; the unselected drawable keeps its theme
        // tint.
        selectedDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        circleView.setCircleColor(color)
    }

    fun setSelectedIcon(selectedIcon: Drawable) {
        selectedDrawable = selectedIcon
        updateIcon()
    }

    fun setUnselectedIcon(unselectedIcon: Drawable) {
        unselectedDrawable = unselectedIcon
        updateIcon()
    }

    /**
     * Shows the selected or unselected drawable according to the current checked state; it is
     * shared by both icon setters.
     */
    private fun updateIcon() {
        iconView.setImageDrawable(if (checked) selectedDrawable else unselectedDrawable)
    }

    companion object
}
