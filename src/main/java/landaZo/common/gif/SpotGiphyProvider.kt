/*
 * Contract for setting up a GIF provider with a context and key.
 */
package landaZo.common.gif

import android.content.Context

interface SpotGiphyProvider {
    fun initialize(activityContext: Context, sdkKey: String)
}
