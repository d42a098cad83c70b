/*
 * Holds how long a cached config stays fresh, 1800 seconds by default, and tests a refresh time in
 * milliseconds against it. A null update restores the default.
 */
package landaZo.core.data.repository

internal class ConfigValidationTimeHandler() {
    private var configValidationTimeSeconds: Long =
        CONFIG_VALIDATION_TIME_SECONDS

    fun updateConfigValidationTimeSeconds(seconds: Long?) {
        configValidationTimeSeconds =
            seconds ?: CONFIG_VALIDATION_TIME_SECONDS
    }

    /**
     * The comparison is strict: with a refresh at 0 ms and 1800 s, the data is already stale at
     * 1,800,000 ms.
     */
    fun isDataValid(lastRefreshedTime: Long): Boolean =
        lastRefreshedTime + (configValidationTimeSeconds * 1_000) > System.currentTimeMillis()

    companion object {
        private const val CONFIG_VALIDATION_TIME_SECONDS = 1800L
    }
}
