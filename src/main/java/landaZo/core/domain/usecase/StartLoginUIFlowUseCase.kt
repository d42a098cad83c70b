/*
 * Picks and starts a login UI flow from the Config: SSO wins and delegates to
 * LandaZoSdkManager.startLoginUIFlow, otherwise social login opens LoginActivity for the post.
 * Outcomes come back as LandaZoResponse rather than thrown, but only
 * GuestUserCannotPostCommentException is caught on the SSO path and any other exception
 * propagates.
 */
package landaZo.core.domain.usecase

import android.content.Context
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.exceptions.GuestUserCannotPostCommentException
import landaZo.core.domain.exceptions.NoSuchLoginFlowException
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.flow.login.LoginActivity

internal class StartLoginUIFlowUseCase(
    private val sdkManager: LandaZoSdkManager
) {
    /**
     * A null init section or a null flag counts as disabled.
     */
    private fun Config.isSsoEnabled() = this.init?.ssoEnabled == true

    private fun Config.isSocialLoginEnabled() = this.mobileSdk?.isSocialLoginEnabled == true

    fun execute(
        activityContext: Context,
        postId: String,
        config: Config
    ): LandaZoResponse<Unit> {
        // SSO is checked first, so a config with both flags set never reaches social login, and
        // one with neither yields NoSuchLoginFlowException.
        return when {
            config.isSsoEnabled() -> {
                try {
                    callLoginDelegate(activityContext)
                    LandaZoResponse.Success(Unit)
                } catch (exc: GuestUserCannotPostCommentException) {
                    LandaZoResponse.Error(exc)
                }
            }
            config.isSocialLoginEnabled() -> {
                startSocialLogin(activityContext, postId)
                LandaZoResponse.Success(Unit)
            }
            else -> LandaZoResponse.Error(NoSuchLoginFlowException())
        }
    }

    private fun callLoginDelegate(activityContext: Context) {
        sdkManager.startLoginUIFlow(activityContext)
    }

    private fun startSocialLogin(activityContext: Context, postId: String) {
        LoginActivity.start(activityContext, postId)
    }
}
