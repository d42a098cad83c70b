/*
 * Handles runtime permissions as a single process-wide OWPermissionsProvider built through
 * getInstance. Each PermissionsRequestType names the permissions it needs and its alert text, and
 * a map gives each type a request code (CREATE_COMMENT_CAMERA is 1). hasPermission checks the
 * grant state, requestPermission asks the system under the mapped code, and the rationale shows
 * the same settings alert as showNonNativeAlert.
 */
package landaZo.core

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.startActivity
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.showAlertDialog

class LandaZoPermissionsManager private constructor(
    private val resourceProvider: ResourceProvider
) : OWPermissionsProvider {

    /**
     * Filled in init, so it is set before any call; a type missing here makes requestPermission
     * throw, because getValue has no default.
     */
    private lateinit var requestCodes: MutableMap<PermissionsRequestType, Int>

    /**
     * All of neededPermissions must be granted; alertTextId is the message of the settings alert.
     */
    enum class PermissionsRequestType(
        val neededPermissions: Array<String>,
        val alertTextId: Int
    ) {
        CREATE_COMMENT_CAMERA(
            neededPermissions = arrayOf(Manifest.permission.CAMERA),
            alertTextId = R.string.landazo_core_no_permissions_alert_text
        )
    }

    init {
        requestCodes = hashMapOf(Pair(PermissionsRequestType.CREATE_COMMENT_CAMERA, 1))
    }

    override fun showNonNativeAlert(
        activity: Activity,
        permissionsRequestType: PermissionsRequestType
    ) {
        // Shows the type's message; the positive button opens the system details screen for this
        // app's package, where the user can grant the permission by hand.
        val alertData = ConversationDialogData(
            message = resourceProvider.getString(permissionsRequestType.alertTextId),
            positiveButtonText = resourceProvider.getString(R.string.landazo_core_no_permissions_alert_setting_btn),
            onPositiveButtonClick = {
                startActivity(
                    activity,
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${activity.packageName}")
                    ),
                    null
                )
            },
            negativeButtonText = resourceProvider.getString(R.string.landazo_core_cancel)
        )
        activity.showAlertDialog(alertData)
    }

    override fun getPermissionRequestCodes(): Map<PermissionsRequestType, Int> = requestCodes

    /**
     * True only when every listed permission is granted, so for the camera type this is true only
     * with CAMERA granted.
     */
    override fun hasPermission(activity: Activity, permissionsRequestType: PermissionsRequestType): Boolean =
        permissionsRequestType.neededPermissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    override fun requestPermission(activity: Activity, permissionsRequestType: PermissionsRequestType) {
        // Android returns the result to the activity under this code, for example 1 for the camera
        // type.
        ActivityCompat.requestPermissions(
            activity,
            permissionsRequestType.neededPermissions,
            requestCodes.getValue(permissionsRequestType)
        )
    }

    /** The rationale is the same alert that leads to the app's settings. */
    override fun showPermissionRationale(activity: Activity, permissionsRequestType: PermissionsRequestType) =
        showNonNativeAlert(activity, permissionsRequestType)

    companion object {
        @Volatile
        private var sInstance: LandaZoPermissionsManager? = null

        // Synchronized, so two threads can't both create an instance; once it exists, later calls
        // ignore their resourceProvider and return the first instance.
        @Synchronized
        fun getInstance(resourceProvider: ResourceProvider): OWPermissionsProvider {

            return sInstance ?: run {
                val instance = LandaZoPermissionsManager(
                    resourceProvider = resourceProvider
                )
                sInstance = instance
                instance
            }
        }
    }
}
