package com.galmedex

import android.util.Log

/**
 * The monitor's log, under one tag; severe marks failures the monitor cannot recover from.
 */
object GalmedexLogger {
	private const val TAG = "Galmedex"

	fun debug(message: String) {
		Log.d(TAG, message)
	}

	fun info(message: String) {
		Log.i(TAG, message)
	}

	fun warn(message: String) {
		Log.w(TAG, message)
	}

	fun error(message: String) {
		Log.e(TAG, message)
	}

	fun severe(message: String) {
		Log.e(TAG, "SEVERE: $message")
	}
}
