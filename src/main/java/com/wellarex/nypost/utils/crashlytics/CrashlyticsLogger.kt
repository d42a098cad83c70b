/*
 * All methods here have default bodies. Both logScreenViewed overloads build a "Screen viewed"
 * parameter list, drop the null values and pass it to log, which formats one line and sends it to
 * Crashlytics. SCREEN_CLASS is the implementing class's simple name, because javaClass is the
 * implementer's runtime class.
 */
package com.wellarex.nypost.utils.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.news.screens.analytics.models.ContainerInfo
import timber.log.Timber

/**
 * Leaves breadcrumbs in the crash reports: events with their parameters, and the screens viewed.
 */
interface CrashlyticsLogger {

    fun log(eventName: String?, params: List<Pair<String, Any?>>? = null) {
        val message = buildString {
            // Without an event name, the implementer's class name becomes the message; log("Tap",
            // listOf("id" to 3)) gives "Tap | id=3".
            append(eventName ?: javaClass.simpleName)
            params?.forEach { (key, value) -> append(" | ").append(key).append('=').append(value) }
        }
        // Crashlytics throws when Firebase is not initialised in this process; the breadcrumb goes to the log then.
        runCatching { FirebaseCrashlytics.getInstance().log(message) }
            .onFailure { Timber.d(message) }
    }

    fun logScreenViewed(
        containerInfo: ContainerInfo? = null,
        id: String? = null,
        caller: String? = null,
        params: String? = null,
    ) {
        // Only parameters that were given appear in the message; SCREEN_CLASS is never null and
        // always comes first.
        log(
            "Screen viewed", listOf(
                "SCREEN_CLASS" to javaClass.simpleName,
                "CONTAINER_TYPE" to containerInfo?.type,
                "CONTAINER_TITLE" to containerInfo?.title,
                "ID" to id,
                "CALLER" to caller,
                "PARAMS" to params
            ).filter { it.second != null }
        )
    }

    fun logScreenViewed(
        screenId: String? = null,
        screenName: String? = null,
        screenTitle: String? = null,
        screenType: String? = null,
        section: String? = null,
    ) {
        log(
            "Screen viewed", listOf(
                "SCREEN_CLASS" to javaClass.simpleName,
                "SCREEN_ID" to screenId,
                "SCREEN_NAME" to screenName,
                "SCREEN_TITLE" to screenTitle,
                "SCREEN_TYPE" to screenType,
                "SECTION" to section
            ).filter { it.second != null }
        )
    }
}
