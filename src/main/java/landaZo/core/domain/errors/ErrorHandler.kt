package landaZo.core.domain.errors

/**
 * Maps a failure of the data layer to the [ErrorType] that use cases report.
 */
interface ErrorHandler {
    fun getError(throwable: Throwable): ErrorType
}
