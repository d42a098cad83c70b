package landaZo.core

import android.app.Activity

interface OWPermissionsProvider {
    /**
     * Takes the activity because the alert is shown on it.
     */
    fun showNonNativeAlert(
        activity: Activity,
        permissionsRequestType: LandaZoPermissionsManager.PermissionsRequestType
    )
}
