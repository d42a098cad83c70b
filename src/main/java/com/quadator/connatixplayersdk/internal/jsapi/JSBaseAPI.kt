/*
 * Builds JavaScript statement strings that call methods on the page's window.player object, each
 * ending in a semicolon so it can be run as a script.
 */
package com.quadator.connatixplayersdk.internal.jsapi

class JSBaseAPI {
    companion object {
        const val player = "window.player"
        fun setVolume(volume: Float) = "$player.setVolume($volume);"
        fun getVolume() = "$player.getVolume();"
        fun getQuality() = "$player.getQuality();"
        fun setQuality(quality: Int) = "$player.setQuality($quality);"
        fun disableAdvertising() = "$player.disableAdvertising();"
        fun enableAdvertising() = "$player.enableAdvertising();"
        /**
         * The macros text is inserted unquoted, so the caller must pass a complete JavaScript
         * expression such as an object literal.
         */
        fun setMacros(macros: String) = "$player.setMacros($macros);"
        fun setPreRollBreak(seconds: Int) = "$player.setPreRollBreak($seconds);"
        fun setPostRollBreak(seconds: Int) = "$player.setPostRollBreak($seconds);"
        fun play() = "$player.play();"
        fun pause() = "$player.pause();"
        fun updateConnectionType(type: Int) =
            "$player.updateConnectionType($type);"
    }
}
