/*
 * Callback for restyling views by type, dark mode and post id; implementers only have to supply
 * customizeView, since the status-bar hook does nothing by default.
 */
package landaZo.common.customui

import android.view.View
import android.view.Window

interface CustomUIDelegate {
    fun customizeView(
        viewType: CustomizableViewType,
        view: View,
        isDarkModeEnabled: Boolean,
        postId: String
    )

    fun customizeStatusBarColor(
        window: Window,
        isDarkModeEnabled: Boolean,
        postId: String
    ) {
        // no-op
    }
}
