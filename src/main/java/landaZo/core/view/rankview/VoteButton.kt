/*
 * Combines a VoteBubble and a CheckableImageButton in one checkable frame. The checked state lives
 * in the inner button, and its changes are passed to this view's own listener with this view as
 * the source. A debounced click on the icon plays the bubble burst and a bouncing scale animation
 * when the view is unchecked and its tag equals LikeState.LIKE. The tint follows the state through
 * setChecked() and through the lambda listener, and the selected color also colors the bubble.
 */
package landaZo.core.view.rankview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreBtnVoteBinding
import landaZo.core.domain.appenum.LikeState
import landaZo.core.utils.getThemeColor
import landaZo.core.view.CheckableImageButton
import landaZo.core.view.setDebouncedClickListener

internal class VoteButton  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    Checkable, CheckableImageButton.OnCheckedChangeListener {

    private val bubble: VoteBubble
    private val button: CheckableImageButton
    private val scaleAnim: Animation

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Stays 0 until setTint() runs; the init block calls setTint(), so both colors are set by the
     * end of construction.
     */
    @ColorInt private var selectedStateTintColor: Int = 0
    @ColorInt private var unselectedStateTintColor =
        context.getThemeColor(R.attr.landazo_core_color_l5_d3)

    override fun setChecked(checked: Boolean) {
        button.isChecked = checked
        updateTint(checked)
    }

    override fun isChecked() = button.isChecked

    override fun toggle() {
        button.toggle()
    }

    /**
     * The identity check passes on only the events that come from this view's own inner button.
     */
    override fun onCheckedChanged(button: CheckableImageButton, isChecked: Boolean) {
        if (button === this.button)
            this.onCheckedChangeListener?.onCheckedChanged(this, isChecked)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(button: VoteButton, isChecked: Boolean)
    }

    fun setTint(@ColorInt selectedColor: Int? = null, @ColorInt unselectedColor: Int? = null) {
        selectedStateTintColor =
            selectedColor ?: context.getThemeColor(R.attr.landazo_core_color_l5_d3)
        unselectedStateTintColor =
            unselectedColor ?: context.getThemeColor(R.attr.landazo_core_color_l5_d3)
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener?) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    /**
     * The lambda form also retints on every change, so the icon color follows clicks too; the
     * identity check always passes because the wrapper is always handed this view.
     */
    fun setOnCheckedChangeListener(callback: (Boolean) -> Unit) =
        setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(button: VoteButton, isChecked: Boolean) {
                if (button === this@VoteButton) {
                    callback.invoke(isChecked)
                }
                updateTint(isChecked)
            }
        })

    fun setIcon(@DrawableRes id: Int) =
        setIcon(ContextCompat.getDrawable(getContext(), id)!!)

    /**
     * Returns null when the attribute is unset, which shows up as the -1 default passed to
     * getResourceId().
     */
    private fun Context.getDrawable(
        attrs: TypedArray,
        index: Int
    ): Drawable? {
        val id = attrs.getResourceId(index, -1)
        if (id != -1) {
            return ContextCompat.getDrawable(this, id)
        }
        return null
    }

    private fun setIcon(drawable: Drawable) =
        button.setImageDrawable(drawable)

    private fun animateChecked() {
        bubble.start()
        button.startAnimation(scaleAnim)
    }

    private fun onClick() {
        // Only an unchecked, LIKE-tagged button bursts; any other tag, or an already checked
        // button, skips the animation.
        if (!isChecked && tag == LikeState.LIKE) {
            animateChecked()
        }
    }

    private fun updateTint(isChecked: Boolean) {
        val tintColor = if (isChecked) selectedStateTintColor else unselectedStateTintColor
        // The bubble takes the selected color in either state; the new color is applied at its
        // next start().
        bubble.color = selectedStateTintColor
        button.setTintColor(tintColor)
    }

    init {
        // The bubble runs for the full long duration, while the scale animation starts halfway and
        // fills the second half; for example, 400 ms gives a 200 ms offset and a 200 ms bounce.
        val duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        val durationHalf = duration / 2

        LandazoCoreBtnVoteBinding.inflate(LayoutInflater.from(context), this, true).also {
            bubble = it.bubble.apply {
                this.duration = duration
                // Neither clickable nor focusable, so it takes no touches or focus away from the
                // icon.
                isClickable = false
                isFocusable = false
            }

            scaleAnim = AnimationUtils.loadAnimation(
                context, R.anim.landazo_core_vote_explode
            ).apply {
                this.duration = durationHalf
                this.startOffset = durationHalf
                interpolator = BounceInterpolator()
            }

            button = it.icon.apply {
                setDebouncedClickListener { onClick() }
                onCheckedChangeListener = this@VoteButton
                isFocusable = false
            }
        }

        // Only the android:button attribute is read, as the icon drawable, and the array is
        // recycled once it has been read.
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.landazo_core_like_button,
            defStyleAttr,
            defStyleRes
        )

        context.getDrawable(
            styledAttrs,
            R.styleable.landazo_core_like_button_android_button
        )?.let { setIcon(it) }

        // Passing the unselected color as selectedColor, with unselectedColor left null, leaves
        // both colors at the theme's landazo_core_color_l5_d3 value.
        setTint(unselectedStateTintColor)
        styledAttrs.recycle()
    }
}
