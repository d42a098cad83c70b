/*
 * Calls an activity makes into its view model, including dark-mode styling.
 */
package landaZo.core.presentation.navigation

import android.view.Window

interface NavigationActivityVMInputsContract {
    fun initialize()
    fun applyDarkMode(window: Window, isDarkMode: Boolean)
    fun resume()
}
