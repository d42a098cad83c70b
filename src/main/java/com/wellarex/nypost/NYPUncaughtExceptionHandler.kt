package com.wellarex.nypost

import timber.log.Timber

/**
 * Logs an uncaught exception, then hands it on to the handler that was installed before this one
 * (the crash reporter's or the platform's), so the crash is still reported and the process ends.
 */
class NYPUncaughtExceptionHandler(
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.e(throwable, "Uncaught exception in thread %s", thread.name)
        previousHandler?.uncaughtException(thread, throwable)
    }
}
