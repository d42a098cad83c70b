/*
 * Holds player settings as a kotlinx.serialization data class whose fields are all nullable and
 * default to null, so keys absent from the input decode to null instead of failing.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

/**
 * The customization, advertising and outstreamSettings properties use the serializer classes named
 * in their annotations; the other properties use the default serializer for their type.
 */
@Serializable
data class PlayerSettingsSurrogate(
    val playbackMode: Int? = null,
    val defaultSoundMode: Int? = null,
    val nextVideoMode: Int? = null,
    @Serializable(with = CustomizationSerializer::class)
    val customization: Customization? = null,
    val playlist: List<PlayItem>? = null,
    val disableAdvertising: Boolean? = null,
    @Serializable(with = AdvertisingSerializer::class)
    val advertising: Advertising? = null,
    val disableClickUrl: Boolean? = null,
    val disableCTARendering: Boolean? = null,
    val disableStoryProgressBarRendering: Boolean? = null,
    val disableTitleRendering: Boolean? = null,
    val outstreamAdAsContent:Boolean? = null,
    val pauseAdWhenFinished:Boolean? = null,
    @Serializable(with = OutstreamSettingsSerializer::class)
    val outstreamSettings: OutstreamSettings? = null,
)
