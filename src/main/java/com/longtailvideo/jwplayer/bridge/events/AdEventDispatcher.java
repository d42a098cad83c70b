/*
 * Delivers advertising events by casting the event and each listener to the concrete types that
 * match its AdEventType. EventDispatcher.dispatchEvent posts this method to the handler only when
 * the type has at least one listener, so the switch runs on the handler's thread with a non-empty
 * set. The listener casts rely on addListener having checked that each listener implements the
 * interface of its type. An event object of the wrong class throws ClassCastException at the cast
 * that opens its case, before any listener is called.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakIgnoredEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdClickEvent;
import com.jwplayer.pub.api.events.AdCompanionsEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdErrorEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdLoadedEvent;
import com.jwplayer.pub.api.events.AdLoadedXmlEvent;
import com.jwplayer.pub.api.events.AdMetaEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdRequestEvent;
import com.jwplayer.pub.api.events.AdScheduleEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.AdStartedEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.AdViewableImpressionEvent;
import com.jwplayer.pub.api.events.AdWarningEvent;
import com.jwplayer.pub.api.events.BeforeCompleteEvent;
import com.jwplayer.pub.api.events.BeforePlayEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.core.bridge.types.AdEventType;

import java.util.Set;

/**
 * EventDispatcher for {@link AdvertisingEvents}.
 */
public final class AdEventDispatcher extends EventDispatcher<AdEventType> {
    /**
     * All notifications reach listeners through runnables posted to this handler, never directly
     * from dispatchEvent.
     */
    public AdEventDispatcher(Handler handler) {
        super(handler);
    }

    /**
     * The set passed in is the live CopyOnWriteArraySet for the type; its iterator works on a
     * snapshot, so a listener added or removed during a loop does not change who receives the
     * current event.
     */
    @Override
    final void notifyListeners(Enum type, Set listeners, Event event) {
        AdEventType eventType = (AdEventType) type;
        // A type with no case below does nothing, and its listeners are not called.
        switch (eventType) {
            // AdBreakAwareDispatcher instances register here in their constructors and start
            // filtering player events when this case notifies them.
            case AD_BREAK_START:
                AdBreakStartEvent adBreakStart = (AdBreakStartEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdBreakStartListener) elem).onAdBreakStart(adBreakStart);
                }
                // Every break is needed: falling through would cast the same event to the next
                // case's class and throw ClassCastException.
                break;
            // AdBreakAwareDispatcher listeners clear their ad-break filter when notified here.
            case AD_BREAK_END:
                AdBreakEndEvent adBreakEnd = (AdBreakEndEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdBreakEndListener) elem).onAdBreakEnd(adBreakEnd);
                }
                break;
            // An ignored break has its own listener interface and does not notify AD_BREAK_END
            // listeners.
            case AD_BREAK_IGNORED:
                AdBreakIgnoredEvent adBreakIgnored = (AdBreakIgnoredEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdBreakIgnoredListener) elem).onAdBreakIgnored(adBreakIgnored);
                }
                break;
            case AD_CLICK:
                AdClickEvent adClick = (AdClickEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdClickListener) elem).onAdClick(adClick);
                }
                break;
            case AD_COMPANIONS:
                AdCompanionsEvent adCompanions = (AdCompanionsEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdCompanionsListener) elem).onAdCompanions(adCompanions);
                }
                break;
            case AD_COMPLETE:
                AdCompleteEvent adComplete = (AdCompleteEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdCompleteListener) elem).onAdComplete(adComplete);
                }
                break;
            // Errors and warnings are separate types with separate listener interfaces; a warning
            // never reaches an OnAdErrorListener.
            case AD_ERROR:
                AdErrorEvent adError = (AdErrorEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdErrorListener) elem).onAdError(adError);
                }
                break;
            case AD_WARNING:
                AdWarningEvent adWarning = (AdWarningEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdWarningListener) elem).onAdWarning(adWarning);
                }
                break;
            case AD_IMPRESSION:
                AdImpressionEvent adImpression = (AdImpressionEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdImpressionListener) elem).onAdImpression(adImpression);
                }
                break;
            case AD_META:
                AdMetaEvent adMeta = (AdMetaEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdMetaListener) elem).onAdMeta(adMeta);
                }
                break;
            case AD_PAUSE:
                AdPauseEvent adPause = (AdPauseEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdPauseListener) elem).onAdPause(adPause);
                }
                break;
            // AD_LOADED and AD_LOADED_XML are separate types; a listener must register for each
            // one it wants.
            case AD_LOADED:
                AdLoadedEvent adLoaded = (AdLoadedEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdLoadedListener) elem).onAdLoaded(adLoaded);
                }
                break;
            case AD_LOADED_XML:
                AdLoadedXmlEvent adLoadedXml = (AdLoadedXmlEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdLoadedXmlListener) elem).onAdLoadedXml(adLoadedXml);
                }
                break;
            case AD_PLAY:
                AdPlayEvent adPlay = (AdPlayEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdPlayListener) elem).onAdPlay(adPlay);
                }
                break;
            case AD_REQUEST:
                AdRequestEvent adRequest = (AdRequestEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdRequestListener) elem).onAdRequest(adRequest);
                }
                break;
            // Each event is cast once before its loop, so every listener in the set receives the
            // same instance.
            case AD_SCHEDULE:
                AdScheduleEvent adSchedule = (AdScheduleEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdScheduleListener) elem).onAdSchedule(adSchedule);
                }
                break;
            case AD_SKIPPED:
                AdSkippedEvent adSkipped = (AdSkippedEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdSkippedListener) elem).onAdSkipped(adSkipped);
                }
                break;
            case AD_STARTED:
                AdStartedEvent adStarted = (AdStartedEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdStartedListener) elem).onAdStarted(adStarted);
                }
                break;
            case AD_TIME:
                AdTimeEvent adTime = (AdTimeEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdTimeListener) elem).onAdTime(adTime);
                }
                break;
            // BEFORE_PLAY and BEFORE_COMPLETE are routed as ad types, so their listeners are the
            // AdvertisingEvents interfaces, not the player ones.
            case BEFORE_PLAY:
                BeforePlayEvent beforePlay = (BeforePlayEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnBeforePlayListener) elem).onBeforePlay(beforePlay);
                }
                break;
            case BEFORE_COMPLETE:
                BeforeCompleteEvent beforeComplete = (BeforeCompleteEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnBeforeCompleteListener) elem).onBeforeComplete(beforeComplete);
                }
                break;
            // As the last case this needs no break; adding a case after it requires adding one.
            case AD_VIEWABLE_IMPRESSION:
                AdViewableImpressionEvent adViewableImpression = (AdViewableImpressionEvent) event;
                for (Object elem : listeners) {
                    ((AdvertisingEvents.OnAdViewableImpressionListener) elem).onAdViewableImpression(adViewableImpression);
                }
        }
    }
}
