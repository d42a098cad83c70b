/*
 * Shows a one-item drop-down anchored under a profile view; its only entry, a logout label, calls
 * the registered listener and then closes the popup. All layout, adapter and click wiring happens
 * in init, so setLogoutListener only needs to be called before the item is tapped.
 */
package landaZo.core.presentation.flow.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.presentation.flow.conversation.AuthMenuArrayAdapter
import landaZo.core.utils.LocaleManager

class LogoutPopup(context: Context, underView: View, themeParams: LandaZoThemeParams) :
    ListPopupWindow(context) {
    private var logoutListener: (() -> Unit)? = null

    init {
        anchorView = underView
        width = context.resources.getDimensionPixelOffset(R.dimen.landazo_core_auth_menu_width)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Worked through: with horizontalOffset at 0 and an anchor size of 48 px, verticalOffset =
        // -(0 - 48) = 48.
        verticalOffset =
            -(horizontalOffset - context.resources.getDimensionPixelOffset(R.dimen.landazo_core_profile_anchor_size))
        // Only the label text comes from this locale-configured context; the adapter itself gets
        // the context passed in.
        val localeContext = LocaleManager.createConfigurationContext(context)
        setAdapter(
            AuthMenuArrayAdapter(
                context,
                R.layout.landazo_core_item_drop_down,
                arrayOf(localeContext.getString(R.string.landazo_core_logout)),
                themeParams
            )
        )
        isModal = true
        setOnItemClickListener(
            AdapterView.OnItemClickListener { _, _, _, _ ->
                logoutListener?.invoke()
                // The popup is dismissed after the listener runs, and also when no listener was
                // set.
                dismiss()
            }
        )
    }

    fun setLogoutListener(listener: () -> Unit) {
        logoutListener = listener
    }
}
