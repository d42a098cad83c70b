package landaZo.core.presentation.flow.reportreasons

/**
 * Which popup to show; sent as a navigation argument through the Serializable path.
 */
internal enum class PopupView {
    CANCEL,
    THANK_YOU
}
