/*
 * Exception with a fixed message reporting that no network connection is available.
 */
package landaZo.common.exceptions

import landaZo.common.SpotException

internal class SPNoInternetConnectionException : SpotException() {

    override val message: String = "No Internet Connection"
}
