/*
 * Exception with a fixed message saying the SDK was disabled, along with a contact address.
 */
package landaZo.common.exceptions

import landaZo.common.SpotException

internal class SPSdkDisabledException : SpotException() {

    override val message: String = "The LandaZo SDK was disabled. Please contact the SDK team via mobile@sdk-vendor.example"
}
