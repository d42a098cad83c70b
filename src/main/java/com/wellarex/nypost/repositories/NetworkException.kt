/*
 * Sealed exception with one subclass per NetworkType. It keeps the failing throwable as its cause,
 * and its message is built from the type and whichever ids are non-null. Callers build it through
 * the companion invoke, which picks the subclass from the type.
 */
package com.wellarex.nypost.repositories

/**
 * Generic Exception defined to register network errors.
 */
sealed class NetworkException(
    type: NetworkType?, originalException: Throwable?,
    theaterId: String?, screenId: String?
) : Exception(buildMessage(type, theaterId, screenId), originalException) {

    class TheaterLoadingException(
        originalException: Throwable?, theaterId: String?, screenId: String?
    ) : NetworkException(NetworkType.Theater, originalException, theaterId, screenId)

    class AppLoadingException(
        originalException: Throwable?, theaterId: String?, screenId: String?
    ) : NetworkException(NetworkType.App, originalException, theaterId, screenId)

    companion object {
        operator fun invoke(
            type: NetworkType, originalException: Throwable?,
            theaterId: String?, screenId: String?
        ): NetworkException = when (type) {
            // This when is exhaustive over the sealed NetworkType, so adding a new type forces a
            // new branch here.
            NetworkType.App -> AppLoadingException(originalException, theaterId, screenId)
            NetworkType.Theater -> TheaterLoadingException(originalException, theaterId, screenId)
        }

        /**
         * For example, Theater with theaterId "t1" and a null screenId gives "Error loading
         * Theater. TheaterId:t1, ", keeping the trailing comma and space.
         */
        private fun buildMessage(type: NetworkType?, theaterId: String?, screenId: String?) =
            buildString {
                append("Error loading $type. ")
                theaterId?.let { append("TheaterId:$theaterId, ") }
                screenId?.let { append("ScreenId:$screenId") }
            }
    }
}
