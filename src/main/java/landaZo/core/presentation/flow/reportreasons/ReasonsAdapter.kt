/*
 * RecyclerView adapter that shows report reasons as radio-button rows and tracks at most one
 * selected reason. The owner supplies the list with setReasons, the selection with
 * setSelectedReason and an optional tint with setCheckedColor. setReasons rebinds every row, while
 * the other two refresh only the rows they affect. A row click goes to the listener and does not
 * change the selection itself, so the owner decides and then calls setSelectedReason.
 */
package landaZo.core.presentation.flow.reportreasons

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemReportReasonBinding
import landaZo.core.domain.model.config.Reasons

internal class ReasonsAdapter(val listener: RadioButtonClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface RadioButtonClickListener {
        fun onReasonClick(reason: Reasons)
    }

    /**
     * Replaced whole by setReasons; indexes into it are the adapter positions.
     */
    private var reasons: List<Reasons> = emptyList()
    /**
     * Compared by equality with each bound reason to decide which radio button is checked; null
     * means no row is checked.
     */
    private var selectedReason: Reasons? = null
    /**
     * Stays null until setCheckedColor is called, and while it is null bind leaves the radio
     * button's tint unchanged.
     */
    private var checkedColor: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonsViewHolder {
        val binding = LandazoCoreItemReportReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ReasonsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reason = reasons[position]
        // The cast holds because onCreateViewHolder only creates ReasonsViewHolder; any other
        // holder type would throw ClassCastException.
        holder as ReasonsViewHolder
        holder.bind(reason)
    }

    fun setReasons(reasons: List<Reasons>) {
        this.reasons = reasons
        notifyDataSetChanged()
    }

    fun setCheckedColor(color: Int) {
        checkedColor = color
        // Refreshes only the selected row; indexOfFirst gives -1 when nothing is selected or the
        // selection is not in the list.
        val position = reasons.indexOfFirst { it == selectedReason }
        notifyItemChanged(position)
    }

    fun setSelectedReason(reasonReason: Reasons?) {
        val previousReason = selectedReason
        selectedReason = reasonReason
        // Both the new and the previous row are rebound so one check appears and the other clears,
        // e.g. moving the selection from position 2 to 0 notifies 0 and then 2.
        notifyItemChanged(reasons.indexOfFirst { it == reasonReason })
        notifyItemChanged(reasons.indexOfFirst { it == previousReason })
    }

    inner class ReasonsViewHolder(binding: LandazoCoreItemReportReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val titleView: TextView = binding.landazoCoreItemReportReasonRadioTitle
        private val descriptionView: TextView = binding.landazoCoreItemReportReasonRadioDescription
        private val radioButton: RadioButton = binding.landazoCoreItemReportReasonRadioButton

        /**
         * Passes the reason to the adapter's listener.
         */
        private fun onReasonClicked(reason: Reasons, it: View) {
            listener.onReasonClick(reason)
        }

        fun bind(reason: Reasons) {
            val context = itemView.context
            // The title comes from a string resource chosen by the report type; an empty string
            // hides the view instead of leaving a blank line.
            val reasonTitle =
                context.getString(reason.reportType.titleMapper())
            if (reasonTitle.isNotEmpty()) {
                with(titleView) {
                    text = reasonTitle
                    visibility = View.VISIBLE
                }
            } else {
                titleView.visibility = View.GONE
            }

            val reasonDescription = context.getString(reason.reportType.descriptionMapper())
            if (reasonDescription.isNotEmpty()) {
                with(descriptionView) {
                    text = reasonDescription
                    visibility = View.VISIBLE
                }
            } else {
                descriptionView.visibility = View.GONE
            }
            // Recomputed on each bind because holders are reused for other positions and would
            // otherwise keep a stale check.
            radioButton.isChecked = selectedReason == reason

            // A new listener is set on each bind so a reused holder reports the reason it now
            // shows.
            itemView.setOnClickListener { onReasonClicked(reason, it) }
            val checkedColor = checkedColor
            if (checkedColor != null) {
                // Android takes the first state set that matches: checked rows get checkedColor,
                // and the empty set matches all other states with the default unchecked color.
                val colorStateList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                    ),
                    intArrayOf(
                        checkedColor,
                        getDefaultColor()
                    )
                )
                CompoundButtonCompat.setButtonTintList(radioButton, colorStateList)
            }
        }

        /**
         * Read once per holder from the color resource's unchecked state; it is 0 when the
         * resource lookup returns null.
         */
        private val radioButtonDefaultColor: Int by lazy {
            ContextCompat.getColorStateList(
                itemView.context,
                R.color.landazo_core_radio_button_color
            )?.getColorForState(intArrayOf(-android.R.attr.state_checked), 0) ?: 0
        }

        private fun getDefaultColor(): Int {
            return radioButtonDefaultColor
        }
    }
}
