/*
 * Reads typed Parcelable and Serializable values from a Bundle or an Intent's extras, using the
 * class-checked getter on API 33 and up and an untyped getter plus a cast below that.
 */
package landaZo.common.helpers

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, clazz)
    } else {
        // Below API 33, here and in getSerializableCompat, a stored value of another class makes
        // the cast throw ClassCastException, while an absent key gives null.
        @Suppress("DEPRECATION")
        (this.getParcelable<Parcelable>(key)?.let { clazz.cast(it) })
    }
}

/**
 * Returns null when the intent has no extras.
 */
fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? =
    extras?.getParcelableCompat(key, clazz)

fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        (this.getSerializable(key)?.let { clazz.cast(it) })
    }
}

fun <T : Serializable> Intent.getSerializableExtraCompat(key: String, clazz: Class<T>): T? =
    extras?.getSerializableCompat(key, clazz)
