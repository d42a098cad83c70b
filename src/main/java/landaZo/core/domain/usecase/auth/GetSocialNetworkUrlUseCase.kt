/*
 * Builds the URL that starts a social-network login from the spot id and auth token in shared
 * preferences, failing with SdkNotInitializedException when either is missing, and otherwise
 * assembling a gateway URL whose success and cancel targets lead back into the app through a deep
 * link.
 */
package landaZo.core.domain.usecase.auth

import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.local.preferences.spotId
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.errors.exceptions.SdkNotInitializedException
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger
import landaZo.core.utils.logger.OWLogger

class GetSocialNetworkUrlUseCase internal constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val resourceProvider: ResourceProvider,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetSocialNetworkUrlUseCase.InParams, String>(dispatcher.io, errorHandler, owLogger) {

    data class InParams(val query: String) :
        UseCaseParams

    override suspend fun invoke(params: InParams): String {
        val spotId = sharedPreferencesProvider.spotId
        val authToken = sharedPreferencesProvider.authToken
        // Copying both values into locals lets this check smart-cast authToken for replace below;
        // an empty spotId, or a null or empty token, is logged and thrown instead of returning a
        // partial URL.
        if (spotId.isEmpty() || authToken.isNullOrEmpty()) {
            val exception = SdkNotInitializedException()
            OWLogger.e("SdkNotInitializedException: ${exception.message}", exception = exception)
            throw exception
        }
        val deeplinkUrl =
            "sdk-login://" + resourceProvider.getDeepLinkMetadata()

        // Only the literal "Bearer " text is removed, so "Bearer abc" gives token=abc; query is
        // inserted as the path segment as is.
        return "https://mobile-gw.example/social-connect/${params.query}?spot_id=$spotId&token=${
            authToken.replace(
                "Bearer ",
                ""
            )
        }&callback_url=$deeplinkUrl/success&cancel_url=$deeplinkUrl/failure"
    }
}
