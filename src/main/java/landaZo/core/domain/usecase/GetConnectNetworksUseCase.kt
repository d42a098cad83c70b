/*
 * Turns the config fetched for a post into the list of connect networks to offer. execute asks
 * GetConfigUseCase for the config and reads the networks and the social login flag from it.
 * getConnectNetworks then drops Facebook, Twitter and Google entries when that flag is off. A
 * config error is rewrapped with the same error.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.LandaZoConnectType

internal class GetConnectNetworksUseCase(
    private val getConfigUseCase: GetConfigUseCase,
) {

    suspend fun execute(postId: String): LandaZoResponse<ArrayList<LandaZoConnect>> {
        return when (val response = getConfigUseCase.getConfig(postId)) {
            is LandaZoResponse.Success -> {
                val connectNetworks: List<LandaZoConnect>? = response.data.init?.connectNetworks
                // A missing mobileSdk section or a null flag counts as disabled, so social
                // networks are dropped.
                val isSocialLoginEnabled: Boolean = response.data.mobileSdk?.isSocialLoginEnabled == true
                LandaZoResponse.Success(getConnectNetworks(connectNetworks, isSocialLoginEnabled))
            }

            is LandaZoResponse.Error -> LandaZoResponse.Error(response.error)
        }
    }

    private fun getConnectNetworks(
        connectNetworks: List<LandaZoConnect>?,
        isSocialLoginEnabled: Boolean,
    ): ArrayList<LandaZoConnect> {
        val filteredConnectNetworks = arrayListOf<LandaZoConnect>()
        // A null network list yields an empty list rather than an error, and kept items stay in
        // input order.
        connectNetworks?.forEach { connectNetwork ->
            val addItem = if (isSocialConnect(connectNetwork)) {
                isSocialLoginEnabled
            } else {
                true
            }
            if (addItem) {
                filteredConnectNetworks.add(connectNetwork)
            }
        }
        return filteredConnectNetworks
    }

    private fun isSocialConnect(connectNetwork: LandaZoConnect): Boolean {
        return setOf(
            LandaZoConnectType.FACEBOOK,
            LandaZoConnectType.TWITTER,
            LandaZoConnectType.GOOGLE
        ).contains(connectNetwork.type)
    }
}
