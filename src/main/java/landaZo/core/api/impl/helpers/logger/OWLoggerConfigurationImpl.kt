/*
 * Filters and dispatches log calls. sendLog drops everything when the level is None; otherwise it
 * forwards the message to each distinct log method whose check against the configured threshold
 * passes.
 */
package landaZo.core.api.impl.helpers.logger

import landaZo.common.api.helpers.logger.OWLoggerConfiguration
import landaZo.common.api.model.logger.OWLogLevel
import landaZo.common.api.model.logger.OWLogMethod
import landaZo.common.api.model.logger.toOWLogLevel

internal object OWLoggerConfigurationImpl : OWLoggerConfiguration {
    val level: OWLogLevel = OWLogLevel.Medium

    val methods: List<OWLogMethod> = listOf(OWLogMethod.Logcat)

    override fun sendLog(
        logLevel: Int,
        tag: String?,
        message: String,
        e: Throwable?
    ) {
        if (level != OWLogLevel.None) {
            // distinct() keeps a method that is listed twice from receiving the same message
            // twice.
            methods
                .distinct()
                .forEach { method ->
                    if (logLevel.toOWLogLevel() >= level) {
                        // With level Medium, a call whose Int converts to an OWLogLevel comparing
                        // less than Medium is dropped for every method.
                        method.sendLog(logLevel, tag, message, e)
                    }
                }
        }
    }
}
