/*
 * Binds one comment report reason row in a RecyclerView list, showing a title and a description
 * that are each hidden when their resolved string is empty. The checked flag from the reason is
 * copied onto the radio button, and row clicks send that reason to the callback. A given brand
 * color tints the checked radio state, while the default list's unchecked color covers every other
 * state. Only the description gets the theme's tertiary text color. Because holders are reused,
 * bind resets text, visibility, check state and the listener each time.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemReportReasonBinding
import landaZo.core.presentation.flow.reportreasons.models.ReportReason
import landaZo.core.utils.applyTertiaryTextColor
import landaZo.core.view.setDebouncedClickListener

internal class CommentReportReasonsViewHolder(
    binding: LandazoCoreItemReportReasonBinding,
    private val brandColor: Int?,
    private val onRadioButtonClicked: (ReportReason) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val title: AppCompatTextView = binding.landazoCoreItemReportReasonRadioTitle
    /**
     * Filled from the report type's descriptionMapper, while the title comes from titleMapper.
     */
    private val description: AppCompatTextView = binding.landazoCoreItemReportReasonRadioDescription
    private val radioButton: RadioButton = binding.landazoCoreItemReportReasonRadioButton

    // Unchecked color of the default radio button color list
    private val radioButtonDefaultColor: Int by lazy {
        ContextCompat.getColorStateList(
            itemView.context,
            R.color.landazo_core_radio_button_color
        )?.getColorForState(intArrayOf(-android.R.attr.state_checked), Color.TRANSPARENT) ?: Color.TRANSPARENT
    }

    fun bind(reason: ReportReason, theme: OWThemeStyleEnforcement, customizedTheme: OWTheme) {
        val context = itemView.context
        with(title) {
            val titleStr = context.getString(reason.reportType.titleMapper())
            // Hiding with GONE collapses the title's space instead of leaving a blank gap.
            if (titleStr.isNotEmpty()) {
                text = titleStr
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        with(description) {
            val descriptionStr = context.getString(reason.reportType.descriptionMapper())
            // Same rule as the title, so a type with no description shows only the title row.
            if (descriptionStr.isNotEmpty()) {
                text = descriptionStr
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // Reset on every bind because a recycled holder keeps whatever check state it showed
        // before.
        radioButton.isChecked = reason.isChecked

        // Replaced on each bind so a click reports the reason this row currently shows.
        itemView.setDebouncedClickListener {
            onRadioButtonClicked(reason)
        }

        if (brandColor != null) {
            radioButton.apply {
                // States are matched in order, and the empty array matches any state, so it must
                // stay last; checked gives brandColor, and anything else gives
                // radioButtonDefaultColor.
                val colorStateList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                    ),
                    intArrayOf(
                        brandColor,
                        radioButtonDefaultColor
                    )
                )
                CompoundButtonCompat.setButtonTintList(this, colorStateList)
            }
        }

        setupCustomThemeColors(theme, customizedTheme)
    }

    private fun setupCustomThemeColors(theme: OWThemeStyleEnforcement,
                                       customizedTheme: OWTheme) {
        // The dark-mode flag picks the tertiary color variant, and it is applied to the
        // description only.
        customizedTheme.applyTertiaryTextColor(theme.isDarkModeEnabled(itemView.context),
            description)
    }
}
