/*
 * Writes comment info into the shared MediatorLiveData with postValue, so it can be called from
 * any thread.
 */
package landaZo.core.presentation.flow.comment

import androidx.lifecycle.MediatorLiveData
import landaZo.core.data.remote.model.CreateCommentInfo

internal class ArticleHeaderInfoObserver(private val liveData: MediatorLiveData<CreateCommentInfo?>) {
    fun emitInfo(info: CreateCommentInfo?) {
        liveData.postValue(info)
    }
}
