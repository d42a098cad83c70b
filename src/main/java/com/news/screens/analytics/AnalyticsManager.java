/*
 * Subscribes to the event bus on construction and routes frame, screen-loaded, share and bookmark
 * events to per-type hooks that log them through Timber; other event types are ignored. Subclasses
 * override the protected send methods to report elsewhere. setPhoneInfo supplies device details
 * that the screen and frame hooks log alongside each event. The bus subscription is held in a
 * CompositeDisposable.
 */
package com.news.screens.analytics;

import com.news.screens.analytics.models.PhoneInfo;
import com.news.screens.events.BookmarkEvent;
import com.news.screens.events.Event;
import com.news.screens.events.EventBus;
import com.news.screens.events.FrameEvent;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.events.ShareEvent;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class AnalyticsManager {
    /**
     * Null until setPhoneInfo is called, in which case the hooks log null.
     */
    protected PhoneInfo phoneInfo;

    protected final EventBus eventBus;

    /**
     * Holds the subscription made in the constructor; disposing it stops event delivery.
     */
    protected final CompositeDisposable disposable = new CompositeDisposable();

    public AnalyticsManager(final EventBus eventBus) {
        this.eventBus = eventBus;
        disposable.add(eventBus.observable()
                .subscribe(this::handleEvent));
    }

    /**
     * Checks run in order, so an event matching several types reaches only the first matching
     * hook.
     */
    public void handleEvent(Event event) {
        if(event instanceof FrameEvent) {
            sendFrameEventToAnalytics((FrameEvent) event);
        } else if (event instanceof ScreenLoaded) {
            sendScreenLoadedToAnalytics((ScreenLoaded) event);
        } else if(event instanceof ShareEvent) {
            sendShareToAnalytics((ShareEvent) event);
        } else if(event instanceof BookmarkEvent) {
            sendBookmarkToAnalytics((BookmarkEvent) event);
        }
    }

    public void setPhoneInfo(final PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    protected void sendScreenLoadedToAnalytics(ScreenLoaded event) {
        Timber.d("Screen loaded: %s", event);
        Timber.d("Container info for the screen: %s", event.containerInfo);
        Timber.d("Phone info for the screen: %s", phoneInfo);
    }

    protected void sendFrameEventToAnalytics(FrameEvent event) {
        Timber.d("Event received loaded: %s", event);
        Timber.d("Container info for the event: %s", event.getInfo());
        Timber.d("Phone info for the event: %s", phoneInfo);
    }

    protected void sendShareToAnalytics(ShareEvent event) {
        Timber.d("Share event received: %s", event.getContainerInfo());
    }

    protected void sendBookmarkToAnalytics(BookmarkEvent event) {
        Timber.d("Bookmark event received: %s,isSave = %s", event.getContainerInfo(), event.isSave());
    }
}
