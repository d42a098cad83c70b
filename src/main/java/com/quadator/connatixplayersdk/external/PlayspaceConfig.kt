package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.models.AppSettings
import kotlinx.serialization.Serializable

/**
 * Playspace initialization object class.
 *
 * Use this class to define the playspace playerId, customerId, storyId and appSettings.
 *
 * An optional playerSettings parameter can be defined.
 */
@Serializable(with = PlayspaceConfigSerializer::class)
data class PlayspaceConfig(
    val playerId: String,
    val customerId: String,
    val storyId: String?,
    var _appSettings: AppSettings,
    val settings: PlayerSettings?,
    val customParam1: String?,
    val customParam2: String?,
    val customParam3: String?,
    val customParam4: String? = null,
    val customParam5: String? = null) {

    /**
     * Leaves all five custom params null.
     */
    constructor(
        playerId: String,
        customerId: String,
        storyId: String?,
        _appSettings: AppSettings,
        settings: PlayerSettings?
    ) : this(playerId, customerId, storyId, _appSettings, settings, null, null, null, null, null)

    /**
     * Leaves storyId, settings and all custom params null.
     */
    constructor(
        playerId: String,
        customerId: String,
        _appSettings: AppSettings
    ) : this(playerId, customerId, null, _appSettings, null, null, null, null, null, null)
}
