/*
 * Publishes the comment labels section name from the conversation options, or the literal
 * "default" when the options or the section are null.
 */
package landaZo.core.presentation.flow.comment

import androidx.lifecycle.MediatorLiveData
import landaZo.common.options.ConversationOptions

internal class CommentLabelsSectionUpdater(private val liveData: MediatorLiveData<String>) {
    fun updateLabels(options: ConversationOptions?) {
        val labels = options?.commentLabelsSection
        if (labels != null) {
            liveData.postValue(labels)
        } else {
            liveData.postValue("default")
        }
    }
}
