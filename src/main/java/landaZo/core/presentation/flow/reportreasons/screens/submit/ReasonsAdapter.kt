/*
 * Shows report reasons in a RecyclerView, where every row uses one of two layouts picked by
 * reportScreenState.reasonsScreenReasonItemType. onCreateViewHolder inflates the binding for that
 * type and hands it the brand color and click callback. onBindViewHolder casts the holder to the
 * same type and binds the reason with both theme objects. The item type is read from the state on
 * each call, so it has to stay the same while holders exist. setList must be called before any
 * rows appear.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.databinding.LandazoCoreItemAppealReasonBinding
import landaZo.core.databinding.LandazoCoreItemReportReasonBinding
import landaZo.core.presentation.flow.reportreasons.models.ReportReason
import landaZo.core.presentation.flow.reportreasons.screens.submit.viewholders.AppealReasonsViewHolder
import landaZo.core.presentation.flow.reportreasons.screens.submit.viewholders.CommentReportReasonsViewHolder
import landaZo.core.presentation.flow.reportreasons.state.ReasonViewType
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState

internal class ReasonsAdapter(
    private val reportScreenState: ReportScreenState,
    private val brandColor: Int,
    private val theme: OWThemeStyleEnforcement,
    private val customizedTheme: OWTheme,
    private val onRadioButtonClicked: (ReportReason: ReportReason) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until setList runs.
     */
    private var reasons: List<ReportReason> = emptyList()

    /**
     * The viewType argument is ignored, so all rows share one holder class chosen by screen state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (reportScreenState.reasonsScreenReasonItemType) {
        ReasonViewType.TitleWithDescription -> CommentReportReasonsViewHolder(
            LandazoCoreItemReportReasonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            brandColor,
            onRadioButtonClicked
        )

        ReasonViewType.Title -> AppealReasonsViewHolder(
            LandazoCoreItemAppealReasonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            brandColor,
            onRadioButtonClicked
        )
    }

    override fun getItemCount(): Int = reasons.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reason = reasons[position]
        // The cast expects the holder class made in onCreateViewHolder; if the state's item type
        // changed after creation, the cast throws ClassCastException.
        when (reportScreenState.reasonsScreenReasonItemType) {
            ReasonViewType.TitleWithDescription -> {
                (holder as CommentReportReasonsViewHolder).bind(
                    reason,
                    theme,
                    customizedTheme
                )
            }

            ReasonViewType.Title -> {
                (holder as AppealReasonsViewHolder).bind(reason, theme, customizedTheme)
            }
        }
    }

    /**
     * Replaces the whole list and rebinds every row, since no per-item diff is computed.
     */
    fun setList(list: List<ReportReason>) {
        reasons = list
        notifyDataSetChanged()
    }
}
