/*
 * Holds a player configuration as a kotlinx-serializable record: player and customer ids, app
 * settings, optional player settings, media or playlist selection and five free custom parameters.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.models.AppSettings
import com.quadator.connatixplayersdk.external.models.AppSettingsSerializer
import kotlinx.serialization.Serializable

/**
 * Every nullable field defaults to null, so input without it still decodes; the two settings
 * fields use their own serializers, and _appSettings is a var, so it can be replaced after
 * decoding.
 */
@Serializable
internal data class ElementsConfigSurrogate(
    val playerId: String,
    val customerId: String,
    @Serializable(AppSettingsSerializer::class)
    var _appSettings: AppSettings,
    @Serializable(PlayerSettingsSerializer::class)
    val settings: PlayerSettings? = null,
    val mediaId: String? = null,
    val mediaIdList: List<String>? = null,
    val useMediaIdListAsPlaylist: Boolean? = null,
    val playlistId: String? = null,
    val customParam1: String? = null,
    val customParam2: String? = null,
    val customParam3: String? = null,
    val customParam4: String? = null,
    val customParam5: String? = null
)
