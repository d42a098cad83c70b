/*
 * Handles one-shot toast events. It takes the unhandled content as a String and shows it as a
 * toast on the activity. Null content shows nothing.
 */
package landaZo.core.presentation.flow.conversation

import android.app.Activity
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.showToast

internal class ShowToastEventHandler(val activity: Activity) : (LiveEvent<*>) -> Unit {
    override fun invoke(event: LiveEvent<*>) {
        val message = event.getContentIfNotHandled() as String?
        if (message != null) {
            activity.showToast(message)
        }
    }
}
