/*
 * Lists, as one sealed class, every event the pre-conversation widget sends to its view model, so
 * a when over them can be checked for completeness. Events without a payload are data objects, so
 * each has a single instance and compares by identity. Events with a payload are data classes,
 * which compare by their values, so two events carrying equal values are equal.
 */
package landaZo.core.presentation.flow.preconversation

import android.content.Context
import android.view.View
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.model.settings.conversation.OWConversationNavigationOptions
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.domain.appenum.Tab
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.sample.ui.CustomizeViewUIEvent

/**
 * What the pre-conversation widget sends into its view model.
 */
internal sealed class PreConversationUIEvent {
    /**
     * Carries whether the widget was visible at the moment of resuming.
     */
    internal data class OnResume(val isVisible: Boolean) : PreConversationUIEvent()
    internal data object OnPause : PreConversationUIEvent()
    /**
     * Visibility and attachment arrive together, so a change in either is reported as one event.
     */
    internal data class OnViewVisibilityChanged(val isVisible: Boolean, val isAttached: Boolean) : PreConversationUIEvent()
    /**
     * Carries the conversation filter tab that was tapped.
     */
    internal data class OnFilterTabClicked(val selectedTab: Tab.ConversationFilter) : PreConversationUIEvent()
    internal data object RedirectToAddComment : PreConversationUIEvent()
    internal data class OnMyProfileClicked(val themeParams: OWThemeStyleEnforcement) : PreConversationUIEvent()
    /**
     * The navigation options travel with the tap, so the receiver opens the conversation with
     * them.
     */
    internal data class OnShowConversationClicked(val options: OWConversationNavigationOptions) : PreConversationUIEvent()
    internal data object OnShowMoreBtnClicked : PreConversationUIEvent()
    internal data object OnTermsClicked : PreConversationUIEvent()
    internal data object OnPrivacyClicked : PreConversationUIEvent()
    internal data object OnOpenWebBrandClicked : PreConversationUIEvent()
    internal data object OnRetryButtonClicked : PreConversationUIEvent()
    internal data object OnCommunityQuestionsClicked : PreConversationUIEvent()
    /**
     * Holds a Context, so the event keeps a reference to it for as long as the event is kept.
     */
    internal data class OnItemAction(val context: Context, val itemAction: ItemAction) : PreConversationUIEvent()
    internal data object OnLoginPromptClicked : PreConversationUIEvent()
    /**
     * Without a comment, the conversation opens at its top.
     */
    internal data class OnCompactContainerClicked(val comment: ConversationItem.CommentItem? = null) : PreConversationUIEvent()
    internal data object OnBlitzViewClicked : PreConversationUIEvent()
    internal data object OnNotificationViewClicked : PreConversationUIEvent()
    /**
     * Identifies, by its id, the comment whose menu was closed.
     */
    internal data class OnCommentMenuActionClosed(val commentId: String) : PreConversationUIEvent()
    internal data class OnInnerFragmentDataReceived(val options: OWConversationNavigationOptions) : PreConversationUIEvent()

    /**
     * Also implements CustomizeViewUIEvent, so it is accepted wherever either type is expected.
     * equals and hashCode are still generated from all three properties, the view included.
     */
    internal data class CustomizeView(val view: View, val type: CustomizableViewType, val isDarkMode: Boolean) :
        PreConversationUIEvent(), CustomizeViewUIEvent {
        // The view itself is left out of the string form
        override fun toString(): String = "CustomizeView(type=$type, isDarkMode=$isDarkMode)"
    }
}
