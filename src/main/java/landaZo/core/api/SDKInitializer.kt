/*
 * Hands the application context to the SDK manager singleton at app startup through AndroidX App
 * Startup, with no other initializers required first.
 */
package landaZo.core.api

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import landaZo.core.LandaZoSdkManager

internal class SDKInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Log.d("SDKInitializer", "SDKInitializer: create")
        LandaZoSdkManager.getInstance().initContext(context)
    }

    override fun dependencies() = emptyList<Class<Initializer<*>>>()
}
