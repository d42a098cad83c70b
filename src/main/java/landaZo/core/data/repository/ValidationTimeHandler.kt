/*
 * Decides whether a refresh timestamp in milliseconds is still fresh, using a six-hour default
 * window that can be changed to any positive number of seconds.
 */
package landaZo.core.data.repository

class ValidationTimeHandler {

    private var validationTime: Long = 60 * 60 * 6

    fun isValid(lastRefreshedTime: Long): Boolean {
        // The window is in seconds and is scaled to milliseconds, so the default 21600 seconds
        // adds 21,600,000 ms.
        return (lastRefreshedTime + validationTime * 1000) > System.currentTimeMillis()
    }

    fun setValidationTime(seconds: Long) {
        if (seconds > 0) {
            validationTime = seconds
        }
    }
}
