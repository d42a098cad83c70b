/*
 * Shows or hides a subscriber badge image according to a view model's flows. configure stores the
 * view model, sends it the icon color, and starts collectors on a main-thread scope that set the
 * image's visibility, load its picture with Glide and tint it. Calling configure again cancels the
 * earlier collectors before starting new ones, and detaching cancels them all. configure must run
 * before setupObservers reads viewModel, since that field is lateinit.
 */
package landaZo.core.view.subscriberbadge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import landaZo.core.R

internal class OWUserSubscriberBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var viewModel: OWUserSubscriberBadgeViewModeling

    /**
     * Main dispatcher, so collectors may touch views. Its children are cancelled on detach; the
     * scope itself stays usable for a later configure.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val jobs: MutableList<Job> = mutableListOf()

    init {
        inflate(context, R.layout.landazo_core_user_subscriber_badge_layout, this)
        // The badge stays hidden until isSubscriber emits true.
        findViewById<AppCompatImageView>(R.id.imageViewSubscriberBadge).visibility = View.GONE
    }

    fun configure(viewModel: OWUserSubscriberBadgeViewModeling, iconColor: Int) {
        this.viewModel = viewModel
        scope.launch {
            viewModel.inputs.emitIconColor(iconColor)
        }
        setupObservers()
    }

    private fun setupObservers() {
        // Cancels collectors from a previous configure so an earlier view model no longer updates
        // the same image.
        jobs.forEach {
            it.cancel()
        }
        jobs += scope.launch {
            viewModel.outputs.isSubscriber.collectLatest { isVisible ->
                when (isVisible) {
                    false -> {
                        findViewById<AppCompatImageView>(R.id.imageViewSubscriberBadge).visibility = View.GONE
                    }
                    true -> findViewById<AppCompatImageView>(R.id.imageViewSubscriberBadge).visibility = View.VISIBLE
                }
            }
        }
        jobs += scope.launch {
            // Glide loads each emitted value into the image; if loading fails, the bundled star
            // drawable is shown instead.
            viewModel.outputs.badgeText.collectLatest {
                Glide.with(context)
                    .load(it)
                    .error(R.drawable.landazo_core_subscriber_badge_star)
                    .into(findViewById<AppCompatImageView>(R.id.imageViewSubscriberBadge))
            }
        }
        jobs += scope.launch {
            // Null colors are skipped, so the last non-null tint stays applied.
            viewModel.outputs.iconColorFlow.filterNotNull().collectLatest { color ->
                findViewById<AppCompatImageView>(R.id.imageViewSubscriberBadge)
                        .setColorFilter(color)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        jobs.forEach {
            it.cancel()
        }
        // Also cancels children not tracked in jobs, such as the emitIconColor launch, while
        // leaving the scope open for reuse.
        scope.coroutineContext.cancelChildren()
    }
}
