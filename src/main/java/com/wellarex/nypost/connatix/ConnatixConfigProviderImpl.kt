/*
 * Reads the connatix_config remote-config string once, when constructed, into a
 * ConnatixConfigModel through Gson and the custom deserializer. Each request then maps that model
 * into an ElementsConfig.
 */
package com.wellarex.nypost.connatix

import com.quadator.connatixplayersdk.external.models.AppSettings
import com.quadator.connatixplayersdk.external.models.ElementsConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.util.remoteconfig.RemoteConfig

class ConnatixConfigProviderImpl(val remoteConfig: com.news.screens.util.remoteconfig.RemoteConfig): ConnatixConfigProvider {

    /**
     * Registering the deserializer sends fromJson for ConnatixConfigModel through it, so
     * _appSettings goes through kotlinx.serialization.
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapter(ConnatixConfigModel::class.java, ConnatixConfigDeserializer()).create()
    // Falls back to default settings when the remote config is missing or can't be parsed
    private val connatixConfigModel: ConnatixConfigModel = runCatching {
        // A null string becomes empty, and Gson returns null for empty input; the !! turns that
        // into an exception, so getOrElse still supplies the defaults.
        gson.fromJson(remoteConfig.getString("connatix_config") ?: "", ConnatixConfigModel::class.java)!!
    }.getOrElse {
        ConnatixConfigModel(
                playerId = "YOUR_CONNATIX_PLAYER_ID",
                customerId = "YOUR_CONNATIX_CUSTOMER_ID",
                appSettings = AppSettings(
                    storeURL = "https://publisher.example",
                    domainURL = "https://publisher.example",
                    appCategories = listOf("news"),
                    hasPrivacyPolicy = true,
                    isPaid = false,
                    appPageURL = "https://publisher.example"
                )
        )
    }

    /**
     * A new ElementsConfig is built on each call from the cached model, so later remote-config
     * changes are not picked up.
     */
    override fun getElementsConfig(): ElementsConfig {
        return ElementsConfig(
            playerId = connatixConfigModel.playerId,
            customerId = connatixConfigModel.customerId,
            _appSettings = connatixConfigModel.appSettings
        )
    }
}
