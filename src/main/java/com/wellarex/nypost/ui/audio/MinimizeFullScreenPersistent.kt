/*
 * Sent when the fullscreen player's arrow is tapped, before it finishes.
 */
package com.wellarex.nypost.ui.audio

class MinimizeFullScreenPersistent : PersistentFullscreenPlayerEvent("Minimize")
