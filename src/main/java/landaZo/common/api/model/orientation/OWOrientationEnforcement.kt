/*
 * Describes orientation enforcement: either one given orientation, or all orientations enabled.
 */
package landaZo.common.api.model.orientation

sealed class OWOrientationEnforcement {
    data class Enable(
        val orientation: OWOrientation
    ) : OWOrientationEnforcement()

    object EnableAll : OWOrientationEnforcement()
}
