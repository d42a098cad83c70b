/*
 * Defines the closed set of events that the conversation screen can send. Each event is either a
 * stateless data object or a data class carrying what the event needs, such as a sort option, a
 * filter tab, a Context or a View. Because the base class is sealed, a when over these events can
 * be checked for exhaustiveness by the compiler. Only CustomizeView replaces the generated
 * equality, hashing and string form.
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.view.View
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.appenum.Tab
import landaZo.core.presentation.model.ItemAction
import landaZo.core.presentation.navigation.args.ConversationArguments
import landaZo.core.sample.ui.CustomizeViewUIEvent

/**
 * Every subclass must be declared in this package and module, so adding an event forces existing
 * exhaustive when expressions to handle it.
 */
internal sealed class ConversationUIEvent {
    internal data class OnViewVisibilityChanged(
        val isFirstTimeVisible: Boolean,
        val isVisible: Boolean
    ) : ConversationUIEvent()
    internal data class OnResume(
        private val isVisible: Boolean
    ) : ConversationUIEvent()
    internal data object OnPause : ConversationUIEvent()
    internal data object OnSortOptionsOpened : ConversationUIEvent()
    internal data object OnSortOptionsClosed : ConversationUIEvent()
    internal data class OnSortOptionChange(val sortOption: OWConversationSortOption) : ConversationUIEvent()
    internal data object OnBackClicked : ConversationUIEvent()
    internal data object OnBlitzClickEvent : ConversationUIEvent()
    internal data class OnLoginPromptClicked(private val themeParams: OWThemeStyleEnforcement) : ConversationUIEvent()
    internal data object OnSwipeToRefresh : ConversationUIEvent()
    internal data object OnConversationScrollEnd : ConversationUIEvent()
    internal data object OnConversationScrollStart : ConversationUIEvent()

    internal data class OnMyProfileClicked(val context: Context) : ConversationUIEvent()
    internal data class OnFilterTabSelected(val selectedTab: Tab.ConversationFilter) : ConversationUIEvent()
    internal data object OnRetryClicked : ConversationUIEvent()
    internal data class CustomizeView(val view: View, val type: CustomizableViewType, val isDarkMode: Boolean) : ConversationUIEvent(), CustomizeViewUIEvent {
        /**
         * Compares the same three properties a data class would. The View is compared with its own
         * equals, which for a View that does not override it means identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomizeView) return false

            if (view != other.view) return false
            if (type != other.type) return false
            if (isDarkMode != other.isDarkMode) return false

            return true
        }

        /**
         * Uses the usual 31-multiplier scheme over the same three properties, so equal events hash
         * alike; for example, with isDarkMode true the last step adds 1231, the JVM hash of true.
         */
        override fun hashCode(): Int {
            var result = view.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + isDarkMode.hashCode()
            return result
        }

        // The view itself is left out of the string form
        override fun toString(): String {
            return "CustomizeView(type=$type, isDarkMode=$isDarkMode)"
        }
    }

    internal data class OnItemAction(
        val context: Context,
        val itemAction: ItemAction
    ) : ConversationUIEvent()
    internal data object OnNewRootCommentAdded : ConversationUIEvent()
    internal data class RedirectToAddComment(val args: ConversationArguments) : ConversationUIEvent()
    internal data object OnNotificationViewClicked : ConversationUIEvent()
    internal data object OnArticleHeaderClicked : ConversationUIEvent()
    internal data class OnCommentMenuActionClosed(val commentId: String) : ConversationUIEvent()
}
