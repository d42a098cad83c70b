/*
 * Wraps a suspending Retrofit call so callers get a RepositoryResult instead of an exception: a
 * successful response yields its body, while error responses and thrown exceptions become failures
 * tagged with an ErrorType.
 */
package landaZo.core.sample.data.repositories

import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import landaZo.core.sample.usecase.ErrorType

internal abstract class BaseRepository {
    protected suspend fun remoteCall(call: suspend () -> Response<*>): RepositoryResult<Any?> {
        return try {
            val response = call()
            if (response.isSuccessful) {
                RepositoryResult.Success(response.body())
            } else {
                RepositoryResult.Failure(ErrorType.ANOTHER_ERROR)
            }
        } catch (exception: UnknownHostException) {
            exception.printStackTrace()
            RepositoryResult.Failure(errorType = ErrorType.NETWORK_ERROR, exception = exception)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
            RepositoryResult.Failure(errorType = ErrorType.ANOTHER_ERROR)
        }
    }
}
