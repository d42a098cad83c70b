package com.wellarex.nypost.ui.audio

/**
 * Fullscreen-player analytics event whose action is Play.
 */
class PlayFullScreenPersistent :PersistentFullscreenPlayerEvent("Play")
