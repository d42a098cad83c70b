/*
 * Holds nullable player display settings (sizing, colors, logo, orientation) and sends its
 * serialization through CustomizationSerializer instead of a generated serializer.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

@Serializable(with = CustomizationSerializer::class)
data class Customization(
    val responsive: Boolean?,
    val ratioWidth: Int?,
    val ratioHeight: Int?,
    val fixedWidth: Int?,
    val fixedHeight: Int?,
    val showMuteWatermark: Boolean?,
    val showExpandButton: Boolean?,
    val closedCaptionDefault: Boolean?,
    val iconsColor: String?,
    val accentColor: String?,
    val tooltipTextColor: String?,
    val tooltipBackgroundColor: String?,
    val logoPosition: LogoPosition?,
    val logoURL: String?,
    val orientation: StoryOrientation?,
    val enableNewUI: Boolean? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; nothing
     * shown sets it, so it stays 0.
     */
    var closeButtonState: Int = 0
        private set
}
