/*
 * Concrete disabled-SDK error that replaces the base message with its own text.
 */
package landaZo.common.internal.exceptions

internal class SPSdkDisabledException : OWSdkDisabledException() {
    override val message =
        "The Southwind SDK was disabled. Please contact SOUTHWIND team via mobile@southwind.example"
}
