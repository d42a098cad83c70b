package landaZo.core.presentation.flow.notifications

/**
 * Calls the screen makes into its view model.
 */
internal interface NotificationsVMInputsContract {
    fun onUIEvent(uiEvent: NotificationsUIEvent)
}
