/*
 * Declares five log levels, from verbose to error, each taking a message and an optional tag and
 * exception that default to null.
 */
package landaZo.core.utils.logger

interface IOWLogger {

    fun v(message: String, tag: String? = null, exception: Throwable? = null)

    fun d(message: String, tag: String? = null, exception: Throwable? = null)

    fun i(message: String, tag: String? = null, exception: Throwable? = null)

    fun w(message: String, tag: String? = null, exception: Throwable? = null)

    fun e(message: String, tag: String? = null, exception: Throwable? = null)

}
