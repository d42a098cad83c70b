/*
 * Adds Observable extensions that report each error a stream emits to Crashlytics, wrapped as a
 * NetworkException, and also start a delayed performance trace carrying the error details. The
 * pair overload only unpacks ids and delegates to the named-id overload. Logging runs inside
 * doOnError, so it is a side effect and the error still reaches downstream subscribers.
 */
package com.wellarex.nypost.repositories

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.perf.performance
import com.wellarex.nypost.utils.traceDelayed
import io.reactivex.Observable

/**
 * Helper interface to log network errors.
 */
interface ErrorLogger {
    /**
     * The pair is read as (theater id, screen id), so swapping its order swaps both ids in the
     * logged message and trace attributes.
     */
    fun <T> Observable<T>.logError(
        type: NetworkType,
        theaterScreen: Pair<String?, String?>
    ): Observable<T> =
        logError(
            type = type,
            theaterId = theaterScreen.first,
            screenId = theaterScreen.second
        )

    /**
     * With the null defaults, the exception message leaves out the id parts and the trace
     * attributes get empty strings.
     */
    fun <T> Observable<T>.logError(
        type: NetworkType,
        theaterId: String? = null, screenId: String? = null
    ): Observable<T> =
        doOnError { throwable ->
            Firebase.crashlytics.recordException(
                NetworkException.invoke(
                    type = type,
                    originalException = throwable,
                    theaterId = theaterId,
                    screenId = screenId
                )
            )
            // Null ids become empty strings, so theaterId "home" with a null screenId gives
            // "theater-screen" = "home-".
            Firebase.performance.traceDelayed(
                "network_trace",
                listOf(
                    "message" to (throwable.message.orEmpty()),
                    "theaterId" to (theaterId.orEmpty()),
                    "screenId" to (screenId.orEmpty()),
                    "theater-screen" to "${theaterId.orEmpty()}-${screenId.orEmpty()}",
                    "error_type" to throwable.javaClass.simpleName
                ),
                "network_error"
            )
        }
}
