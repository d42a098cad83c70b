/*
 * Handles one-shot dialog events. It takes the event content only if it is not already handled and
 * casts it to ConversationDialogData. It then shows an alert dialog on the activity, and shows
 * nothing when the content is null.
 */
package landaZo.core.presentation.flow.conversation

import android.app.Activity
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.showAlertDialog

internal class ConversationDialogEventHandler(val activity: Activity) : (LiveEvent<*>) -> Unit {

    override fun invoke(event: LiveEvent<*>) {
        val data = event.getContentIfNotHandled() as ConversationDialogData?
        if (data != null) {
            activity.showAlertDialog(data)
        }
    }
}
