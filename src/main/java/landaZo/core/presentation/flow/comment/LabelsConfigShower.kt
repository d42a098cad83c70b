/*
 * Pushes a non-null labels config into the LiveData synchronously. A null config leaves the last
 * value in place.
 */
package landaZo.core.presentation.flow.comment

import androidx.lifecycle.MediatorLiveData
import landaZo.core.domain.model.CommentLabelsConfig

internal class LabelsConfigShower(private val liveData: MediatorLiveData<CommentLabelsConfig>) {
    fun showLabelsConfig(config: CommentLabelsConfig?) {
        config?.run { liveData.value = this }
    }
}
