package landaZo.core

import android.Manifest

object Constants {
    /**
     * Permissions needed for images; only the camera is listed.
     */
    val NEEDED_PERMISSIONS_FOR_IMAGE = listOf(Manifest.permission.CAMERA)
}
