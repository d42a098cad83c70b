/*
 * Player event marking a dismissal, delivered to the listener's onDismiss.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.events.Event

class DismissEvent(player: JWPlayer) : Event(player)
