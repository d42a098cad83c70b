/*
 * Adds picture-in-picture to the fullscreen player activity. Once the base setup has run, the
 * player is registered for PiP with this activity, and later PiP mode changes are forwarded to it.
 * Instead of setting an activity result, the current config is sent as an ActivityResultEvent on
 * the injected EventBus under JwplayerIntentHelper.REQUEST_CODE_JWPLAYER.
 */
package com.sylavel.newskit.jwplayer.app.activity

import android.os.Parcelable
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.news.screens.events.ActivityResultEvent
import com.news.screens.events.EventBus
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.jwplayer.jwplayerSubcomponent
import com.sylavel.newskit.jwplayer.api.JwplayerHelper
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper

/**
 * Activity subclass that adds support for Picture in Picture
 *
 * Requires:
 * * Screens library for [EventBus] to communicate [ActivityResultEvent]
 */
open class JwplayerPiPActivity : JwplayerActivity() {
    /**
     * Separate from the parent's private holder; both are filled through the same subcomponent,
     * this one before super.onCreate.
     */
    class Injected {
        lateinit var eventBus: EventBus
    }
    private val injected = Injected()
    protected val eventBus: EventBus
        get() = injected.eventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as NewsKitApplication).jwplayerSubcomponent().inject(injected)
        super.onCreate(savedInstanceState)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        helper?.player?.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun setupHelper(helper: JwplayerHelper) {
        super.setupHelper(helper)
        // Runs after the base setup, so fullscreen and its handler are already set on the player.
        helper.player.registerActivityForPip(this, supportActionBar)
    }

    override fun setJwplayerResult() {
        // Nothing is sent while the player helper has not been created yet.
        val helper = helper ?: return
        Intent().also { intent ->
            intent.putExtra("config", helper.getCurrentConfig() as Parcelable)
            ActivityResultEvent(JwplayerIntentHelper.REQUEST_CODE_JWPLAYER, RESULT_OK, intent)
            .let {
                eventBus.send(it)
            }
        }
    }
}
