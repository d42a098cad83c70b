/*
 * Draws a row of five stars tinted with a brand colour and fills them whole or in part from a
 * decimal rating. fillStars resets every star to the empty image, then passes each whole or
 * partial star to animateStarFill. That method layers a horizontally clipped full star over an
 * empty one and raises the clip level, with an optional staggered delay. Taps are wired only once
 * setOnRatingSelectedListener is called.
 */
package landaZo.core.view.socialreviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import landaZo.common.api.OWManager
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreRatingBarBinding
import landaZo.core.view.wrapWithBrandColor

internal class RatingBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var owManager: OWManager
    /**
     * Stays null until setOnRatingSelectedListener runs, and no star has a click handler before
     * then.
     */
    private var onRatingSelectedListener: ((Int) -> Unit)? = null
    /**
     * Used as the default tint by fillStars and by tap fills, and replaced by applyBrandColor.
     */
    private var currentBrandColor: Int = ContextCompat.getColor(context, R.color.landazo_core_brand_color)
    private var _binding: LandazoCoreRatingBarBinding? = LandazoCoreRatingBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val binding get() = _binding!!
    internal val root: LinearLayout by lazy { binding.root }

    companion object {
        private const val BASE_ANIMATION_DELAY = 600L
    }

    private val sequentialAnimationDelay = 50L

    init {
        // Gives the view a "0.0" description before any rating is set.
        setRatingValueContentDescription(0.0)
    }

    private fun setupClickListeners() {
        val starViews = listOf(
            binding.star1.star,
            binding.star2.star,
            binding.star3.star,
            binding.star4.star,
            binding.star5.star
        )

        starViews.forEachIndexed { index, starView ->
            starView.setOnClickListener {
                // The index is 0-based, so tapping the third star fills three stars and reports a
                // rating of 3.
                val rating = index + 1
                fillStars(rating.toDouble(), currentBrandColor, false)
                onRatingSelectedListener?.invoke(rating)
            }
        }
    }

    fun setOnRatingSelectedListener(listener: (Int) -> Unit) {
        onRatingSelectedListener = listener
        // Each call reattaches click listeners to all five stars, replacing the earlier ones.
        setupClickListeners()
    }

    fun fillStars(value: Double, brandColor: Int = currentBrandColor, animate: Boolean = false) {
        setRatingValueContentDescription(value)
        // For 3.5, fullStars is 3 and partialFill is 0.5, so stars 1 to 3 fill fully, star 4 fills
        // in part and star 5 stays empty.
        val fullStars = value.toInt()
        val partialFill = value - fullStars

        val starViews = listOf(
            binding.star1.star,
            binding.star2.star,
            binding.star3.star,
            binding.star4.star,
            binding.star5.star
        )

        // Resetting first clears any fill left by an earlier, higher value.
        starViews.forEach { starView ->
            starView.setImageResource(R.drawable.landazo_core_social_review_star_empty)
            starView.wrapWithBrandColor(brandColor)
        }

        if (value == 0.0) {
            return
        } else {
            starViews.forEachIndexed { index, starView ->
                val animationDelay = BASE_ANIMATION_DELAY + index * sequentialAnimationDelay * 2
                when {
                    index < fullStars -> animateStarFill(starView, 1.0, animationDelay, animate, brandColor)
                    // Only the star right after the last full one gets a fraction, and the stars
                    // after it keep the empty image.
                    index == fullStars && partialFill > 0 -> {
                        animateStarFill(starView, partialFill, animationDelay, animate, brandColor)
                    }
                }
            }
        }
    }

    private fun setRatingValueContentDescription(ratingValue: Double) {
        val formattedRating = String.format("%.1f", ratingValue)
        this.contentDescription =
            formattedRating
    }

    private fun animateStarFill(
        starView: ImageView,
        fillAmount: Double,
        delay: Long,
        animate: Boolean,
        brandColor: Int
    ) {
        // mutate gives each star its own drawable state, so tinting it does not change other users
        // of the same resource.
        val emptyStar = ContextCompat.getDrawable(
            context,
            R.drawable.landazo_core_social_review_star_empty
        )?.mutate()?.apply { setTint(brandColor) }
        val fullStar = ContextCompat.getDrawable(
            context,
            R.drawable.landazo_core_social_review_star_full
        )?.mutate()?.apply { setTint(brandColor) }

        if (emptyStar != null && fullStar != null) {
            val layerDrawable = LayerDrawable(arrayOf(emptyStar, fullStar))
            // Replaces the full-star layer with a clipped wrapper that shows the star from the
            // start edge up to its level.
            val clipDrawable = ClipDrawable(fullStar, Gravity.START, ClipDrawable.HORIZONTAL)
            layerDrawable.setDrawable(1, clipDrawable)
            starView.setImageDrawable(layerDrawable)

            clipDrawable.level = 0
            val adjustedFillAmount = adjustFillAmount(fillAmount)
            val maxLevel = 10000
            // ClipDrawable levels run from 0 to 10000, so a fill of 0.5 becomes level 5000 and
            // shows half the width.
            val fillHeight = (adjustedFillAmount * maxLevel).toInt()

            val animator = ValueAnimator.ofInt(0, fillHeight).apply {
                startDelay = if (animate) delay else 0L
                // When animate is false, both the delay and the duration are zero, so the animator
                // jumps straight to the final level.
                duration = if (animate) 500L else 0L
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    val level = it.animatedValue as Int
                    clipDrawable.level = level
                    starView.invalidate()
                }
            }
            animator.start()
        }
    }

    private fun adjustFillAmount(rawFillAmount: Double): Double {
        // Rounds to two decimals, so 0.456 becomes 0.46. Only exact tenths are remapped below, and
        // any other value passes through unchanged.
        val rounded = (rawFillAmount * 100).roundToInt() / 100.0
        return when (rounded) {
            0.0 -> 0.0
            0.1 -> 0.35
            0.2 -> 0.38
            0.3 -> 0.40
            0.4 -> 0.44
            0.5 -> 0.50
            0.6 -> 0.52
            0.7 -> 0.55
            0.8 -> 0.60
            0.9 -> 0.63
            1.0 -> 1.0
            else -> rounded
        }
    }

    fun applyBrandColor(brandColor: Int) {
        val starViews = listOf(
            binding.star1.star,
            binding.star2.star,
            binding.star3.star,
            binding.star4.star,
            binding.star5.star
        )
        starViews.forEach { starView -> starView.wrapWithBrandColor(brandColor) }
        // Later tap fills and fillStars calls made without a colour use this stored colour.
        currentBrandColor = brandColor
    }
}
