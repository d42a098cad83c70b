/*
 * Builds JavaScript calls on window.player for the Playspace player, covering story position,
 * metadata, layout and CTA labels, and delegates shared playback, quality and ad calls to
 * JSBaseAPI.
 */
package com.quadator.connatixplayersdk.internal.jsapi

class JSPlayspaceAPI {
    companion object {
        const val player = "window.player"
        fun getStoryTimeline() = "$player.getStoryTimeline();"
        fun getStoryMetadata() = "$player.getStoryMetadata();"
        fun setStoryPosition(index: Int) = "$player.setStoryPosition(${index});"
        fun getStoryPosition() = "$player.getStoryPosition();"
        fun setCtaLabel(slideIndex: Int, label: String): String {
            // The label is placed inside a single-quoted JS string literal
            val escapedLabel = label.replace("\\", "\\\\").replace("'", "\\'")
            return "$player.setCtaLabel(${slideIndex}, '${escapedLabel}');"
        }
        fun getStoryId() = "$player.getStoryId();"
        /**
         * Unlike the CTA label, the layout is inserted unquoted, so it must already be a valid
         * JavaScript expression.
         */
        fun setLayout(layout: String) = "$player.setLayout(${layout});"
        fun getLayout() = "$player.getLayout();"
        fun setVolume(volume: Float) = JSBaseAPI.setVolume(volume)
        fun getQuality() = JSBaseAPI.getQuality()
        fun setQuality(quality: Int) = JSBaseAPI.setQuality(quality)
        fun disableAdvertising() = JSBaseAPI.disableAdvertising()
        fun enableAdvertising() = JSBaseAPI.enableAdvertising()
        fun setMacros(macros: String) = JSBaseAPI.setMacros(macros)
        fun setPreRollBreak(seconds: Int) = JSBaseAPI.setPreRollBreak(seconds)
        fun setPostRollBreak(seconds: Int) = JSBaseAPI.setPostRollBreak(seconds)
        fun play() = JSBaseAPI.play()
        fun pause() = JSBaseAPI.pause()
    }
}
