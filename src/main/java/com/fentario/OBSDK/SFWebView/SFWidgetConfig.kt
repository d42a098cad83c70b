/*
 * Holds the settings an SFWebViewWidget is built from. ExploreMoreFullScreenView reads url,
 * widgetId, widgetIndex, installationKey and darkMode from it. The nullable fields may be left
 * null.
 */
package com.fentario.OBSDK.SFWebView

data class SFWidgetConfig(
    val url: String,
    val widgetId: String,
    val widgetIndex: Int,
    val installationKey: String,
    val userId: String?,
    val darkMode:Boolean,
    val extId: String?,
    val extSecondaryId: String?,
    val OBPubImp: String?
) {
    companion object {
        /**
         * TEST fills every non-null field with fixed demo values and leaves each nullable one
         * null.
         */
        val TEST = SFWidgetConfig(
            url = "https://mobile-demo.widgets.example/",
            widgetId = "MB_1",
            widgetIndex = 0,
            installationKey = "YOUR_INSTALLATION_KEY",
            userId = null,
            darkMode = false,
            extId = null,
            extSecondaryId = null,
            OBPubImp = null
        )
    }
}
