package landaZo.core.domain.model

import android.view.View
import landaZo.core.presentation.base.MenuAction

/**
 * Menu actions for the conversation moderation popup, shown at the given anchor view.
 */
internal data class ConversationModerationDialogData(val anchor: View?, val actions: List<MenuAction>) {
    companion object {
        /**
         * Each action calls callback with its title's position in titles, so the second title
         * passes 1.
         */
        fun from(
            anchor: View?,
            titles: Array<String>,
            callback: (Int) -> Unit
        ) = ConversationModerationDialogData(
            anchor,
            titles
                .mapIndexed { index, title -> MenuAction(title) { callback(index) } }
        )
    }
}
