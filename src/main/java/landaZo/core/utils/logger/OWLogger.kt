/*
 * Sends log calls to the SDK manager's sendLog rather than printing them through Android's Log.
 * The level methods and the shorter debug and error helpers each pass an android.util.Log level
 * constant into one private log function. That function may change the level, then forwards tag,
 * message and exception unchanged. An error whose exception is a NoInternetConnectionIOException
 * is reported as a warning, so missing connectivity never reaches the manager at error level.
 */
package landaZo.core.utils.logger

import android.util.Log
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.errors.exceptions.NoInternetConnectionIOException

object OWLogger: IOWLogger {

    /**
     * Forwards recognised levels to LandaZoSdkManager; any other level value, such as Log.ASSERT,
     * is dropped without sending.
     */
    private fun log(logLevel: Int, tag: String?, message: String, exception: Throwable?) {
        // The manager is looked up again on every call instead of being cached in this object.
        val sdkManager = LandaZoSdkManager.getInstance()
        when (logLevel) {
            Log.ERROR -> {
                // Missing connectivity is reported as a warning rather than an error
                val modifiedLogLevel = if (exception is NoInternetConnectionIOException) {
                    Log.WARN
                } else logLevel

                sdkManager.sendLog(
                        modifiedLogLevel,
                        tag,
                        message,
                        exception
                )
            }
            // These four levels go through with their level unchanged.
            Log.INFO,
            Log.VERBOSE,
            Log.DEBUG,
            Log.WARN -> {
                sdkManager.sendLog(
                        logLevel,
                        tag,
                        message,
                        exception
                )
            }
            else -> {
                return
            }
        }
    }

    /** The short forms the screens call: message and optional exception, no tag. */
    fun debug(message: String, exception: Throwable? = null) = d(message, null, exception)

    /**
     * Same as e with no tag, so the no-connection downgrade in log still applies.
     */
    fun error(message: String, exception: Throwable? = null) = e(message, null, exception)

    override fun v(message: String, tag: String?, exception: Throwable?) {
        log(Log.VERBOSE, tag, message, exception)
    }

    override fun d(message: String, tag: String?, exception: Throwable?) {
        log(Log.DEBUG, tag, message, exception)
    }

    override fun i(message: String, tag: String?, exception: Throwable?) {
        log(Log.INFO, tag, message, exception)
    }

    override fun w(message: String, tag: String?, exception: Throwable?) {
        log(Log.WARN, tag, message, exception)
    }

    override fun e(message: String, tag: String?, exception: Throwable?) {
        // Example: e("x", null, ex) where ex is a NoInternetConnectionIOException reaches sendLog
        // as Log.WARN, while any other exception stays Log.ERROR.
        log(Log.ERROR, tag, message, exception)
    }
}
