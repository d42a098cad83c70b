/*
 * Wraps RxPermissions so callers can request runtime permissions, gate an observable behind one,
 * or check the current grant synchronously. Each method builds a fresh RxPermissions on the given
 * activity.
 */
package com.sylavel.newskit.data

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

open class NKPermissionsManager {

    fun requestPermissions(activity: FragmentActivity, vararg permissions: String): Observable<Boolean> {
        return RxPermissions(activity).request(*permissions)
    }

    // Emits the given observable if the permission is granted, otherwise an error
    fun <T> ensure(activity: FragmentActivity, observable: Observable<T>, permission: String): Observable<T> {
        val permissions = RxPermissions(activity)
        // The single item only triggers the check. The ensure transformer turns it into one
        // Boolean, prompting the user if needed.
        return Observable.just(1)
                .compose(permissions.ensure(permission))
                .flatMap { granted ->
                    if (granted) observable
                    else permissions.shouldShowRequestPermissionRationale(activity, permission).flatMap { shouldShowRationale ->
                        if (shouldShowRationale)
                            // A rationale flag of true means the user can still be asked again.
                            // False means the system will not show the dialog.
                            Observable.error(SecurityException("Requested permission $permission denied"))
                        else
                            Observable.error(PermissionDialogHiddenException())
                    }
                }
    }

    fun <T> ensure(activity: FragmentActivity, permission: String): ObservableTransformer<T, Boolean> {
        return RxPermissions(activity).ensure(permission)
    }

    fun isGranted(activity: FragmentActivity, permission: String): Boolean {
        // Checks the grant state without ever prompting the user.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

}
