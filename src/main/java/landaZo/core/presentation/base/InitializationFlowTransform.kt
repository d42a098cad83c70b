/*
 * Combines the current login status with the latest config response into one initialization
 * response. Failures and a missing config response are passed through unchanged.
 */
package landaZo.core.presentation.base

import landaZo.common.internal.model.LoginStatus
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.UseCaseResponse

internal class InitializationFlowTransform :
    suspend (LoginStatus, UseCaseResponse<Config>?) -> UseCaseResponse<BaseInitializationArgs>? {
    override suspend fun invoke(
        loginStatus: LoginStatus,
        configResponse: UseCaseResponse<Config>?
    ): UseCaseResponse<BaseInitializationArgs>? {
        return when (configResponse) {
            is UseCaseResponse.Success -> {
                // Only a successful config produces args, e.g. Success(config) with LOGGEDIN
                // becomes Success(BaseInitializationArgs(config, LOGGEDIN)).
                UseCaseResponse.Success(BaseInitializationArgs(configResponse.data, loginStatus))
            }
            is UseCaseResponse.Failure -> {
                configResponse
            }
            // Null means there is no config response yet, so the caller also gets null.
            null -> {
                null
            }
        }
    }
}
