/*
 * Flat serializable shape for player customization settings, in which every field is nullable and
 * defaults to null so that any subset of settings can be given.
 */
package com.quadator.connatixplayersdk

import kotlinx.serialization.Serializable

/**
 * Sizes, positions and states are kept as plain Ints and colors and URLs as plain Strings, with no
 * range or format checks in this class.
 */
@Serializable
internal data class ElementsCustomizationSurrogate(
    val responsive: Boolean? = null,
    val ratioWidth: Int? = null,
    val ratioHeight: Int? = null,
    val fixedWidth: Int? = null,
    val fixedHeight: Int? = null,
    val showMuteWatermark: Boolean? = null,
    val showExpandButton: Boolean? = null,
    val closedCaptionDefault: Boolean? = null,
    val closedButtonState: Int? = null,
    val iconsColor:String? = null,
    val accentColor: String? = null,
    val tooltipTextColor: String? = null,
    val tooltipBackgroundColor: String? = null,
    val logoPosition: Int? = null,
    val logoUrl: String? = null,
    val enableNewUI: Boolean? = null,
    val showVideoTitle: Boolean? = null,
    val displayAdCountdown: Boolean? = null,
    val symbolUrl: String? = null,
    val alwaysDisplayControls: Boolean? = null,
    val playlistThumbnail: String? = null,
    val playlistName: String? = null,
    val playlistDescription: String? = null,
    val thumbnailQuality: Int? = null,
    val hasExternalFullscreenFunctionality: Boolean? = null

) {
    /**
     * The empty companion still carries the plugin-generated serializer() function, so callers
     * reach it as ElementsCustomizationSurrogate.serializer().
     */
    companion object {}
}
