package landaZo.core

import android.Manifest

object Constants {
    /**
     * Permissions needed for images; only the camera is listed.
     */
    val NEEDED_PERMISSIONS_FOR_IMAGE = listOf(Manifest.permission.CAMERA)

    /** The permissions the image button needs the app to declare (the older comment screen's name). */
    fun getAndroid13PermissionsCollection(): List<String> = NEEDED_PERMISSIONS_FOR_IMAGE
}
