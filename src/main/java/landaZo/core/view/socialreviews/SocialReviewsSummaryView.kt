/*
 * Renders a rating summary with an average and its stars, a total count and a five-row
 * distribution that expands and collapses with animated height, fade, icon rotation and progress
 * bars. The host calls initViewModel first, which sets the view model and starts two uiState
 * collectors on a main-thread scope. It then calls initArgs, which hands the arguments to the view
 * model and applies the themed background. Each collector job is kept in jobs: detaching cancels
 * and clears them, and reattaching restarts them only when the view model is set and the list is
 * empty. A click on the root is sent to the view model, and the view changes only when new state
 * arrives.
 */
package landaZo.core.view.socialreviews

import kotlinx.parcelize.parcelableCreator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import landaZo.common.api.OWManager
import landaZo.common.internal.helpers.addTo
import landaZo.common.internal.helpers.cancel
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreSocialReviewSummaryBinding
import landaZo.core.presentation.flow.comment.mentions.StarRatingSummaryItem
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.view.changeForegroundProgressColorDynamically
import landaZo.core.view.setDebouncedClickListener

internal class SocialReviewsSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var args: Arguments? = null

    /**
     * Stays false until initArgs reads the theme, so a brand color collected before then resolves
     * with light-mode colors.
     */
    private var isDarkMode = false

    /**
     * initViewModel must run before initArgs, because initArgs reads this property and would throw
     * while it is uninitialized.
     */
    private lateinit var viewModel: SocialReviewsSummaryVMContract

    /**
     * Row labels and the plural count suffix are resolved through this context, while FormatHelper
     * receives the plain view context.
     */
    private val localeContext: Context = LocaleManager.createConfigurationContext(context)

    /**
     * Main dispatcher so collectors can touch views directly; the scope itself is never cancelled,
     * only the jobs launched in it.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds the launched collector jobs; an empty list is what tells onAttachedToWindow that
     * observation must be restarted.
     */
    private val jobs = mutableListOf<Job>()

    internal val root: ConstraintLayout by lazy { vb.root }

    @Inject
    lateinit var owManager: OWManager

    private val sequentialAnimationDelay = 50L

    /**
     * Shared time budget per progress bar: each bar's duration is this minus its start delay, so
     * row 0 (delay 600) runs 700 ms and row 4 (delay 800) runs 500 ms, and both finish 1300 ms
     * after starting.
     */
    private val maxProgressBarAnimationDuration = 1300

    // Track if this is the first time the stars are being loaded (to animate initial value)
    private var animateStarsOnFirstLoad = true

    private var _binding: LandazoCoreSocialReviewSummaryBinding? = null
    /**
     * Throws IllegalStateException if the binding is null; it is assigned in init.
     */
    private val vb get() = checkNotNull(_binding)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-setup observers if not already setup
        if (this::viewModel.isInitialized && jobs.isEmpty()) {
            observeViewModel()
            setOnClickListeners()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancel all coroutines and clear jobs list
        jobs.cancel()
        jobs.clear()
    }

    init {
        // Inflate the layout
        _binding = LandazoCoreSocialReviewSummaryBinding.inflate(LayoutInflater.from(context), this, true)
        // Injection happens only when the core component exists; otherwise owManager stays
        // uninitialized and initArgs or the collectors throw when they read it.
        LandaZoSdkManager.getInstance().coreComponent?.let {
            it.injectSocialReviewsSummaryView(this)
        }

        // Mutate progress bar drawables to avoid shared state issues
        getProgressBars().forEach { progressBar ->
            progressBar.progressDrawable.mutate()
        }
    }

    fun initViewModel(viewModel: SocialReviewsSummaryVMContract) {
        this.viewModel = viewModel
        // Collectors start here even if the view is not yet attached; the first attach then skips
        // the restart because jobs is already non-empty.
        observeViewModel()
        setOnClickListeners()
    }

    fun initArgs(args: Arguments) {
        this.args = args
        viewModel.inputs.initWithArgs(args)
        isDarkMode = owManager.getTheme().isDarkModeEnabled(context)
        applyCustomizedTheme(isDarkMode)
    }

    private fun applyCustomizedTheme(isDarkMode: Boolean) {
        // The background changes only when the theme supplies a color for the current mode;
        // otherwise the layout's own background stays.
        owManager.getCustomizedTheme().socialReviewSummaryColor?.getColor(isDarkMode)?.let { color ->
            vb.root.setBackgroundColor(color.toInt())
        }
    }

    private fun observeViewModel() {
        // Keyed on the state's brand color, so distinctUntilChanged recolors only when that color
        // actually changes.
        observeUIState(viewModel.outputs.uiState, { it.brandColor }) { stateColor ->
            val brandColor =
                owManager.getCustomizedTheme().brandColor?.getColor(isDarkMode)
                    ?: stateColor // Fallback to state color if theme color is null

            vb.rating.starsContainer.ratingBar
                .applyBrandColor(brandColor)

            applyBrandColorToProgressBar(brandColor)
        }

        observeUIState(viewModel.outputs.uiState, { it }) { state ->
            val summary = state.summaryData ?: return@observeUIState

            val average = summary.average
            val starsLayout = vb.rating.starsContainer.ratingBar
            // Only the first summary animates the stars; later summaries fill them directly.
            starsLayout.fillStars(
                value = average,
                animate = animateStarsOnFirstLoad,
            )
            animateStarsOnFirstLoad = false // Only animate once

            vb.rating.rated.totalRated.text = formatRatingCountText(summary.total)
            // For example, an average of 4.36 shows as "4.4".
            vb.rating.starsContainer.averageRating.text = String.format("%.1f", average)

            val distributionBindings =
                listOf(
                    vb.ratingDistribution.item1,
                    vb.ratingDistribution.item2,
                    vb.ratingDistribution.item3,
                    vb.ratingDistribution.item4,
                    vb.ratingDistribution.item5,
                )

            // Rows are matched by index to summary entries; a row with no entry keeps whatever
            // text it already had.
            distributionBindings.forEachIndexed { index, binding ->
                val item = summary.summary.getOrNull(index)
                if (item != null) {
                    binding.title.text = starValueToLabel(item.starValue)
                    // For example, 37.6 shows as "38%".
                    binding.percentage.text = String.format("%.0f%%", item.percentage)
                }
            }
            // The current height stands in for the expanded state, because collapsing ends at 1 px
            // rather than 0; a partly animated height also counts as expanded.
            val isExpanded = vb.ratingDistribution.root.height > 1
            if (state.expanded != isExpanded) {
                animateExpandCollapse(vb.ratingDistribution.root, state.expanded)
                animateDropIcon(vb.rating.rated.dropIcon, state.expanded)
            }
            if (state.expanded) {
                // Runs on every distinct expanded state, not only on the transition, so bars
                // re-animate from their current progress toward new percentages.
                animateProgressBars(summary)
            }
        }
    }

    /**
     * Animates all progress bars with staggered delays based on the summary data.
     *
     * @param summary The rating summary data containing percentages
     */
    private fun animateProgressBars(summary: StarRatingSummaryItem) {
        val progressBars = getProgressBars()

        progressBars.forEachIndexed { index, progressBar ->
            val item = summary.summary.getOrNull(index)
            if (item != null) {
                val from = progressBar.progress
                val to = item.percentage.roundToInt()
                // Start delay is 600 ms plus 50 ms per row, e.g. index 2 gives 700 ms, which
                // staggers the rows top to bottom.
                val delay = 400L + (index * sequentialAnimationDelay) + 200L
                animateProgressBar(progressBar, from, to, maxProgressBarAnimationDuration - delay, delay)
            }
        }
    }

    /**
     * Gets all progress bars in the order of the distribution items.
     */
    private fun getProgressBars(): List<ProgressBar> =
        listOf(
            vb.ratingDistribution.item1.progressBar,
            vb.ratingDistribution.item2.progressBar,
            vb.ratingDistribution.item3.progressBar,
            vb.ratingDistribution.item4.progressBar,
            vb.ratingDistribution.item5.progressBar,
        )

    /**
     * Rotates the drop icon to point up when expanded and down when collapsed.
     */
    private fun animateDropIcon(
        view: ImageView,
        isPointingUp: Boolean,
        duration: Long = 500L,
    ) {
        // 180 degrees turns the icon upside down to mark the expanded state.
        val rotation = if (isPointingUp) 180f else 0f
        view.animate()
            .rotation(rotation)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Animates the height and alpha of a view to expand or collapse it.
     */
    private fun animateExpandCollapse(
        view: View,
        isExpanding: Boolean,
        duration: Long = 500L,
    ) {
        val interpolator = DecelerateInterpolator()
        if (isExpanding) {
            // Measure the full height the view needs at its current width
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            // The natural height comes from measuring at the current exact width with
            // unconstrained height; the view grows from 1 px to that height while fading in, and
            // keeps that fixed pixel height afterward.
            val animator = ValueAnimator.ofInt(1, view.measuredHeight)
            animator.duration = duration
            animator.interpolator = interpolator
            animator.addUpdateListener { valueAnimator ->
                view.alpha = valueAnimator.animatedFraction
                view.layoutParams.height = valueAnimator.animatedValue as Int
                view.requestLayout()
            }
            animator.start()
            return
        }
        // Collapses to 1 px instead of 0, which is what keeps the height check above able to tell
        // the two states apart.
        val animator = ValueAnimator.ofInt(view.height, 1)
        animator.duration = duration
        animator.interpolator = interpolator
        animator.addUpdateListener { valueAnimator ->
            view.alpha = 1 - valueAnimator.animatedFraction
            view.layoutParams.height = valueAnimator.animatedValue as Int
            view.requestLayout()
        }
        animator.start()
    }

    private fun setOnClickListeners() {
        // The click only reports the event; whether the distribution opens or closes is decided by
        // the next uiState from the view model.
        vb.root.setDebouncedClickListener {
            // Total clicked
            viewModel.inputs.onUIEvent(
                SocialReviewsSummaryUIEvent.OnViewClicked,
            )
        }
    }

    /**
     * Applies the brand color to all progress bars.
     *
     * @param color The color to apply
     */
    private fun applyBrandColorToProgressBar(color: Int) {
        getProgressBars().forEach { progressBar ->
            progressBar.changeForegroundProgressColorDynamically(color)
        }
    }

    /**
     * Animates a progress bar from one value to another with the specified duration and delay.
     *
     * @param progressBar The ProgressBar to animate
     * @param fromValue The starting progress value
     * @param toValue The ending progress value
     * @param duration The animation duration in milliseconds
     * @param delay The delay before starting the animation in milliseconds
     */
    private fun animateProgressBar(
        progressBar: ProgressBar,
        fromValue: Int,
        toValue: Int,
        duration: Long,
        delay: Long,
    ) {
        // Set initial progress immediately
        progressBar.progress = fromValue

        // Create the animation
        val animator =
            ObjectAnimator
                .ofInt(
                    progressBar,
                    "progress",
                    progressBar.progress,
                    toValue,
                ).apply {
                    this.duration = duration
                    this.startDelay = delay
                    interpolator = DecelerateInterpolator()
                }

        animator.start()
    }

    /**
     * Any value other than "1" through "5" is shown as the raw string.
     */
    private fun starValueToLabel(starValue: String): String =
        when (starValue) {
            "1" -> localeContext.getString(R.string.landazo_core_social_reviews_rating_1_stars)
            "2" -> localeContext.getString(R.string.landazo_core_social_reviews_rating_2_stars)
            "3" -> localeContext.getString(R.string.landazo_core_social_reviews_rating_3_stars)
            "4" -> localeContext.getString(R.string.landazo_core_social_reviews_rating_4_stars)
            "5" -> localeContext.getString(R.string.landazo_core_social_reviews_rating_5_stars)
            else -> starValue
        }

    /**
     * Joins the formatted count and a plural suffix chosen by the raw total, e.g. a total of 1
     * selects the singular form.
     */
    private fun formatRatingCountText(total: Int): String {
        val formattedCount = FormatHelper(context).formatCount(total)
        return "$formattedCount " +
            localeContext.resources.getQuantityString(
                R.plurals.landazo_core_social_reviews_total_count,
                total,
            )
    }

    /**
     * Maps each emission, drops values equal to the previous one, and uses collectLatest so a new
     * value cancels a still-running collect block; the launched job is recorded in jobs for detach
     * handling.
     */
    private fun <T, R> observeUIState(
        stateFlow: Flow<T>,
        transform: suspend (value: T) -> R,
        collect: suspend (value: R) -> Unit,
    ) {
        coroutineScope
            .launch {
                stateFlow
                    .map { transform(it) }
                    .distinctUntilChanged()
                    .collectLatest {
                        collect(it)
                    }
            }.addTo(jobs)
    }

    /**
     * Parceled by hand: postId is written first and the options follow in the same parcel, and
     * createFromParcel must read them in that same order.
     */
    data class Arguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions,
    ) : BaseArgs,
        Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(postId)
            conversationOptions.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Arguments> =
                object : Parcelable.Creator<Arguments> {
                    override fun createFromParcel(parcel: Parcel): Arguments {
                        // Throws a NullPointerException if the parcel holds a null string where
                        // postId was written.
                        val postId = parcel.readString()!!
                        // Reads the options with the parcelize-generated creator from the parcel's
                        // current position, right after postId.
                        val conversationOptions = parcelableCreator<ConversationOptions>().createFromParcel(parcel)
                        return Arguments(postId, conversationOptions)
                    }

                    override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
                }
        }
    }

    companion object
}
