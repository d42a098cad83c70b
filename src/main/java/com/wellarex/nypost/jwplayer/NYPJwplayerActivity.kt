/*
 * Fills its own Injected holder from the app's player subcomponent before the base onCreate runs.
 * On back press, it sends a DismissEvent for the current player to the analytics listener when
 * that listener is also an OnDismissListener.
 */
package com.wellarex.nypost.jwplayer

import android.os.Bundle
import com.news.screens.events.EventBus
import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener
import com.sylavel.newskit.jwplayer.app.activity.JwplayerActivity
import com.sylavel.newskit.jwplayer.jwplayerSubcomponent
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.jwplayer.analytics.events.DismissEvent
import com.wellarex.nypost.jwplayer.analytics.events.OnDismissListener

/**
 * The full-screen video player; leaving it reports the dismissal to the player's analytics.
 */
class NYPJwplayerActivity : JwplayerActivity() {

    class Injected {
        lateinit var jwplayerAnalyticsListener: JwplayerAnalyticsListener
        lateinit var eventBus: EventBus
    }

    private val nypInjected = Injected()

    override fun onCreate(savedInstanceState: Bundle?) {
        ((applicationContext as NYPostApp).jwplayerSubcomponent() as NYPJwplayerSubcomponent).inject(nypInjected)
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // No event is sent when the helper or its player is null, but the back press still reaches
        // the base class.
        helper?.player?.let { player ->
            (nypInjected.jwplayerAnalyticsListener as? OnDismissListener)?.onDismiss(DismissEvent(player))
        }
        super.onBackPressed()
    }
}
