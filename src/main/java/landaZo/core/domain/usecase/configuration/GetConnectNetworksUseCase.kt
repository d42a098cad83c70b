/*
 * Lists the connect networks from the config for a post, dropping the social ones when social
 * login is off. It obtains the config through GetConfigUseCase and fails with ConfigFetchException
 * when none comes back; execute() wraps the same lookup, with post id "default", into a success or
 * error response.
 */
package landaZo.core.domain.usecase.configuration

import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.errors.exceptions.ConfigFetchException
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.LandaZoConnectType
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.getData
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger
import landaZo.core.data.remote.model.responses.LandaZoResponse

class GetConnectNetworksUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<GetConnectNetworksUseCase.InParams, List<LandaZoConnect>>(
        dispatcher.io,
        errorHandler,
        owLogger,
    ) {
    data class InParams(val postId: String) : UseCaseParams

    override suspend operator fun invoke(params: InParams): List<LandaZoConnect> {
        val config: Config? = getConfigUseCase(GetConfigUseCase.InParams(params.postId)).getData()
        config ?: throw ConfigFetchException()
        val connectNetworks: List<LandaZoConnect>? = config.init?.connectNetworks
        // A missing mobileSdk section or flag counts as off, so social networks are then dropped.
        val isSocialLoginEnabled: Boolean = config.mobileSdk?.isSocialLoginEnabled == true
        return getConnectNetworks(connectNetworks, isSocialLoginEnabled)
    }

    private fun getConnectNetworks(
        connectNetworks: List<LandaZoConnect>?,
        isSocialLoginEnabled: Boolean,
    ): ArrayList<LandaZoConnect> {
        val newConnectNetworks: ArrayList<LandaZoConnect> = ArrayList()
        // A null list yields an empty result, and the order is kept. For example, with GOOGLE and
        // a non-social network and social login off, only the non-social one is kept.
        connectNetworks?.forEach { connectNetwork ->
            if (!(isSocialConnect(connectNetwork) && !isSocialLoginEnabled)) {
                newConnectNetworks.add(connectNetwork)
            }
        }
        return newConnectNetworks
    }

    private fun isSocialConnect(connectNetwork: LandaZoConnect): Boolean {
        // Only FACEBOOK, TWITTER and GOOGLE count as social; every other type is always kept.
        return when (connectNetwork.type) {
            LandaZoConnectType.FACEBOOK,
            LandaZoConnectType.TWITTER,
            LandaZoConnectType.GOOGLE,
            -> true
            else -> false
        }
    }

    /**
     * The older screens' form: the networks for the spot (no post at hand, so the default post id
     * that the base view model also uses), a failure as an error response.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun execute(): LandaZoResponse<List<LandaZoConnect>> = try {
        LandaZoResponse.Success(execute(InParams("default")))
    } catch (e: Exception) {
        LandaZoResponse.Error(e)
    }
}
