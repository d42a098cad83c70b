/*
 * Conversation row with a close button that hosts an ad view supplied from outside. Visibility is
 * set at construction and again on each updateFullConvAd call. That call also rewires the close
 * button and moves the ad view into the publisher container. Closing hides the row and then runs
 * the close callback.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import landaZo.core.databinding.LandazoCoreItemConversationAdBinding
import landaZo.core.view.hide
import landaZo.core.view.show

internal class FullConvAdViewHolder(
    binding: LandazoCoreItemConversationAdBinding,
    showFullConvAd: Boolean,
    private val adView: ViewGroup?,
    private val onCloseFullConversationAd: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val closeButton: ImageButton = binding.closeBtn
    private var fullConvAdContainer: ConstraintLayout = binding.fullConvAdContainer
    private val publisherAdContainer: FrameLayout = binding.landazoCorePublisherAdView
    /**
     * Becomes true on the first show(); later re-shows set only the visibility and a WRAP_CONTENT
     * height instead of calling show() again.
     */
    private var fullConvAdShown: Boolean = false

    init {
        if (!showFullConvAd) {
            itemView.hide()
        } else {
            itemView.show()
            fullConvAdShown = true
        }
    }

    private fun onCloseClick(view: View) {
        itemView.hide()
        onCloseFullConversationAd.invoke()
    }

    fun updateFullConvAd(showFullConvAd: Boolean) {
        when (showFullConvAd) {
            true -> {
                // Acts only when the container is hidden or has zero height, so a row already on
                // screen is left as it is.
                if (!fullConvAdContainer.isVisible || fullConvAdContainer.height == 0) {
                    if (fullConvAdShown) {
                        itemView.isVisible = true
                        itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        itemView.show()
                        fullConvAdShown = true
                    }
                }
            }
            false -> itemView.hide()
        }
        closeButton.setOnClickListener(::onCloseClick)
        adView?.let {
            // A view can have only one parent, so the ad is detached from any other parent before
            // addView. If it already sits in this container, the method returns without adding it
            // again.
            it.parent?.let { adParent ->
                if (adParent == publisherAdContainer) return
                (adParent as? ViewGroup)?.removeView(it)
            }
            publisherAdContainer.addView(adView)
        }
    }
}
