/*
 * States emitted by use case flows: Loading, Success with an untyped result, or Failure; only
 * Success reports isSuccessful.
 */
package landaZo.core.sample.usecase

internal sealed class UseCaseResponse<out T> {
    fun isSuccessful() = this is Success

    data object Loading : UseCaseResponse<Nothing>()

    data class Success<T>(val result: Any?) : UseCaseResponse<T>()

    data class Failure(val errorType: ErrorType? = null, val exception: Throwable? = null) : UseCaseResponse<Nothing>()
}
