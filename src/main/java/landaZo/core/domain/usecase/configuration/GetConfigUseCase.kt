/*
 * Supplies the config, using the locally held one when present and otherwise fetching it remotely
 * for the stored spot id and given post id, then sets the crash tool's status from it and
 * pre-fetches the user. A single mutex serializes calls, so these steps never interleave between
 * callers. A remote fetch that yields null throws ConfigFetchException, while a failed user fetch
 * is only logged.
 */
package landaZo.core.domain.usecase.configuration

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.ConfigRepository
import landaZo.core.data.repository.SdkStateRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.errors.exceptions.ConfigFetchException
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.user.GetUserUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

class GetConfigUseCase internal constructor(
    private val configRepository: ConfigRepository,
    private val sdkStateRepository: SdkStateRepository,
    private val getUserUseCase: GetUserUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    private val owLogger: IOWLogger,
) : BaseUseCase<GetConfigUseCase.InParams, Config>(
        dispatcher.io,
        errorHandler,
        owLogger,
    ) {
    data class InParams(val postId: String) : UseCaseParams

    /**
     * Held for the whole of invoke, including the user fetch, so a slow call holds up every other
     * caller.
     */
    private val mutex = Mutex()

    override suspend operator fun invoke(params: InParams): Config {
        mutex.withLock {
            // Read on every call, even when a local config leaves it unused.
            val spotId = sharedPreferencesProvider.getSpotId()
            val config: Config =
                configRepository.getConfigLocally()?.also {
                    owLogger.d("GetConfigUseCase local config exists")
                } ?: run {
                    configRepository.fetchConfigRemotely(
                        spotId,
                        params.postId,
                    )?.also {
                        owLogger.d("GetConfigUseCase loaded from remote")
                        // Reached only after a remote load, not when the local config is used.
                        sdkStateRepository.enableSdk()
                    } ?: throw ConfigFetchException()
                }

            updateCrashSystemManagerStatus(config)

            val userResponse =
                getUserUseCase(
                    GetUserUseCase.InParams(
                        postId = params.postId,
                    ),
                )

            // A failed user fetch does not fail this call: the config is still returned.
            if (userResponse is UseCaseResponse.Success) {
                // do nothing
            } else if (userResponse is UseCaseResponse.Failure) {
                owLogger.w(
                    message = "GetConfigUseCase: failed to pre-fetch user, SDK continues with config only",
                    tag = TAG,
                )
            }

            return config
        }
    }

    /** The config held locally, as a response; it does not fetch. */
    fun getConfig(): LandaZoResponse<Config> = configRepository.getConfig()

    private fun updateCrashSystemManagerStatus(config: Config?) {
        // A missing mobileSdk section or flag counts as enabled, so the crash tool stays on unless
        // the config sets it to false.
        val isCrashCatchToolEnabled = config?.mobileSdk?.isCrashCatchToolEnabled ?: true
        CrashSystemManager.setIsEnabledByConfig(isCrashCatchToolEnabled)
    }

    companion object {
        private const val TAG = "GetConfigUseCase"
    }
}
