package landaZo.core.view

import android.widget.Spinner

/**
 * Told by a SortSpinner when its dropdown opens and closes.
 */
interface OnSpinnerEventsListener {
    fun onSpinnerOpened(spinner: Spinner)

    fun onSpinnerClosed() {}
}
