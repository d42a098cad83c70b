package com.quadator.connatixplayersdk.external

/**
 * The player's settings inside a config; the modes are the ints the player script takes.
 */
data class PlayerSettings(
    val playbackMode: Int? = null,
    val defaultSoundMode: Int? = null,
    val nextVideoMode: Int? = null,
    val customization: Customization? = null,
    val playlist: List<PlayItem>? = null,
    val disableAdvertising: Boolean? = null,
    val advertising: Advertising? = null,
    val disableClickUrl: Boolean? = null,
    val disableCTARendering: Boolean? = null,
    val disableStoryProgressBarRendering: Boolean? = null,
    val disableTitleRendering: Boolean? = null,
    val outstreamAdAsContent: Boolean? = null,
    val pauseAdWhenFinished: Boolean? = null,
    val outstreamSettings: OutstreamSettings? = null
)
