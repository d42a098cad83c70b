/*
 * Base error whose message is fixed to a no-connection text.
 */
package landaZo.common.internal.exceptions

import landaZo.common.api.exceptions.OWError

internal abstract class OWNoInternetConnectionException : OWError() {
    override val message = "No Internet Connection"
}
