/*
 * Sends SDK log messages to a pluggable destination. The Logcat variant maps an Android log
 * priority to the matching Log call and uses its fixed tag when the caller gives no tag.
 */
package landaZo.common.api.model.logger

import android.util.Log

sealed class OWLogMethod {
    abstract fun sendLog(logLevel: Int, tag: String?, message: String, e: Throwable?)

    data object Logcat : OWLogMethod() {
        private const val LOG_TAG = "OpenWebSDK"

        override fun sendLog(logLevel: Int, tag: String?, message: String, e: Throwable?) {
            // Priorities outside VERBOSE through ERROR, such as Log.ASSERT or any other int, match
            // no branch and are dropped silently.
            when (logLevel) {
                Log.VERBOSE -> Log.v(tag ?: LOG_TAG, message, e)
                Log.DEBUG -> Log.d(tag ?: LOG_TAG, message, e)
                Log.INFO -> Log.i(tag ?: LOG_TAG, message, e)
                Log.WARN -> Log.w(tag ?: LOG_TAG, message, e)
                Log.ERROR -> Log.e(tag ?: LOG_TAG, message, e)
                else -> {} // do nothing
            }
        }
    }
}
