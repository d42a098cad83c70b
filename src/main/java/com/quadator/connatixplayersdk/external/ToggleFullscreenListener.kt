package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException

/**
 * Listener interface for handling fullscreen toggle operations in the player.
 */
public interface ToggleFullscreenListener : Fallible<ElementsAPIException>
