/*
 * Carries player display options (sizing, aspect ratio, button visibility, colors, logo and
 * orientation) as a kotlinx.serialization data class whose properties are all nullable.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each one as optional: decoding
 * input that omits a key gives null for it rather than failing.
 */
@Serializable
internal data class CustomizationSurrogate(
    val responsive: Boolean? = null,
    val ratioWidth: Int? = null,
    val ratioHeight: Int? = null,
    val fixedWidth: Int? = null,
    val fixedHeight: Int? = null,
    val showMuteWatermark: Boolean? = null,
    val showExpandButton: Boolean? = null,
    val closedCaptionDefault: Boolean? = null,
    val closeButtonState: Int? = null,
    val iconsColor: String? = null,
    val accentColor: String? = null,
    val tooltipTextColor: String? = null,
    val tooltipBackgroundColor: String? = null,
    val logoPosition: Int? = null,
    val logoURL: String? = null,
    val orientation: Int? = null,
    val enableNewUI: Boolean? = null
);
