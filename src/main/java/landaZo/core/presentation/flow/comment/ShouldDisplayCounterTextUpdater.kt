/*
 * Posts true exactly when a text length limit is set; it can be called from any thread.
 */
package landaZo.core.presentation.flow.comment

import androidx.lifecycle.MediatorLiveData

internal class ShouldDisplayCounterTextUpdater(private val liveData: MediatorLiveData<Boolean>) {
    fun updateShouldDisplayCounterText(textLengthLimit: Int?) {
        liveData.postValue(textLengthLimit != null)
    }
}
