/*
 * Builds JavaScript calls on window.player for the Elements player. Members it shares with the
 * other players delegate to JSBaseAPI, so they produce the same text, while the rest build calls
 * that only this player uses.
 */
package com.quadator.connatixplayersdk.internal.jsapi

class JSElementsAPI {
    companion object {
        const val player = "window.player"
        fun getVideoDetails() = "$player.getVideoDetails();"
        fun setVolume(volume: Float) = JSBaseAPI.setVolume(volume)
        fun getQuality() = JSBaseAPI.getQuality()
        fun getAvailableQualities() = "$player.getAvailableQualities();"
        fun setQuality(quality: Int) = JSBaseAPI.setQuality(quality)
        fun setAutoQuality() = "$player.setAutoQuality();"
        fun disableAdvertising() = JSBaseAPI.disableAdvertising()
        fun enableAdvertising() = JSBaseAPI.enableAdvertising()
        fun getVideoDuration() = "$player.getVideoDuration();"
        fun getVideoCurrentPosition() = "$player.getVideoCurrentPosition();"
        fun toggleFullScreen() = "$player.toggleFullscreen();"
        /**
         * The Boolean is rendered as the literal true or false.
         */
        fun toggleSubtitles(shouldShow: Boolean) = "$player.toggleSubtitles($shouldShow);"
        /**
         * A null track yields setSubtitle() with no argument; otherwise the track is inserted
         * unquoted, so passing 'en' with its quotes gives window.player.setSubtitle('en');.
         */
        fun setSubtitle(track: String? = null) = track?.let { "$player.setSubtitle($track);" } ?: "$player.setSubtitle();"
        fun getSubtitles() = "$player.getSubtitles();"
        fun getVideoIndex() = "$player.getVideoIndex();"
        fun setVideoIndex(index: Int) = "$player.setVideoIndex($index);"
        fun setMacros(macros: String) = JSBaseAPI.setMacros(macros)
        fun setPreRollBreak(seconds: Int) = JSBaseAPI.setPreRollBreak(seconds)
        fun setPostRollBreak(seconds: Int) = JSBaseAPI.setPostRollBreak(seconds)
        fun play() = JSBaseAPI.play()
        fun pause() = JSBaseAPI.pause()
    }
}
