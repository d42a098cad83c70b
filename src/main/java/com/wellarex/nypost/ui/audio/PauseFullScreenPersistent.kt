/*
 * Fullscreen-player analytics event whose action is Pause.
 */
package com.wellarex.nypost.ui.audio

class PauseFullScreenPersistent : PersistentFullscreenPlayerEvent("Pause")
