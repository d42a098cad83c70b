/*
 * Turns notification player broadcasts into notification events on the event bus, one event type
 * per action string.
 */
package com.wellarex.nypost.ui.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.news.screens.events.EventBus

class AudioPlayerBroadcastReceiver(private val eventBus: EventBus) : BroadcastReceiver() {
    companion object {
        /**
         * The filter built from this list decides which broadcasts reach onReceive.
         */
        private val ACTIONS = arrayOf(
            Intent.ACTION_HEADSET_PLUG,
            "com.google.android.exoplayer.play",
            "com.google.android.exoplayer.pause",
            "com.google.android.exoplayer.ffwd",
            "com.google.android.exoplayer.rewind",
            "com.google.android.exoplayer.stop"
        )

        fun getIntentFilter(): IntentFilter = IntentFilter().apply {
            ACTIONS.forEach {
                addAction(it)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Each matched action sends a new event; any other action, including a null one, sends
        // nothing.
        when (intent.action) {
            "com.google.android.exoplayer.play" -> eventBus.send(PlayNotificationPersistent())
            "com.google.android.exoplayer.pause" -> eventBus.send(PauseNotificationPersistent())
            "com.google.android.exoplayer.ffwd" -> eventBus.send(FFddNotificationPersistent())
            "com.google.android.exoplayer.rewind" -> eventBus.send(BackNotificationPersistent())
            "com.google.android.exoplayer.stop" -> eventBus.send(StopNotificationPersistent())
        }
    }
}
