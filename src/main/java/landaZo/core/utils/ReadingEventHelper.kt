/*
 * Keeps a running total of reading seconds in preferences. A stored start time marks an open
 * session, and saving adds the seconds since that start to the stored total. Both restartTimer and
 * stopTimer save before they change the start time.
 */
package landaZo.core.utils

import java.util.concurrent.TimeUnit
import landaZo.core.data.local.preferences.SharedPreferencesProvider

private const val UNSET = 0L

internal class ReadingEventHelper(private val prefs: SharedPreferencesProvider) {

    private val elapsedTime: Long
        get() {
            val now = System.currentTimeMillis()
            val start = prefs.getReadingStartTime()
            // An unset or negative start counts as zero elapsed time, so the stored total comes
            // back unchanged. Example: a start 10,000 ms ago with a stored total of 50 gives 60.
            val diffMillis = now - if (start <= UNSET) now else start
            val diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diffMillis)
            return prefs.getTotalReadingSeconds() + diffSeconds
        }

    fun restartTimer() {
        saveElapsedTime()
        startTimer()
    }

    fun getStoredSeconds(): Long = prefs.getTotalReadingSeconds()

    fun clearReadingData() {
        prefs.clearReadingTime()
    }

    fun startTimer() {
        prefs.setReadingStartTime(System.currentTimeMillis())
    }

    fun stopTimer() {
        saveElapsedTime()
        // Clearing the start makes later saves add nothing until startTimer runs again.
        resetStartTime()
    }

    fun saveElapsedTime() {
        prefs.setTotalReadingSeconds(elapsedTime)
    }

    private fun resetStartTime() {
        prefs.setReadingStartTime(UNSET)
    }
}
