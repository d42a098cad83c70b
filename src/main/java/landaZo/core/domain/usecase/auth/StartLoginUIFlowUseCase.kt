package landaZo.core.domain.usecase.auth

import android.content.Context
import landaZo.core.LandaZoSdkManager
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.errors.exceptions.GuestUserCannotPostCommentException
import landaZo.core.domain.errors.exceptions.NoSuchLoginFlowException
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.flow.login.LoginActivity
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.data.remote.model.responses.LandaZoResponse

/**
 * Start UI login flow: the SSO login delegate or the social login screen
 */
internal class StartLoginUIFlowUseCase(
    private val sdkManager: LandaZoSdkManager,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<StartLoginUIFlowUseCase.InParams, Unit>(
    dispatcher.main,
    errorHandler,
    owLogger
) {

    data class InParams(
        val activityContext: Context,
        val postId: String,
        val config: Config
    ) : UseCaseParams

    /**
     * Runs on the main dispatcher because both branches start UI from the given activity context.
     */
    override suspend operator fun invoke(params: InParams) {
        // SSO is checked first, so when both SSO and social login are enabled the SSO delegate
        // wins and the social screen is never opened.
        if (params.config.isSsoEnabled) {
            callLoginDelegate(params.activityContext)
        } else if (params.config.isSocialLoginEnabled) {
            startSocialLogin(params.activityContext, params.postId)
        } else {
            // Reached when neither flag is set, including when the config has no init or mobileSdk
            // section, since a missing section counts as disabled.
            throw NoSuchLoginFlowException()
        }
    }

    private val Config.isSsoEnabled: Boolean
        get() = this.init?.ssoEnabled ?: false

    private val Config.isSocialLoginEnabled: Boolean
        get() = this.mobileSdk?.isSocialLoginEnabled ?: false

    @Throws(GuestUserCannotPostCommentException::class)
    private fun callLoginDelegate(activityContext: Context) {
        sdkManager.startLoginUIFlow(activityContext)
    }

    private fun startSocialLogin(activityContext: Context, postId: String) {
        LoginActivity.start(activityContext, postId)
    }

    /**
     * The older screens' form, run at once from the screen: SSO's login delegate or the social
     * login screen, as the config says; a failure (no config, no login flow, a guest that may not
     * post) comes back as an error response. The SDK's screens carry their own theme.
     */
    @Suppress("UNUSED_PARAMETER", "TooGenericExceptionCaught")
    fun execute(activityContext: Context, postId: String, themeParams: LandaZoThemeParams): LandaZoResponse<Unit> = try {
        val config = (sdkManager.configRepository.getConfig() as? LandaZoResponse.Success)?.data
            ?: throw NoSuchLoginFlowException()
        when {
            config.isSsoEnabled -> callLoginDelegate(activityContext)
            config.isSocialLoginEnabled -> startSocialLogin(activityContext, postId)
            else -> throw NoSuchLoginFlowException()
        }
        LandaZoResponse.Success(Unit)
    } catch (e: Exception) {
        LandaZoResponse.Error(e)
    }
}
