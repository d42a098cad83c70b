/*
 * Builds ErrorEvent records for HTTP failures and native errors. Each one carries the fixed
 * "Android" source, the current user id (empty when it is unavailable) and whether the user is
 * registered. Network errors carry an HttpExceptionPayload of URL, request body and error body,
 * while the other builders carry a NativeExceptionPayload. Every builder is suspend because it
 * awaits the user-id use case and the repository.
 */
package landaZo.core.data.utils

import okhttp3.RequestBody
import okio.Buffer
import retrofit2.HttpException
import landaZo.core.data.repository.UserRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.analytics.ExceptionSource
import landaZo.core.domain.model.ErrorEvent
import landaZo.core.domain.model.HttpExceptionPayload
import landaZo.core.domain.model.NativeExceptionPayload
import landaZo.core.domain.usecase.data
import landaZo.core.domain.usecase.user.GetUserIdUseCase

internal class ErrorEventCreator(
    private val pref: SharedPreferencesProvider,
    private val userRepository: UserRepository,
    private val getUserIdUseCase: GetUserIdUseCase
) {
    /**
     * Writes the body into an in-memory buffer and decodes it as UTF-8, so a null body gives "".
     */
    private fun RequestBody?.readString() = this?.let { requestBody ->
        Buffer().apply {
            requestBody.writeTo(this)
        }.readUtf8()
    } ?: ""

    /**
     * response() may be null, so every read is null-safe; with no response the url is the text
     * "null" and both bodies are empty.
     */
    suspend fun createNetworkError(exception: HttpException) = with(exception.response()) {
        val request = this?.raw()?.request
        val url = request?.url.toString()
        val requestBody = request?.body.readString()
        val responseBody = this?.errorBody()?.string() ?: ""
        val payload = HttpExceptionPayload(url, requestBody, responseBody)
        return@with ErrorEvent(
            DATA_SOURCE,
            ExceptionSource.HTTP,
            getUserIdUseCase().data.orEmpty(),
            userRepository.isUserRegistered(),
            payload,
            null
        )
    }

    /**
     * Pairs the exception's toString() with the caller's message.
     */
    suspend fun createExceptionError(exception: Throwable, error: String) =
        ErrorEvent(
            DATA_SOURCE,
            ExceptionSource.NATIVE,
            getUserIdUseCase().data.orEmpty(),
            userRepository.isUserRegistered(),
            null,
            NativeExceptionPayload(exception.toString(), error)
        )

    suspend fun createNativeError(error: String) =
        ErrorEvent(
            DATA_SOURCE,
            ExceptionSource.NATIVE,
            getUserIdUseCase().data.orEmpty(),
            userRepository.isUserRegistered(),
            null,
            NativeExceptionPayload(error)
        )

    private companion object {
        private const val DATA_SOURCE: String = "Android"
    }

    /** The older screens' name of [createNativeError]. */
    suspend fun createErrorEvent(error: String) = createNativeError(error)
}
