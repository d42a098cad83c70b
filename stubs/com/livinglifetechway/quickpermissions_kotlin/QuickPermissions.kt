// Replacement for quickpermissions-kotlin (com.livinglifetechway.quickpermissions_kotlin, not
// served by any registry here): runs a block once Android has granted the permissions, asking
// for them through the activity's result registry when they are not held yet.
@file:JvmName("PermissionsManager")

package com.livinglifetechway.quickpermissions_kotlin

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import java.util.concurrent.atomic.AtomicInteger

private val nextRequest = AtomicInteger()

/**
 * Runs [callback] at once if every permission is granted; otherwise asks for them and runs
 * [callback] if all are granted, or one of the options' denial methods if not. A context that
 * belongs to no activity cannot ask, and nothing runs.
 */
fun Context.runWithPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> Unit
) {
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        callback()
        return
    }
    val activity = findActivity(this) ?: return
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activity.activityResultRegistry.register(
        "quick_permissions_" + nextRequest.incrementAndGet(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        val denied = permissions.filter {
            result[it] != true && ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            denied.isEmpty() -> callback()
            denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                options.permanentDeniedMethod?.invoke()
            else -> options.permissionsDeniedMethod?.invoke()
        }
    }
    launcher.launch(arrayOf(*permissions))
}

private fun findActivity(context: Context): ComponentActivity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is ComponentActivity) return current
        current = current.baseContext
    }
    return null
}
