package com.quadator.connatixplayersdk.external

/**
 * Listener interface for handling subtitle toggle operations in the player.
 */
public interface ToggleSubtitlesListener : Fallible<ElementsAPIException>
