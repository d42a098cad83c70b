/*
 * Handles one-shot moderation dialog events. It takes unhandled content, casts it to
 * ConversationModerationDialogData and shows the moderation dialog on the activity. Null content
 * shows nothing, and content of another type makes the cast throw.
 */
package landaZo.core.presentation.flow.conversation

import android.app.Activity
import landaZo.core.domain.model.ConversationModerationDialogData
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.showConversationModerationDialog

internal class ConversationModerationDialogEventHandler(val activity: Activity) :
    (LiveEvent<*>) -> Unit {

    override fun invoke(event: LiveEvent<*>) {
        val data = event.getContentIfNotHandled() as ConversationModerationDialogData?
        if (data != null) {
            activity.showConversationModerationDialog(data)
        }
    }
}
