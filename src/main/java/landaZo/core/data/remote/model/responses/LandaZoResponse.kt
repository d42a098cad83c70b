/*
 * Represents an outcome as either Success, carrying a value, or Error, carrying a Throwable.
 */
package landaZo.core.data.remote.model.responses

sealed class LandaZoResponse<out T>(data: T?) {
    data class Success<out T>(val data: T) : LandaZoResponse<T>(data)
    data class Error<out T>(val error: Throwable) : LandaZoResponse<T>(null)
}
