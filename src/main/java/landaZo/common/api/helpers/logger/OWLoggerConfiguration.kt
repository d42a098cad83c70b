package landaZo.common.api.helpers.logger

/**
 * Interface used to configure the logger.
 */
public fun interface OWLoggerConfiguration {

    /**
     * Update the logger when it sends a log.
     */
    public fun sendLog(logLevel: Int, tag: String?, message: String, e: Throwable?)
}
