/*
 * Declares the permission steps for a LandaZoPermissionsManager.PermissionsRequestType: reading
 * request codes, checking, requesting, and showing a rationale or settings alert.
 */
package landaZo.core

import android.app.Activity

interface OWPermissionsProvider {
    fun showNonNativeAlert(
        activity: Activity,
        permissionsRequestType: LandaZoPermissionsManager.PermissionsRequestType
    )

    /** The request code of each permission request, as the older comment screen reads it. */
    fun getPermissionRequestCodes(): Map<LandaZoPermissionsManager.PermissionsRequestType, Int>

    fun hasPermission(activity: Activity, permissionsRequestType: LandaZoPermissionsManager.PermissionsRequestType): Boolean

    /**
     * The shown implementation sends the type's code from getPermissionRequestCodes, so results
     * can be matched back to the type.
     */
    fun requestPermission(activity: Activity, permissionsRequestType: LandaZoPermissionsManager.PermissionsRequestType)

    fun showPermissionRationale(activity: Activity, permissionsRequestType: LandaZoPermissionsManager.PermissionsRequestType)
}
