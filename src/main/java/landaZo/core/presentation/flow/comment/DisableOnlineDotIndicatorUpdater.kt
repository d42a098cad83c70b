/*
 * Copies the online-dot flag from the conversation config into the LiveData, treating a missing
 * config or flag as false.
 */
package landaZo.core.presentation.flow.comment

import androidx.lifecycle.MediatorLiveData
import landaZo.core.domain.model.config.Config

internal class DisableOnlineDotIndicatorUpdater(private val liveData: MediatorLiveData<Boolean>) {
    fun updateDisableOnlineDotIndicator(config: Config) {
        val disableOnlineDotIndicator = config.conversationConfig?.disableOnlineDotIndicator ?: false
        // Set synchronously, so callers must be on the main thread.
        liveData.value = disableOnlineDotIndicator
    }
}
