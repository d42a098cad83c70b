/*
 * Dispatches app events to per-type analytics hooks. Every hook has a default body, so an
 * implementer overrides only the ones it reports. handleEvent matches the event's runtime type and
 * calls one hook. Several defaults forward to sendAnalyticEvent, which itself does nothing until
 * overridden. Events that match no branch are ignored.
 */
package com.wellarex.nypost.utils.analytics

import com.news.screens.events.BookmarkEvent
import com.news.screens.events.Event
import com.news.screens.events.FrameEvent
import com.news.screens.events.ShareEvent
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.events.AppStarted
import com.wellarex.nypost.events.ArticleBackEvent
import com.wellarex.nypost.events.ArticleTapEvent
import com.wellarex.nypost.events.BottomNavEvent
import com.wellarex.nypost.events.ButtonPressEvent
import com.wellarex.nypost.events.CarouselClick
import com.wellarex.nypost.events.ChangeNotificationEvent
import com.wellarex.nypost.events.ChangeNotificationNewEvent
import com.wellarex.nypost.events.ClickLeaveCommentEvent
import com.wellarex.nypost.events.DeepLinkSpanClickEvent
import com.wellarex.nypost.events.ExpandPhotosEvent
import com.wellarex.nypost.events.ForceUpdateEvent
import com.wellarex.nypost.events.InlineLinkClick
import com.wellarex.nypost.events.LoginEvent
import com.wellarex.nypost.events.MenuInteractionEvent
import com.wellarex.nypost.events.MoreOnLinkClick
import com.wellarex.nypost.events.NYPScreenLoaded
import com.wellarex.nypost.events.NotificationStatusEvent
import com.wellarex.nypost.events.PreviousScreenEvent
import com.wellarex.nypost.events.ReadCommentsEvent
import com.wellarex.nypost.events.SearchEvent
import com.wellarex.nypost.events.SettingsEvent
import com.wellarex.nypost.events.ShareConfirmationEvent
import com.wellarex.nypost.events.VideoPlayEvent
import com.wellarex.nypost.jwplayer.analytics.events.JWPlayerEvent
import com.wellarex.nypost.jwplayer.analytics.events.JWPlayerFirebaseEvent

interface AnalyticsTracker {
    /**
     * Branches are tried top to bottom and the first match wins. Types such as BottomNavEvent or
     * SearchEvent are AnalyticEvent subtypes, since their hooks pass them to sendAnalyticEvent.
     * They therefore stop at their own branch and never reach the generic AnalyticEvent branch or
     * its Tap handling at the end. A new AnalyticEvent subtype must be listed above that branch to
     * get its own hook.
     */
    fun handleEvent(event: Event) {
        when (event) {
            is BottomNavEvent -> sendBottomNavEvent(event)
            is MenuInteractionEvent -> sendMenuInteractionEvent(event)
            is AppStarted -> sendAppStartedEvent(event)
            is NotificationStatusEvent -> sendNotificationStatusEvent(event)
            is SettingsEvent -> sendSettingsEvent(event)
            is ForceUpdateEvent -> sendForceUpdateEvent(event)
            is ChangeNotificationEvent -> sendPushStatusEvent(event)
            is ChangeNotificationNewEvent -> sendPushStatusNewEvent(event)
            is DeepLinkSpanClickEvent -> sendDeepLinkSpanClickEvent(event)
            is NYPScreenLoaded -> sendScreenLoadedEvent(event)
            is BookmarkEvent -> sendBookmarkEventAnalytics(event)
            is JWPlayerEvent -> sendJWPlayerEvent(event)
            is JWPlayerFirebaseEvent -> sendJWPlayerFirebaseEvent(event)
            is ArticleTapEvent -> sendArticleTapEvent(event)
            is ShareConfirmationEvent -> sendShareConfirmationEvent(event)
            is ArticleBackEvent -> sendArticleBackEvent(event)
            is ReadCommentsEvent -> sendReadCommentsEvent(event)
            is SearchEvent -> sendSearchEvent(event)
            is ExpandPhotosEvent -> sendExpandPhotosEvent(event)
            is VideoPlayEvent -> sendVideoPlayEvent(event)
            is InlineLinkClick -> sendInlineLinkClick(event)
            is CarouselClick -> sendCarouselClick(event)
            is LoginEvent -> sendLoginEvent(event)
            is MoreOnLinkClick -> sendMoreOnLinkClick(event)
            is ClickLeaveCommentEvent -> sendClickLeaveCommentEvent(event)
            is ButtonPressEvent -> sendButtonPressEvent(event)
            is AnalyticEvent -> {
                // The generic event is sent first. Only when its action equals "Tap" exactly
                // (case-sensitive) is a second, derived previous-screen event sent after it.
                sendAnalyticEvent(event)
                if (event.action == "Tap")
                    sendAnalyticEvent(PreviousScreenEvent.fromTapEvent(event))
            }
        }
    }

