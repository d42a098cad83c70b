/*
 * Observes one-shot string events and opens the share menu with that string. An event whose
 * content is null opens nothing.
 */
package landaZo.core.presentation.flow.conversation.fragments

import android.app.Activity
import androidx.lifecycle.Observer
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.showSharedMenu

internal class ConversationFragmentObserveLiveData5(
    private val context: Activity,
) : Observer<LiveEvent<String>> {
    override fun onChanged(liveEvent: LiveEvent<String>) {
        val data = liveEvent.getContentIfNotHandled()
        data?.let {
            context.showSharedMenu(data)
        }
    }
}
