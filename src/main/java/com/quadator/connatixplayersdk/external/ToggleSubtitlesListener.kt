package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException

/**
 * Listener interface for handling subtitle toggle operations in the player.
 */
public interface ToggleSubtitlesListener : Fallible<ElementsAPIException>
