/*
 * Extension functions that write, remove and read SharedPreferences entries addressed by
 * SharedPreferencesKey, storing each under its keyName. Writes dispatch on the value's runtime
 * type. A ByteArray is stored as a Base64 string, and null or an unsupported type writes nothing.
 * setAndCommit persists synchronously through commit, while set and remove use the asynchronous
 * apply.
 */
package landaZo.core.android.preferences

import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit

/**
 * With commit = true the call blocks until the write reaches disk, so the migrator's step order is
 * persisted before the next step runs.
 */
internal fun SharedPreferences.setAndCommit(sharedPreferencesKey: SharedPreferencesKey, value: Any?) {
    val name = sharedPreferencesKey.keyName
    // For example, 2 goes through putInt and 2L through putLong. A Double or null matches no
    // branch and leaves the entry unchanged.
    when (value) {
        is String -> edit(commit = true) { putString(name, value) }
        is Int -> edit(commit = true) { putInt(name, value) }
        is Boolean -> edit(commit = true) { putBoolean(name, value) }
        is Float -> edit(commit = true) { putFloat(name, value) }
        is Long -> edit(commit = true) { putLong(name, value) }
        is ByteArray -> edit(commit = true) { putString(name, Base64.encodeToString(value, Base64.DEFAULT)) }
        else -> { }
    }
}

/**
 * apply updates the in-memory values at once and writes to disk in the background, with no success
 * result.
 */
internal fun SharedPreferences.set(sharedPreferencesKey: SharedPreferencesKey, value: Any?) {
    val name = sharedPreferencesKey.keyName
    when (value) {
        is String -> edit().run {
            putString(name, value)
            apply()
        }

        is Int -> edit().run {
            putInt(name, value)
            apply()
        }

        is Boolean -> edit().run {
            putBoolean(name, value)
            apply()
        }

        is Float -> edit().run {
            putFloat(name, value)
            apply()
        }

        is Long -> edit().run {
            putLong(name, value)
            apply()
        }

        is ByteArray -> edit().run {
            putString(name, Base64.encodeToString(value, Base64.DEFAULT))
            apply()
        }

        else -> {
            // Do nothing.
        }
    }
}

/**
 * Removal is applied asynchronously, unlike setAndCommit's synchronous writes.
 */
internal fun SharedPreferences.remove(sharedPreferencesKey: SharedPreferencesKey) = edit().let {
    it.remove(sharedPreferencesKey.keyName)
    it.apply()
}

/**
 * Lets callers pass the key object; defValue is returned when the name is absent.
 */
internal fun SharedPreferences.getInt(sharedPreferencesKey: SharedPreferencesKey, defValue: Int): Int =
    getInt(sharedPreferencesKey.keyName, defValue)
