/*
 * Contract for collecting network failures and recovery, and fanning them out to registered
 * listeners.
 */
package landaZo.core.data.remote

import retrofit2.HttpException

internal interface NetworkErrorHandler {
    fun addListener(listener: NetworkErrorListener)

    fun removeListener(listener: NetworkErrorListener)

    fun onError(exception: Exception)

    fun onHttpError(exception: HttpException)

    fun recover()
}
