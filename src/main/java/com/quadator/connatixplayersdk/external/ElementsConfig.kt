/*
 * Carries the IDs, app settings and optional player settings, media, playlist and custom
 * parameters that set up a player, with shorter constructors that leave the optional parts null.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.interfaces.PlayerConfig
import com.quadator.connatixplayersdk.external.models.AppSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through ElementsConfigSerializer instead of the generated serializer.
 */
@Serializable(ElementsConfigSerializer::class)
data class ElementsConfig(
    val playerId: String,
    val customerId: String,
    var _appSettings: AppSettings,
    val settings: PlayerSettings?,
    val mediaId:String?,
    val mediaIdList:List<String>? = null,
    val useMediaIdListAsPlaylist:Boolean? = null,
    val playlistId:String?,
    val customParam1: String?,
    val customParam2: String?,
    val customParam3: String?,
    val customParam4: String? = null,
    val customParam5: String? = null
) : PlayerConfig {
    /**
     * The seven positional nulls fill mediaId through customParam3, and customParam4 and
     * customParam5 keep their null defaults, so nothing beyond the settings is set.
     */
    constructor(playerId: String, customerId: String, _appSettings: AppSettings, settings: PlayerSettings?) :
        this(playerId, customerId, _appSettings, settings, null, null, null, null, null, null, null)

    /**
     * The same as above, except that settings is null too.
     */
    constructor(playerId: String, customerId: String, _appSettings: AppSettings) :
        this(playerId, customerId, _appSettings, null, null, null, null, null, null, null, null)
}
