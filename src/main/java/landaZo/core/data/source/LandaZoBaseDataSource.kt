/*
 * Gives data sources one shared way to turn a caught exception into an error response.
 */
package landaZo.core.data.source

import landaZo.common.internal.exceptions.SPNoInternetConnectionException
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.exceptions.NoInternetConnectionIOException

internal interface LandaZoBaseDataSource {
    fun debugHandlingException(e: Exception): LandaZoResponse.Error<Any> {
        // Only the IO no-connection exception is swapped for the SP one; any other exception is
        // wrapped unchanged.
        val exception = if (e is NoInternetConnectionIOException) {
            SPNoInternetConnectionException()
        } else {
            e
        }
        return LandaZoResponse.Error(exception)
    }
}
