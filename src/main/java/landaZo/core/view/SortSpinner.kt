/*
 * A spinner that reports its dropdown opening and closing to one listener. A click marks it open
 * and notifies the listener. The next regain of window focus while it is marked open is reported
 * as closed. Each selection change is also copied into selectedPosition when the adapter is a
 * SortingArrayAdapter.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatSpinner
import landaZo.core.presentation.flow.conversation.adapters.SortingArrayAdapter

internal class SortSpinner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.spinnerStyle
) : AppCompatSpinner(context, attributeSet, defStyleAttr) {
    /**
     * Guards against reporting a close for focus changes that were not preceded by a click.
     */
    private var openInitiated = false

    override fun performClick(): Boolean {
        openInitiated = true
        listener?.onSpinnerOpened(this)
        return super.performClick()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Regaining window focus after a click is taken as the dropdown closing; the flag is
        // cleared in performClosedEvent, so the close is reported once.
        if (openInitiated && hasWindowFocus) {
            performClosedEvent()
        }
    }

    private var listener: OnSpinnerEventsListener? = null

    fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener) {
        listener = onSpinnerEventsListener
    }

    private fun performClosedEvent() {
        openInitiated = false
        listener?.onSpinnerClosed()
    }

    /**
     * Adapters of any other type are left untouched.
     */
    override fun setSelection(position: Int) {
        super.setSelection(position)
        (adapter as? SortingArrayAdapter)?.selectedPosition = position
    }

    override fun setSelection(position: Int, animate: Boolean) {
        super.setSelection(position, animate)
        (adapter as? SortingArrayAdapter)?.selectedPosition = position
    }
}
