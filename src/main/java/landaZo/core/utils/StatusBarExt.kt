package landaZo.core.utils

import android.app.Activity
import androidx.annotation.ColorInt

/** The activity's status bar takes [color]. */
fun setStatusBarColor(activity: Activity, @ColorInt color: Int) = activity.setStatusBarColor(color)

/** A light status bar: dark icons over a light colour. */
fun setLightStatusBar(activity: Activity) = activity.showDarkStatusBarIcons()

fun setLightStatusBarIcons(activity: Activity) = setLightStatusBar(activity)
