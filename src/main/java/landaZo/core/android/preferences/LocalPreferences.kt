package landaZo.core.android.preferences

/**
 * In-memory copies of the spot id and page view id, so that reads skip the disk once a value is
 * known. Empty until saved or first read from the preferences.
 */
internal object LocalPreferences {
    var spotId: String = ""
    var pageViewId: String = ""
}
