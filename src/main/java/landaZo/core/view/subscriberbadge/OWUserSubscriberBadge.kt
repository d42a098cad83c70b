/*
 * Shows a subscriber badge icon inside a FrameLayout that inflates its own layout. configure
 * builds an image URL from the badge configuration, then loads it with Glide inside a coroutine on
 * the Main dispatcher and tints the ImageView. The launched job goes into jobs, and
 * onDetachedFromWindow hands that list to the cancel helper.
 */
package landaZo.core.view.subscriberbadge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import landaZo.common.internal.helpers.addTo
import landaZo.common.internal.helpers.cancel
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreUserSubscriberBadgeLayoutBinding
import landaZo.core.domain.model.OWSubscriberBadgeConfiguration

internal class OWUserSubscriberBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init and never cleared here, so binding's non-null assertion holds for the life
     * of the view.
     */
    private var _binding: LandazoCoreUserSubscriberBadgeLayoutBinding? = null
    private val binding: LandazoCoreUserSubscriberBadgeLayoutBinding
        get() = _binding!!

    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private val jobs: MutableList<Job> = mutableListOf()

    init {
        _binding = LandazoCoreUserSubscriberBadgeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun configure(
        badgeConfiguration: OWSubscriberBadgeConfiguration?,
        @ColorInt iconColor: Int
    ) {
        // A null configuration leaves the current image untouched and launches no job.
        badgeConfiguration ?: return

        val downloadImageJob = coroutineScope.launch {
            Glide
                .with(context)
                .load(badgeConfiguration.badgeImageURL)
                .error(R.drawable.landazo_core_ic_subscribed)
                .fallback(R.drawable.landazo_core_ic_subscribed)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageViewSubscriberBadge)
            // The color filter is set on the ImageView itself, so it also tints the error or
            // fallback icon.
            binding.imageViewSubscriberBadge.setColorFilter(iconColor)
        }

        downloadImageJob.addTo(jobs)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        jobs.cancel()
    }

    private companion object {
        /**
         * The four fa- types map to a Font Awesome style folder, and any other type uses the
         * custom icons path. For example, type fa-solid with name star gives
         * .../font-awesome/v5.15.2/solid/star.png.
         */
        val OWSubscriberBadgeConfiguration.badgeImageURL: String
            get() {
                return when (type) {
                    "fa-light" -> fontAwesomeImageURL("light", name)
                    "fa-solid" -> fontAwesomeImageURL("solid", name)
                    "fa-regular" -> fontAwesomeImageURL("regular", name)
                    "fa-brands" -> fontAwesomeImageURL("brands", name)
                    else -> "https://cdn.example/production/icons/custom/$name.png"
                }
            }

        /**
         * A null imageName is interpolated as the text null by the string template.
         */
        private fun fontAwesomeImageURL(typeName: String, imageName: String?): String {
            val BASE_PATH = "https://cdn.example/production/icons/font-awesome/v5.15.2/"
            return "$BASE_PATH$typeName/$imageName.png"
        }
    }
}
