/*
 * Wraps an error Consumer so that each non-null Throwable is first recorded in Crashlytics and
 * passed to traceDelayed along with the theater and screen ids, then forwarded to the wrapped
 * callback.
 */
package com.wellarex.nypost.ui

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.perf.performance
import com.wellarex.nypost.utils.traceDelayed

import io.reactivex.functions.Consumer

class ContainerErrorCallback(
    private val theaterId: String?,
    private val screenId: String?,
    private val errorCallback: Consumer<Throwable>
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        // A null throwable skips logging but is still forwarded to errorCallback.
        throwable?.run {
            logError(throwable)
        }

        errorCallback.accept(throwable)
    }

    private fun logError(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
        // Null ids become empty strings, so theaterId "t1" with a null screenId gives
        // "theater-screen" = "t1-".
        Firebase.performance.traceDelayed(
            "screen_trace", listOf(
                "theaterId" to (theaterId ?: ""),
                "screenId" to (screenId ?: ""),
                "message" to throwable.message.orEmpty(),
                "error_type" to throwable.javaClass.simpleName,
                "theater-screen" to ((theaterId.orEmpty()) + "-" + (screenId.orEmpty()))
            ), "screen_render_error"
        )
    }
}
