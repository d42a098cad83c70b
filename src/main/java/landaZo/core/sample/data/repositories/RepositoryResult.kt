/*
 * Repository call outcome: success with an untyped result, or failure with an ErrorType and
 * optional exception.
 */
package landaZo.core.sample.data.repositories

import landaZo.core.sample.usecase.ErrorType

internal sealed class RepositoryResult<T> {
    data class Success<T>(val result: Any?) : RepositoryResult<T>()
    data class Failure<T>(val errorType: ErrorType, val exception: Exception? = null) : RepositoryResult<T>()
}
