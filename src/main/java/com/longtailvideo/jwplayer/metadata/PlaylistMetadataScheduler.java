/*
 * Reads timed metadata from each HLS media playlist and schedules it against playback. On every
 * timeline change the previous ExoPlayer messages are cancelled, the playlist tags are parsed into
 * program-date-time, date-range and other events, and one message per event is posted at that
 * event's playback position; program-date-time and date-range events also become cues handed to
 * MetadataCueManager. When a message fires, handleMessage passes its event to the notifier's
 * listeners, skipping a repeat of the last event until a seek clears it. firstStartMs holds the
 * first playlist start seen for the current item and is cleared on each new playlist item.
 */
package com.longtailvideo.jwplayer.metadata;

import android.os.Handler;

import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.DateRangeEvent;
import com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ProgramDateTimeEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.meta.DateRangeMetadataCue;
import com.jwplayer.pub.api.media.meta.MetadataCue;
import com.jwplayer.pub.api.media.meta.ProgramDateTimeMetadataCue;
import com.longtailvideo.jwplayer.bridge.events.EventRegistry2;
import com.longtailvideo.jwplayer.bridge.events.SeekEventRegistry;
import com.longtailvideo.jwplayer.bridge.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.bridge.events.types.SeekEventType;
import com.longtailvideo.jwplayer.metadata.hls.HlsMetadataParser;
import com.longtailvideo.jwplayer.player.PlayerCore;
import com.longtailvideo.jwplayer.timeline.MetadataTimelineListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class PlaylistMetadataScheduler implements PlayerMessage.Target, JWPlayer.PlayerInitializationListener,
    VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnSeekedListener, MetadataTimelineListener {
  private final long defaultOffset = -1L;
  
  private long firstStartMs = -1L;
  
  private InPlaylistTimedMetadataEvent lastMetadataEvent;
  
  private InPlaylistMetadataNotifier metadataNotifier;
  
  private long playlistStartMs;
  
  public PlayerCore player;
  
  private JWPlayer player2;
  
  private List scheduledMessages;
  
  private List metadataEvents;
  
  private final MetadataCueManager cueManager;
  
  public PlaylistMetadataScheduler(EventRegistry2 playlistRegistry, SeekEventRegistry seekRegistry, MetadataCueManager cueManager, InPlaylistMetadataNotifier metadataNotifier) {
    this.cueManager = cueManager;
    this.metadataEvents = new ArrayList();
    this.scheduledMessages = new ArrayList();
    seekRegistry.addListener(SeekEventType.SEEKED, this);
    playlistRegistry.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    this.metadataNotifier = metadataNotifier;
  }
  
  @Override
  public final void onTimelineChanged(Timeline timeline, Object manifest) {
    clearScheduledMessages();
    if (manifest instanceof HlsManifest) {
      HlsMediaPlaylist mediaPlaylist = ((HlsManifest) manifest).mediaPlaylist;
      long startTimeUs = mediaPlaylist.startTimeUs;
      this.playlistStartMs = startTimeUs / 1000L;
      long startTimeMs = startTimeUs / 1000L;
      if (this.firstStartMs == -1L) {
        this.firstStartMs = startTimeMs;
      } 
      // Offset in whole seconds of this playlist from the first one, so a start of 1,030,500 ms
      // against a first start of 1,000,000 ms gives 30, as integer division drops the remainder.
      // Parsed event times count from this offset.
      long offsetSeconds = (startTimeMs - this.firstStartMs) / 1000L;
      List events = this.metadataEvents = HlsMetadataParser.parseMetadata(mediaPlaylist.tags, this.player2, offsetSeconds);
      // Messages and cues are created only once the player core is set; the parsed events are kept
      // either way.
      if (this.player != null) {
        for (InPlaylistTimedMetadataEvent event : (List<InPlaylistTimedMetadataEvent>) events) {
          long positionMs;
          if (event.getMetadataType() == InPlaylistTimedMetadataEvent.MetadataType.PROGRAM_DATE_TIME) {
            ProgramDateTimeEvent programDateTimeEvent = (ProgramDateTimeEvent) event;
            // Program-date-time positions are the tag's wall-clock time minus the playlist's
            // start, in ms.
            positionMs = programDateTimeEvent.getProgramDateTime().getTime() - this.playlistStartMs;
            MetadataCue cue = new ProgramDateTimeMetadataCue(programDateTimeEvent.getRawTag(), programDateTimeEvent.getStart(), programDateTimeEvent.getEnd(), programDateTimeEvent.getProgramDateTime());
            // Cues at the very start go out at once, later ones wait for the buffer to reach them
            if (cue.getStart() < 1.0) {
              this.cueManager.dispatchCue(cue);
            } else {
              this.cueManager.cues.add(cue);
            } 
          } else if (event.getMetadataType() == InPlaylistTimedMetadataEvent.MetadataType.DATE_RANGE) {
            DateRangeEvent dateRangeEvent = (DateRangeEvent) event;
            Date date = dateRangeEvent.getStartDate();
            if (date != null) {
              positionMs = date.getTime() - this.playlistStartMs;
            } else {
              // Scaled before the cast, so 12.7 s becomes 12,700 ms.
              positionMs = (long) (dateRangeEvent.getStart() * 1000L);
            } 
            MetadataCue cue = new DateRangeMetadataCue(dateRangeEvent.getRawTag(), dateRangeEvent.getStart(), dateRangeEvent.getEnd(), dateRangeEvent.getAttributes(), dateRangeEvent.getId(), dateRangeEvent.getStartDate(), dateRangeEvent.getDuration());
            if (cue.getStart() < 1.0) {
              this.cueManager.dispatchCue(cue);
            } else {
              this.cueManager.cues.add(cue);
            } 
          } else {
            // Here the cast comes before scaling, so 12.7 s gives 12,000 ms.
            positionMs = (long) event.getStart() * 1000L;
          } 
          // Messages are kept after delivery so they fire again when playback passes the same
          // position, for example after seeking back; new Handler() ties delivery to the calling
          // thread's looper, and each message is tracked so the next timeline change can cancel
          // it.
          PlayerMessage message = this.player.exoPlayer.createMessage(this).setPosition(positionMs).setDeleteAfterDelivery(false).setHandler(new Handler()).setPayload(event).send();
          this.scheduledMessages.add(message);
        } 
      } 
    } 
  }
  
  /**
   * Cancels every posted message and forgets them; called first on each timeline change so only
   * the current playlist's events stay scheduled.
   */
  public final void clearScheduledMessages() {
    for (PlayerMessage message : (List<PlayerMessage>) this.scheduledMessages)
      message.cancel(); 
    this.scheduledMessages.clear();
  }
  
  @Override
  public final void handleMessage(int messageType, Object payload) {
    // Equal consecutive events are dropped, so a message that fires again at the same spot reaches
    // listeners once; a seek resets lastMetadataEvent so the event can fire again afterwards.
    if (payload instanceof InPlaylistTimedMetadataEvent && !payload.equals(this.lastMetadataEvent)) {
      InPlaylistTimedMetadataEvent event = this.lastMetadataEvent = (InPlaylistTimedMetadataEvent) payload;
      for (VideoPlayerEvents.OnInPlaylistTimedMetadataListener listener : (Set<VideoPlayerEvents.OnInPlaylistTimedMetadataListener>) this.metadataNotifier.listeners)
        listener.onMeta(event); 
    } 
  }
  
  @Override
  public final void onSeeked(SeekedEvent seekedEvent) {
    this.lastMetadataEvent = null;
  }
  
  @Override
  public final void onPlayerInitialized(JWPlayer jwPlayer) {
    this.player2 = jwPlayer;
  }
  
  @Override
  public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
    this.firstStartMs = -1L;
  }
}
