/*
 * Small Context helpers that read orientation, convert dp to whole pixels, check runtime
 * permissions, unwrap ContextWrapper chains to reach an Activity, and resolve theme color
 * attributes. Each helper keeps no state and reads only the given context's resources, theme or
 * permission state.
 */
@file:JvmName("ContextExtension")

package com.news.screens.util.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.TypedValue
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

internal val Context.orientation: Int
    get() = resources.configuration.orientation

internal fun Context.isInPortraitOrientation() = orientation == Configuration.ORIENTATION_PORTRAIT

internal fun Context.dpToPx(dp: Int) = dpToPx(dp.toFloat())

internal fun Context.dpToPx(dp: Float): Int {
    val dm = resources.displayMetrics
    // applyDimension scales by display density; for example 2.5 dp at density 3.0 gives 7.5 px,
    // which roundToInt makes 8.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm).roundToInt()
}

internal fun Context.checkSelfPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

internal fun Context.checkSelfAnyLocationPermissionGranted(): Boolean {
    return checkSelfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
            checkSelfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
}

internal fun Context.getActivity(): Activity? {
    var context = this
    while (context !is Activity) {
        // Walks down baseContext links; reaching a context that is neither an Activity nor a
        // wrapper ends the search with null.
        context = (context as? ContextWrapper)?.baseContext ?: return null
    }
    return context
}

internal fun Context.getThemeColor(attr: Int): Int {
    val array = TypedValue()
    // The boolean result is ignored, so an unresolved attribute returns whatever data the fresh
    // TypedValue holds.
    theme.resolveAttribute(attr, array, true)
    return array.data
}
