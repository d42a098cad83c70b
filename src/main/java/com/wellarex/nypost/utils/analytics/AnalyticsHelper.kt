/*
 * Process-wide flags held in a singleton; both start false until some caller sets them.
 */
package com.wellarex.nypost.utils.analytics

object AnalyticsHelper {

    var isSharer: Boolean = false
    var isSaver: Boolean = false

}
