/*
 * Callback that reports a boolean selection change to a listener.
 */
package landaZo.core.view.rankview

interface OnSelectedListener {
    fun onSelectionChanged(selected: Boolean)
}
