package landaZo.core.presentation.flow.profile

import android.content.Context

/**
 * Calls the screen makes into its view model.
 */
internal interface ProfileVMInputsContract {
    fun initializeUrl(context: Context)
    fun onUIEvent(uiEvent: ProfileUIEvent)
}
