/*
 * Supplies spinner rows from a string array and styles every row, in both the closed and the
 * dropdown state, with the theme parameters passed in.
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.utils.applyTheme

class AuthMenuArrayAdapter(
    context: Context,
    itemLayout: Int,
    strings: Array<String>,
    private val themeParams: LandaZoThemeParams
) : ArrayAdapter<String>(context, itemLayout, strings) {
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getDropDownView(position, convertView, parent)
        themeParams.applyTheme(view, parent)
        return view
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Reusing the dropdown path means the selected row shown in the closed spinner is themed
        // the same way as the rows in the open list.
        return getDropDownView(position, convertView, parent)
    }
}
