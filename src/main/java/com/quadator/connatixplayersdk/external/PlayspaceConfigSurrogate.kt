/*
 * Holds a serializable player configuration: player ID, customer ID and app settings are required,
 * settings go through PlayerSettingsSerializer, and every other field defaults to null when
 * absent.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.models.AppSettings
import kotlinx.serialization.Serializable

@Serializable
data class PlayspaceConfigSurrogate(
  val playerId : String,
  val customerId : String,
  val storyId : String? = null,
  var _appSettings : AppSettings,
  @Serializable(PlayerSettingsSerializer::class)
  val settings : PlayerSettings? = null,
  val customParam1: String? = null,
  val customParam2: String? = null,
  val customParam3: String? = null,
  val customParam4: String? = null,
  val customParam5: String? = null
)
