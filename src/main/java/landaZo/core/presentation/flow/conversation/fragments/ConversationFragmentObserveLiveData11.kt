/*
 * Observes one-shot dialog events and shows an alert dialog built from the event's dialog data,
 * styled with the manager's font.
 */
package landaZo.core.presentation.flow.conversation.fragments

import android.app.Activity
import androidx.lifecycle.Observer
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.showAlertDialog

internal class ConversationFragmentObserveLiveData11(
    private val fragment: ConversationFragment,
    private val context: Activity,
) : Observer<LiveEvent<ConversationDialogData>> {
    override fun onChanged(liveEvent: LiveEvent<ConversationDialogData>) {
        // When the event yields no content, no dialog is shown.
        val data = liveEvent.getContentIfNotHandled()
        data?.let {
            context.showAlertDialog(
                data,
                0,
                fragment.owManager.ui.customizations.fontFamily.styleResId,
            )
        }
    }
}
