// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its feed loads the stand-in's recommendations.
package tv.melsadex.sdk

import android.content.Context

/** Keeps the API key and test flag the app configures. */
object MelsadexSDK {
    @Volatile
    private var apiKey: String? = null

    @Volatile
    private var isTestMode: Boolean = false

    @JvmStatic
    fun configure(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun setTestMode(testMode: Boolean) {
        isTestMode = testMode
    }
}
