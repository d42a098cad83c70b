/*
 * Posts the comment character limit only when the mobile SDK config turns the counter on.
 * Otherwise, or when mobileSdk is null, the LiveData keeps its previous value.
 */
package landaZo.core.presentation.flow.comment

import androidx.lifecycle.MediatorLiveData
import landaZo.core.domain.model.config.Config

internal class MaxCommentTextLengthUpdater(private val liveData: MediatorLiveData<Int>) {
    fun updateMaxTextLength(config: Config) {
        config.mobileSdk?.run {
            if (shouldShowCommentCounter) {
                liveData.postValue(commentCounterCharactersLimit)
            }
        }
    }
}
