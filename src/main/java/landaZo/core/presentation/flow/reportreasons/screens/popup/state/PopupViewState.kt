package landaZo.core.presentation.flow.reportreasons.screens.popup.state

/**
 * Which popup the report flow shows: the thank-you note after a report, or the cancel
 * confirmation.
 */
enum class PopupViewState {
    THANK_YOU,
    CANCEL,
}
