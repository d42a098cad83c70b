package landaZo.core.crashsystem

/**
 * The crash reporting system the SDK reports to: Sentry when it initializes, else none.
 */
internal enum class OWCrashSystem {
    None,
    Sentry
}
