package com.quadator.connatixplayersdk

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.quadator.connatixplayersdk.external.models.ElementsConfig
import com.quadator.connatixplayersdk.internal.LogLevel
import kotlinx.serialization.json.Json

/**
 * Runs on its own HandlerThread: reads the advertising id (a blocking call), then renders the player
 * page with the config on the WebView's thread and quits the thread. With no network the config is
 * kept for the connectivity callback to render later, and the listener hears that the player is offline.
 */
internal class AdvertisingIdTask(private val player: BasePlayerView, private val thread: HandlerThread) : Runnable {

    override fun run() {
        val config = player.playerConfig as ElementsConfig
        var advertisingId = ""
        try {
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(player.context.applicationContext).id ?: ""
        } catch (e: Exception) {
            if (DebugFlags.enabled) {
                ErrorLogger.logError(LogLevel.ERROR, StringBuilder(), ' ', "Could not get advertising ID: ${e.message}", "InternalConnatixPlayer")
            }
        }
        if (advertisingId.replace("0", "").replace("-", "").isEmpty()) advertisingId = ""
        if (!BasePlayerView.isNetworkConnected(player)) {
            player.cachedPlayerConfig = config
            Handler(Looper.getMainLooper()).post { player.weakListener?.get()?.onConnectionChange(false) }
            thread.quit()
            return
        }
        player.playerWebView.post {
            val bundleId = player.bundleId ?: player.context.packageName
            config._appSettings.deviceID = advertisingId
            config._appSettings.bundleID = bundleId
            config._appSettings.appVersion = try {
                player.context.packageManager.getPackageInfo(player.context.packageName, 0).versionName
            } catch (e: Exception) {
                ""
            }
            BasePlayerView.loadPlayerHtml(
                player, ElementScope.ELEMENTS, Json.encodeToString(ElementsConfig.serializer(), config),
                bundleId, player.debugEnvironment ?: "", false
            )
        }
        thread.quit()
    }
}
