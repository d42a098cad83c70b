/*
 * Binds one appeal reason row in a RecyclerView list. Each bind sets the title, or hides it when
 * the resolved string is empty, then copies the reason's checked flag onto the radio button and
 * routes row clicks to the callback with that reason. When a brand color was passed in, the radio
 * tint shows that color when checked and the default list's unchecked color otherwise. The title
 * then takes the theme's primary text color, which depends on dark mode.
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
import landaZo.core.databinding.LandazoCoreItemAppealReasonBinding
import landaZo.core.presentation.flow.reportreasons.models.ReportReason
import landaZo.core.utils.applyPrimaryTextColor
import landaZo.core.view.setDebouncedClickListener

internal class AppealReasonsViewHolder(
    private val binding: LandazoCoreItemAppealReasonBinding,
    private val brandColor: Int?,
    private val onRadioButtonClicked: (ReportReason) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val title: AppCompatTextView = binding.landazoCoreItemReportReasonRadioTitle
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
            // Hiding with GONE collapses the row's space rather than leaving a blank line.
            if (titleStr.isNotEmpty()) {
                text = titleStr
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // Set on every bind because holders are reused and would otherwise keep the previous row's
        // check state.
        radioButton.isChecked = reason.isChecked

        // Replaced on each bind so a recycled row reports the reason it now shows, not an earlier
        // one.
        itemView.setDebouncedClickListener {
            onRadioButtonClicked(reason)
        }

        if (brandColor != null) {
            radioButton.apply {
                // States are matched in order, and the empty array matches any state, so it has to
                // come last; a checked button gets brandColor, and any other state gets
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
        // The dark-mode flag decides which variant of the custom primary color is applied to the
        // title.
        customizedTheme.applyPrimaryTextColor(theme.isDarkModeEnabled(itemView.context), title)
    }
}
