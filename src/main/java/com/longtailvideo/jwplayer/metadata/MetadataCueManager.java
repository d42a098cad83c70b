/*
 * Turns metadata cues into METADATA_CUE_PARSED events sent to two event registries, and decides
 * when each cue goes out. Cues given before enable() is called wait in a queue, while cues stored
 * in the cues list are sent as buffer-change reports show the buffered range reaching their start
 * time. Setup and error events both call reset(), which empties both lists and turns readiness
 * off, so enable() must run again before cues are sent rather than queued.
 */
package com.longtailvideo.jwplayer.metadata;

import com.jwplayer.core.events.setup.SetupEvent;
import com.jwplayer.core.events.setup.SetupListeners;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.MetadataCueParsedEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.meta.MetadataCue;
import com.longtailvideo.jwplayer.bridge.events.BufferEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.ErrorEventRegistry;
import com.longtailvideo.jwplayer.bridge.events.EventRegistry;
import com.longtailvideo.jwplayer.bridge.events.SetupEventRegistry;
import com.longtailvideo.jwplayer.bridge.events.types.BufferEventType;
import com.longtailvideo.jwplayer.bridge.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.bridge.events.types.PlayerEventType;
import com.longtailvideo.jwplayer.bridge.events.types.SetupEventType;

import java.util.ArrayList;
import java.util.List;

public final class MetadataCueManager implements SetupListeners.OnSetupListener, VideoPlayerEvents.OnBufferChangeListener, VideoPlayerEvents.OnErrorListener {
  private JWPlayer player;
  
  private final EventRegistry primaryDispatcher, secondaryDispatcher;
  
  /**
   * Cues waiting for the buffer to reach them; the scheduler adds to it directly, and entries stay
   * in the list after they are sent.
   */
  List cues;
  
  /**
   * Cues passed to dispatchCue while ready is false, kept in arrival order for enable() to replay.
   */
  private List queuedCues;
  
  /**
   * End of the buffered range, in seconds, at the last buffer report; -1 means no report since the
   * last reset.
   */
  private double lastBufferedTime;
  
  private final BufferEventDispatcher bufferRegistry;
  
  private final SetupEventRegistry setupRegistry;
  
  public boolean ready;
  
  private final ErrorEventRegistry errorRegistry;
  
  public MetadataCueManager(EventRegistry primaryDispatcher, EventRegistry secondaryDispatcher, BufferEventDispatcher bufferRegistry, SetupEventRegistry setupRegistry, ErrorEventRegistry errorRegistry) {
    this.lastBufferedTime = -1.0D;
    this.ready = false;
    this.primaryDispatcher = primaryDispatcher;
    this.secondaryDispatcher = secondaryDispatcher;
    this.bufferRegistry = bufferRegistry;
    this.setupRegistry = setupRegistry;
    this.errorRegistry = errorRegistry;
    reset();
    bufferRegistry.addListener(BufferEventType.BUFFER_CHANGE, this);
    setupRegistry.addListener(SetupEventType.SETUP, this);
    errorRegistry.addListener(ErrorEventType.ERROR, this);
  }
  
  public final void reset() {
    this.cues = new ArrayList();
    this.queuedCues = new ArrayList();
    this.ready = false;
    this.lastBufferedTime = -1.0D;
  }
  
  public final void dispatchCue(MetadataCue metadataCue) {
    if (!this.ready) {
      this.queuedCues.add(metadataCue);
      return;
    } 
    MetadataCueParsedEvent metadataCueParsedEvent = new MetadataCueParsedEvent(this.player, metadataCue);
    this.primaryDispatcher.dispatchEvent(PlayerEventType.METADATA_CUE_PARSED, metadataCueParsedEvent);
    this.secondaryDispatcher.dispatchEvent(PlayerEventType.METADATA_CUE_PARSED, metadataCueParsedEvent);
  }
  
  @Override
  public final void onBufferChange(BufferChangeEvent bufferChangeEvent) {
    int bufferPercent = bufferChangeEvent.getBufferPercent();
    double position = bufferChangeEvent.getPosition();
    // The buffered time is the percent of the duration, so 40 percent of 120 s gives 48 s. Because
    // lastBufferedTime starts at -1, a first report of 0 still counts as growth and takes in a cue
    // starting at 0.
    double bufferedTime = bufferPercent / 100.0D * bufferChangeEvent.getDuration();
    double lastTime = this.lastBufferedTime;
    boolean bufferGrew = bufferedTime > lastTime;
    boolean bufferShrank = bufferedTime < lastTime;
    // Dispatch the cues that the buffer now covers
    if (bufferGrew) {
      queueCuesAfter(lastTime, bufferedTime);
    } else if (bufferShrank) {
      // On a shrink, cues are picked from the playhead to the new buffered end, both bounds
      // included, so position 20 s and buffered 30 s select cues starting from 20 s to 30 s.
      queueCuesInRange(position, bufferedTime);
    } 
    this.lastBufferedTime = bufferedTime;
  }
  
  private void queueCuesInRange(double from, double to) {
    for (int index = 0; index < this.cues.size(); index++) {
      MetadataCue metadataCue = (MetadataCue) this.cues.get(index);
      if (from <= metadataCue.getStart() && metadataCue.getStart() <= to)
        dispatchCue(metadataCue); 
    } 
  }
  
  private void queueCuesAfter(double from, double to) {
    for (int index = 0; index < this.cues.size(); index++) {
      MetadataCue metadataCue = (MetadataCue) this.cues.get(index);
      // The lower bound is exclusive, the upper bound inclusive.
      if (from < metadataCue.getStart() && metadataCue.getStart() <= to)
        dispatchCue(metadataCue); 
    } 
  }
  
  /**
   * ready is set before the replay so each queued cue is sent rather than added back to the list
   * being iterated, which would throw ConcurrentModificationException; the queue is cleared
   * afterwards.
   */
  public final void enable() {
    this.ready = true;
    for (MetadataCue metadataCue : (List<MetadataCue>) this.queuedCues)
      dispatchCue(metadataCue); 
    this.queuedCues.clear();
  }
  
  @Override
  public final void onPlayerReady(SetupEvent setupEvent) {
    // Clears state left from the previous setup before taking the new player, which later events
    // carry.
    reset();
    this.player = setupEvent.getPlayer();
  }
  
  @Override
  public final void onError(ErrorEvent errorEvent) {
    reset();
  }
}
