/*
 * Parcelable conversation settings combining a display style with a pull-to-refresh flag.
 */
package landaZo.common.api.model.settings.conversation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import landaZo.common.api.model.settings.conversation.style.OWConversationStyle

/**
 * JvmOverloads lets Java callers omit trailing arguments, keeping Regular style and refresh
 * enabled.
 */
@Parcelize
data class OWConversationSettings @JvmOverloads constructor(
    val conversationStyle: OWConversationStyle = OWConversationStyle.Regular,
    val allowPullToRefresh: Boolean = true
) : Parcelable
