/*
 * Prints a message with its arguments formatted into it under a fixed prefix, and skips empty
 * messages.
 */
package com.velledex.parselyandroid

internal object Logging {
    @JvmStatic
    fun log(logString: String, vararg objects: Any?) {
        if (logString == ""){
            return
        }
        val log = String.format(
                "[Velledex] $logString",
                *objects
        )
        println(log)
    }
}
