package com.wellarex.nypost.utils

import android.os.Bundle
import android.os.Parcel
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger

/**
 * Helper that logs bundle state details to Crashlytics.
 * */
object BinderCrashHelper {
    /** A log event with some state details */
    fun logState(state: Bundle, cl: CrashlyticsLogger) {
        cl.log("State bundle log", listOf(
            "STATE_SIZE" to getBundleSizeInBytes(state).toString(),
            "STATE_CONTENT" to state.toString()
        ))
    }

    /** Obtain the bundle size by serializing it in memory. It's used only to log the transaction size. */
    private fun getBundleSizeInBytes(bundle: Bundle): Int {
        // The size is taken from the marshalled bytes before the parcel goes back to the pool.
        val parcel = Parcel.obtain()
        // Writing the whole bundle gives roughly the byte count it adds to a binder transaction.
        parcel.writeValue(bundle)
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes.size
    }
}
