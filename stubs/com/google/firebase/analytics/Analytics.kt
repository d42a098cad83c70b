// Stand-in for Firebase Analytics (com.google.firebase.analytics, not served by any registry here): sends nothing; each call is written to the log under the tag FA.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics

import com.google.firebase.Firebase
import com.google.firebase.app

/** The instance for the default FirebaseApp. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
