/*
 * Wraps a metadata list in one EventMessageMetadataEvent and hands it to every listener in the
 * set, with the player from onPlayerInitialized, which stays null until then.
 */
package com.longtailvideo.jwplayer.metadata;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.EventMessageMetadataEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MetadataMessageNotifier implements JWPlayer.PlayerInitializationListener {
  /**
   * Copy-on-write, so dispatch iterates a snapshot and listeners may be added or removed during
   * it.
   */
  public Set<VideoPlayerEvents.OnEventMessageMetadataListener> listeners = new CopyOnWriteArraySet<>();
  
  private JWPlayer player;
  
  public final void dispatchMetadata(List metadataList) {
    EventMessageMetadataEvent event = new EventMessageMetadataEvent(this.player, metadataList);
    for (VideoPlayerEvents.OnEventMessageMetadataListener listener : this.listeners)
      listener.onMeta(event); 
  }
  
  @Override
  public final void onPlayerInitialized(JWPlayer player) {
    this.player = player;
  }
}
