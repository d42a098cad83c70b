/*
 * Play-count event with label "1" and no triggers, so EventSender never selects it.
 */
package com.wellarex.nypost.jwplayer.analytics.events

class JwPlaysEvent :
    JWPlayerEvent(
        category = "JW Video Session Play",
        action = "JW Video Plays",
        label = "1",
        triggers = emptyList()
    )
