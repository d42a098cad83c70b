package com.quadator.connatixplayersdk.external

/**
 * Listener interface for handling fullscreen toggle operations in the player.
 */
public interface ToggleFullscreenListener : Fallible<ElementsAPIException>
