/*
 * Sent by the fullscreen player's forward tap, labelled "Skip Forward".
 */
package com.wellarex.nypost.ui.audio

class FFddFullScreenPersistent : PersistentFullscreenPlayerEvent("Skip Forward")
