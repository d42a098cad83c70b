package landaZo.core.presentation.flow.reportreasons.state

/**
 * The report screens' submit button: enabled, disabled, sending, or offering a retry after a
 * failed send.
 */
enum class ReasonsSubmitButtonState {
    SubmitEnabled,
    SubmitDisabled,
    Loading,
    TryAgain,
}
