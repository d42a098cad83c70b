/*
 * Drives a bound show/hide-replies row. At construction it picks a label and arrow, or hides the
 * row, from repliesData and the flags. A click then calls either showMoreReplies or hideReplies.
 * After the first expand, actionPerformed stays true, so every later click hides.
 */
package landaZo.core.view

import android.view.View
import androidx.core.view.isVisible
import kotlin.math.min
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreLayoutShowHideRepliesBinding
import landaZo.core.utils.setCustomBackgroundColor

internal class ShowHideRepliesController(
    private val view: View,
    private val repliesData: RepliesData,
    private val isRepliesIgnoring: Boolean,
    private val brandColor: Int,
    private val showMoreReplies: () -> Unit,
    private val hideReplies: () -> Unit,
    private val isOneTimeLoading: Boolean = true,
    private val isDarkMode: Boolean,
    private val darkColor: Int
) {

    private var _binding: LandazoCoreLayoutShowHideRepliesBinding? = null
    private val binding: LandazoCoreLayoutShowHideRepliesBinding
        get() = _binding!!
    /**
     * Set after the first show-more click and never reset, so every later click takes the hide
     * branch.
     */
    private var actionPerformed = false

    init {
        _binding = LandazoCoreLayoutShowHideRepliesBinding.bind(view)
        if (isDarkMode) {
            view.setCustomBackgroundColor(
                view.context.getColor(R.color.landazo_core_l6),
                darkColor
            )
        }

        // These defaults are applied before the branch below, which may hide the row again or
        // replace the label and arrow.
        binding.setVisible(true)
        with(binding) {
            landazoCoreArrow.isVisible = false
            landazoCoreViewMoreReplies.isVisible = true
            landazoCoreViewMoreReplies.setTextColor(brandColor)
        }

        when {
            isRepliesIgnoring -> binding.setVisible(false)
            isOneTimeLoading -> when {
                repliesData.repliesCount > 0 && !repliesData.areRepliesHidden -> when {
                    repliesData.depth >= 4 -> binding.setVisible(false)
                    else -> showCollapseText()
                }
                repliesData.repliesCount > 0 -> showRepliesText()
                else -> binding.setVisible(false)
            }
            else -> showRepliesText()
        }

        view.setDebouncedClickListener { onClick() }
        setBrandColor(brandColor)
    }

    private fun setBrandColor(brandColor: Int) {
        with(binding) {
            landazoCoreArrow.setColorFilter(brandColor)
        }
    }

    private fun showCollapseText() = with(binding) {
        landazoCoreViewMoreReplies.text =
            view.context.getString(R.string.landazo_core_view_more_collapse_thread)
        landazoCoreArrow.isVisible = true
        landazoCoreArrow.setImageResource(R.drawable.landazo_core_ic_arrow_hide)
    }

    private fun showRepliesText() = with(binding) {
        landazoCoreViewMoreReplies.text = getViewMoreRepliesText(repliesData)
        landazoCoreArrow.isVisible = true
        landazoCoreArrow.setImageResource(R.drawable.landazo_core_ic_arrow_view)
    }

    private fun getViewMoreRepliesText(data: RepliesData): String {
        val context = view.context
        // Replies are revealed five at a time
        val backup = min(5, data.repliesCount)
        val repliesToShow =
            if (data.repliesShownAmount < 5) backup else min(
                data.repliesShownAmount + 5,
                data.repliesCount
            )
        // A single reply gets its own string. Two to five replies pass only the total. Six or more
        // pass both the next shown amount and the total.
        return when {
            data.repliesCount == 1 -> context.getString(R.string.landazo_core_view_more_view_reply)
            data.repliesCount <= 5 -> context.getString(
                R.string.landazo_core_view_more_view_replies,
                data.repliesCount.toString()
            )
            else -> context.getString(
                R.string.landazo_core_view_more_view_replies_of_total,
                repliesToShow.toString(),
                data.repliesCount.toString()
            )
        }
    }

    private fun onClick() {
        when {
            // The row hides if an expand already happened, or if replies are already visible in
            // one-time loading. Otherwise it expands, switches to the collapse label and marks the
            // action as done.
            actionPerformed || (!repliesData.areRepliesHidden && isOneTimeLoading) -> hideReplies()
            else -> {
                showMoreReplies()
                showCollapseText()
                actionPerformed = true
            }
        }
    }
}
