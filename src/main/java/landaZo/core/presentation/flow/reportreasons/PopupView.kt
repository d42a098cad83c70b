/*
 * Two popup variants, passed as the viewType argument when navigating to the popup screen.
 */
package landaZo.core.presentation.flow.reportreasons

enum class PopupView {
    CANCEL,
    THANK_YOU
}
