/*
 * Holds the player id, customer id and app settings from remote config; the SerializedName keys
 * match those the deserializer reads.
 */
package com.wellarex.nypost.connatix

import com.quadator.connatixplayersdk.external.models.AppSettings
import com.google.gson.annotations.SerializedName

data class ConnatixConfigModel(
    @SerializedName("playerId")
    val playerId: String,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("_appSettings")
    val appSettings: AppSettings
)