    fun sendFrameEventAnalytics(frameEvent: FrameEvent) {}
    fun sendShareEventAnalytics(shareEvent: ShareEvent) {}
    fun sendBookmarkEventAnalytics(bookmarkEvent: BookmarkEvent) {}
    /**
     * Player events are converted before forwarding because the sink accepts only AnalyticEvent.
     */
    fun sendJWPlayerEvent(event: JWPlayerEvent) = sendAnalyticEvent(event.toAnalyticEvent())
    /**
     * Two events go out in this order: the navigation event itself, then a previous-screen event
     * derived from it. This mirrors the Tap handling that generic events get in handleEvent.
     */
    fun sendBottomNavEvent(event: BottomNavEvent) {
        sendAnalyticEvent(event)
        sendAnalyticEvent(PreviousScreenEvent.fromBottomNavEvent(event))
    }
    fun sendJWPlayerFirebaseEvent(event: JWPlayerFirebaseEvent) {}
    fun sendReadCommentsEvent(event: ReadCommentsEvent) { sendAnalyticEvent(event) }
    fun sendSearchEvent(searchEvent: SearchEvent) { sendAnalyticEvent(searchEvent) }
    fun sendArticleTapEvent(event: ArticleTapEvent) { sendAnalyticEvent(event) }
    fun sendShareConfirmationEvent(event: ShareConfirmationEvent) { sendAnalyticEvent(event) }
    /**
     * Empty hooks like this one drop their events unless overridden. Overriding sendAnalyticEvent
     * alone does not reach these types.
     */
    fun sendArticleBackEvent(event: ArticleBackEvent) {}
    fun sendMenuInteractionEvent(event: MenuInteractionEvent) { sendAnalyticEvent(event) }
    fun sendInlineLinkClick(event: InlineLinkClick) {}
    fun sendCarouselClick(event: CarouselClick) {}
    fun sendLoginEvent(event: LoginEvent) {}
    fun sendMoreOnLinkClick(event: MoreOnLinkClick) {}
    fun sendClickLeaveCommentEvent(event: ClickLeaveCommentEvent) {}
    fun sendButtonPressEvent(event: ButtonPressEvent) {}
    fun sendForceUpdateEvent(event: ForceUpdateEvent) {}
    fun sendPushStatusEvent(event: ChangeNotificationEvent) {}
    fun sendPushStatusNewEvent(event: ChangeNotificationNewEvent) {}
    fun sendAppStartedEvent(event: AppStarted) {}
    fun sendNotificationStatusEvent(event: NotificationStatusEvent) {}
    fun sendSettingsEvent(event: SettingsEvent) {}
    fun sendDeepLinkSpanClickEvent(event: DeepLinkSpanClickEvent) {}
    fun sendScreenLoadedEvent(event: NYPScreenLoaded) {}
    fun sendExpandPhotosEvent(event: ExpandPhotosEvent) {}
    fun sendVideoPlayEvent(event: VideoPlayEvent) { sendAnalyticEvent(event) }
    /**
     * Common sink for every forwarding default. An implementer overriding only this method
     * receives the bottom-nav, menu, search, article-tap, share-confirmation, read-comments and
     * video-play events. It also gets converted player events, generic events, and the derived
     * previous-screen events.
     */
    fun sendAnalyticEvent(event: AnalyticEvent) {}
}
