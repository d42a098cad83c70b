/*
 * Returns the SDK config for a post, fetching it remotely only when none is held locally.
 * getConfig runs under a mutex; after a remote success it enables the SDK and, for monetized
 * configs, loads A/B test groups. It then sets the crash system's enabled flag from the config and
 * fetches the user, returning the config only if that fetch succeeds.
 */
package landaZo.core.domain.usecase

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AbTestGroupRepository
import landaZo.core.data.repository.ConfigRepository
import landaZo.core.data.repository.SdkStateRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.config.Config
import landaZo.core.utils.logger.OWLogger

class GetConfigUseCase(
    private val configRepository: ConfigRepository,
    private val abTestGroupsRepository: AbTestGroupRepository,
    private val sdkStateRepository: SdkStateRepository,
    private val getUserUseCase: GetUserUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) {
    /**
     * Makes concurrent getConfig calls run their local check and remote fetch one at a time.
     */
    private val mutex: Mutex = Mutex()

    private suspend fun initMonetizationData(
        remoteConfig: Config,
        postId: String
    ) {
        if (remoteConfig.init?.monetized == true) {
            val abTests = remoteConfig.abTestVersions?.abTestVersionsData.orEmpty()
            abTestGroupsRepository.getAbTestGroups(
                postId = postId,
                abTestVersions = abTests
            )
        }
    }

    suspend fun getConfig(postId: String): LandaZoResponse<Config> {
        mutex.withLock {
            val spotId = sharedPreferencesProvider.spotId
            var localConfig = configRepository.getConfigLocally()

            if (localConfig != null) {
                OWLogger.d("GetConfigUseCase local config exists")
            } else {
                val remoteConfig = configRepository.fetchConfigRemotely(spotId, postId)
                // A remote Error is returned at once, skipping the crash-system update and the
                // user fetch.
                when (remoteConfig) {
                    is LandaZoResponse.Success -> {
                        OWLogger.d("GetConfigUseCase loaded from remote")
                        sdkStateRepository.enableSdk()
                        initMonetizationData(remoteConfig = remoteConfig.data, postId = postId)
                        localConfig = remoteConfig.data
                    }
                    is LandaZoResponse.Error -> return remoteConfig
                }
            }
            updateCrashSystemManagerStatus(localConfig)
            // A failed user fetch replaces the result with that error even though a config was
            // found.
            return when (val response = getUserUseCase.execute(postId)) {
                is LandaZoResponse.Success -> LandaZoResponse.Success(localConfig)
                is LandaZoResponse.Error -> LandaZoResponse.Error(response.error)
            }
        }
    }

    private fun updateCrashSystemManagerStatus(config: Config?) {
        // A config without the flag leaves crash catching enabled.
        val isCrashCatchToolEnabledConfig = config?.mobileSdk?.isCrashCatchToolEnabled ?: true
        CrashSystemManager.setIsEnabledByConfig(isCrashCatchToolEnabledConfig)
    }
}
