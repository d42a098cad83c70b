/*
 * Holds a use case's outcome: Success with data, or Failure with an error type and exception.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.errors.ErrorType

sealed class UseCaseResponse<out T> {
    fun isSuccessful(): Boolean {
        return this is Success<*>
    }

    data class Success<T>(
        val data: T
    ) : UseCaseResponse<T>()

    data class Failure(
        val errorType: ErrorType,
        val exception: Throwable
    ) : UseCaseResponse<Nothing>()
}

val <T> UseCaseResponse<T>.data: T?
    get() {
        return when (this) {
            is UseCaseResponse.Success<*> -> {
                // A Success holding null also yields null, so null alone doesn't mean Failure.
                this.data as? T
            }
            is UseCaseResponse.Failure -> null
        }
    }
