package landaZo.core.data.remote.analytics

/**
 * The font family a configuration event reports, by its lowercase name. No event of the SDK
 * names one yet, so it has no values.
 */
internal enum class AnalyticsFontFamily
