package landaZo.common.internal.exceptions

import landaZo.common.api.exceptions.OWError

/**
 * The host called the SDK before setting its spot id.
 */
internal class OWMissingSpotIdException : OWError() {
    override val message = "Missing spot id: set it on the SDK's manager first"
}
