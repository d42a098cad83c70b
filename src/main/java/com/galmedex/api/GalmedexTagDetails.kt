/*
 * Holds ad tag identifiers and sanitizes each settable ID when it is written; appName is sanitized
 * when read instead and falls back to a shared default package name that the monitor's captures
 * set.
 */
package com.galmedex.api

import android.content.Context
import com.galmedex.IdSanitizer

class GalmedexTagDetails(adUnitId: String) {
    val adUnitId = IdSanitizer.sanitize(adUnitId)
    var advertiserId = ""
        set(value) {
            field = IdSanitizer.sanitize(value)
        }
    var campaignId = ""
        set(value) {
            field = IdSanitizer.sanitize(value)
        }
    var creativeId = ""
        set(value) {
            field = IdSanitizer.sanitize(value)
        }
    var lineItemId = ""
        set(value) {
            field = IdSanitizer.sanitize(value)
        }
    var sspRefreshCode = ""
        private set
    var appName = ""
        get() {
            // A blank stored value yields the default, which stays empty until
            // setDefaultApplicationName runs.
            return IdSanitizer.sanitize(if (field.isBlank()) defaultApplicationName else field)
        }
        private set

    companion object {
        private var defaultApplicationName = ""

        fun setDefaultApplicationName(context: Context) {
            // The first package name wins, and later calls are ignored.
            if (defaultApplicationName.isBlank()) {
                defaultApplicationName = context.packageName
            }
        }
    }
}
