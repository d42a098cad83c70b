/*
 * Base error whose message is fixed to a generic server-error text.
 */
package landaZo.common.internal.exceptions

import landaZo.common.api.exceptions.OWError

internal abstract class OWServerErrorException : OWError() {
    override val message = "Server Error"
}
