/*
 * Runs the Giphy provider use case for the given config, then clears the provider LiveData.
 */
package landaZo.core.presentation.flow.comment

import androidx.lifecycle.MediatorLiveData
import landaZo.common.gif.SpotGiphyProvider
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.GetGiphyProviderUseCase

internal class GiphyProviderResetter(
    private val liveData: MediatorLiveData<SpotGiphyProvider?>,
    private val useCase: GetGiphyProviderUseCase,
) {
    fun resetGiphyProvider(config: Config) {
        useCase.execute(config)
        // Any value returned by execute is not kept here. Observers receive null synchronously on
        // the main thread.
        liveData.value = null
    }
}
