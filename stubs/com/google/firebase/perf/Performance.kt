// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf, not served by any registry here): measures nothing; traces are written to the log under the tag FirebasePerformance.
@file:JvmName("PerformanceKt")

package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
