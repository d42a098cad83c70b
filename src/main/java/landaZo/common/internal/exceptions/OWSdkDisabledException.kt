/*
 * Base error for a disabled SDK, with a fixed message that points the reader to support.
 */
package landaZo.common.internal.exceptions

import landaZo.common.api.exceptions.OWError

internal abstract class OWSdkDisabledException : OWError() {
    override val message =
        "The Northwind SDK was disabled. Please contact Northwind team via support@northwind.example"
}
