package landaZo.core.data.remote.datasource

import landaZo.common.internal.exceptions.SPNoInternetConnectionException
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.exceptions.NoInternetConnectionIOException

/**
 * A failed call as the data sources answer it: no connection becomes
 * SPNoInternetConnectionException, as LandaZoBaseDataSource does; anything else is wrapped as is.
 */
internal fun <T> Throwable.toErrorResponse(): LandaZoResponse<T> =
    LandaZoResponse.Error(if (this is NoInternetConnectionIOException) SPNoInternetConnectionException() else this)
