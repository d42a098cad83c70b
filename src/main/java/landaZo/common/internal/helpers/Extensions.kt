/*
 * Reads a typed Parcelable from a Bundle, using the class-aware getter from API 33 and otherwise
 * an untyped read followed by a cast, so a missing key gives null.
 */
package landaZo.common.internal.helpers

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

internal fun <T : Parcelable> Bundle.getParcelableObject(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, clazz)
    } else {
        this.getParcelable<Parcelable>(key)?.let { p -> clazz.cast(p) }
    }
}
