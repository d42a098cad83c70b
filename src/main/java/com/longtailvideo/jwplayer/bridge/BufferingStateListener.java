package com.longtailvideo.jwplayer.bridge;

/**
 * Called by {@link WebResultBridge#handleBufferingState()}.
 */
public interface BufferingStateListener {
  /**
   * Called when the web player reports a buffering state.
   */
  void onBufferingState();
}
