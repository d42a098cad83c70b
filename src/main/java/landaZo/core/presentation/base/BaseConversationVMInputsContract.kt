/*
 * Declares the inputs a conversation view model accepts: filter tabs, plus setup of a community
 * guidelines text view.
 */
package landaZo.core.presentation.base

import android.content.Context
import android.widget.TextView

interface BaseConversationVMInputsContract {

    fun setConversationFilterTabs(tabs: List<*>)

    fun setupCommunityGuidelinesView(
        context: Context,
        isDarkMode: Boolean,
        communityGuidelinesTextView: TextView,
        htmlString: String,
        isCompact: Boolean,
        brandColor: Int?
    )
}
