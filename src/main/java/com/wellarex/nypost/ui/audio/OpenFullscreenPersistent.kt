/*
 * Persistent-player analytics event whose action is Maximize, with no label.
 */
package com.wellarex.nypost.ui.audio

class OpenFullscreenPersistent : PersistentPlayerEvent("Maximize")
