package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.longtailvideo.jwplayer.core.bridge.types.AdEventType;
import com.longtailvideo.jwplayer.core.bridge.types.EventType;
import com.longtailvideo.jwplayer.core.bridge.types.PlayerEventType;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/***
 * Extension of {@link EventDispatcher} which, during an IMA DAI ad break, only forwards the allowed event types.
 * The ad break state is reset on ad break end and on a new playlist item.
 *
 * @param <T> The event category for the typed forwarding function extending {@link EventDispatcher}
 */
public abstract class AdBreakAwareDispatcher<T extends Enum<T> & EventType> extends EventDispatcher<T> implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener, VideoPlayerEvents.OnPlaylistItemListener {
    /**
     * Matched with List.contains, so entries must be the same enum constants that are later passed
     * to notifyListeners.
     */
    private List allowedTypes;
    /**
     * True only after an IMA DAI break start, and only until a break end or a new playlist item.
     */
    private boolean inAdBreak;

    /***
     * Create a new event dispatcher that is aware of dynamic ad breaks
     *
     * @param handler The event handler
     * @param playerDispatcher The event registry for the player
     * @param adDispatcher The event registry for ad events
     * @param allowedTypes The player events allowable during the ad
     */
    public AdBreakAwareDispatcher(Handler handler, PlayerEventDispatcher playerDispatcher, AdEventDispatcher adDispatcher, Enum[] allowedTypes) {
        super(handler);
        this.allowedTypes = Arrays.asList(allowedTypes);

        // Listener to detect events during the ad break
        playerDispatcher.addListener(PlayerEventType.PLAYLIST_ITEM, this);
        // These registrations hold a reference to this instance for as long as both dispatchers
        // keep it as a listener.
        adDispatcher.addListener(AdEventType.AD_BREAK_START, this);
        adDispatcher.addListener(AdEventType.AD_BREAK_END, this);
    }

    @Override
    final void notifyListeners(Enum type, Set listeners, Event event) {
        boolean inList = allowedTypes.contains(type);

        // Outside an IMA DAI break every event passes. Inside one, only types in allowedTypes
        // pass. Any other type is dropped, not queued or replayed after the break.
        if (!inAdBreak || inList) {
            dispatchToListeners(type, listeners, event);
        }
    }

    abstract void dispatchToListeners(Enum type, Set listeners, Event event);

    @Override
    public void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
        // A break from any other client sets the flag to false, so only IMA DAI breaks ever
        // filter.
        inAdBreak = adBreakStartEvent.getClient() == AdClient.IMA_DAI;
    }

    @Override
    public void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        inAdBreak = false;
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // Resets on a new playlist item, so a break whose end event is never seen stops filtering
        // at the next item.
        inAdBreak = false;
    }
}
