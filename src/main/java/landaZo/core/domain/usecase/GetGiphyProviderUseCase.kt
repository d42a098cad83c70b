package landaZo.core.domain.usecase

import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.common.gif.SpotGiphyProvider
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config

internal class GetGiphyProviderUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val sdkManager: LandaZoSdkManager
) {

    /**
     * If GIFs are not disabled in config.mobile_sdk and config.init exists
     * with a giphy level other than "none", asks the sdk manager for the giphy provider.
     *
     * Otherwise returns null.
     *
     * @return SpotGiphyProvider
     */
    fun getGiphyProvider(): SpotGiphyProvider? {
        return when (val response = getConfigUseCase.getConfig()) {
            is LandaZoResponse.Success -> {
                // A null mobileSdk or null flag counts as enabled, so only an explicit false
                // blocks GIFs; a missing init section blocks them too.
                if (response.data.mobileSdk?.isPostGifEnabled != false &&
                    response.data.init != null &&
                    response.data.init?.giphyLevel != "none") {

                    sdkManager.giphyProvider as? SpotGiphyProvider
                } else {
                    null
                }
            }
            is LandaZoResponse.Error -> {
                // A failed config load yields no provider.
                null
            }
        }
    }

    /**
     * The older screens' form: for [config], the one the screen's config flow delivered, the host's
     * provider where it also has the older screens' provider type.
     */
    fun execute(config: Config?): SpotGiphyProvider? =
        if (config?.mobileSdk?.isPostGifEnabled != false && config?.init != null && config.init.giphyLevel != "none") {
            sdkManager.giphyProvider as? SpotGiphyProvider
        } else {
            null
        }
}
