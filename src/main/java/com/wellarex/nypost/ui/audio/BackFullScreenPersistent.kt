/*
 * Sent by the fullscreen player's back tap, labelled "Skip Reverse".
 */
package com.wellarex.nypost.ui.audio

class BackFullScreenPersistent : PersistentFullscreenPlayerEvent("Skip Reverse")
