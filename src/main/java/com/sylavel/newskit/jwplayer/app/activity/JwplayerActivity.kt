/*
 * Hosts a JWPlayerView in fullscreen and plays the config passed in the intent. onCreate injects
 * dependencies, then gets the player asynchronously, wraps it in a helper from the factory, lets
 * subclasses set it up, and replays onNewIntent so the current intent's config is loaded. Each
 * intent's config is rebuilt from the "config" and "params" extras, with autostart forced on and
 * ads from params taking precedence. Back press, and fullscreen exit through the handler, return
 * the helper's current config as the activity result before closing.
 */
package com.sylavel.newskit.jwplayer.app.activity

import android.os.Parcelable
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.fullscreen.FullscreenHandler
import com.jwplayer.pub.view.JWPlayerView
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.jwplayer.jwplayerSubcomponent
import com.sylavel.newskit.jwplayer.R
import com.sylavel.newskit.jwplayer.api.JwplayerHelper
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams
import timber.log.Timber

/**
 * Jwplayer activity that can be extended for custom behaviour.
 *
 * Start this activity with the extra params `config` and `params`.
 * `config` must be type [PlayerConfig] and `params` must be type [JwplayerFrameParams]
 */
open class JwplayerActivity : AppCompatActivity() {

    /**
     * Filled by the jwplayer subcomponent in onCreate; reading either lateinit field before that
     * throws.
     */
    class Injected {
        lateinit var jwplayerHelperFactory: JwplayerHelperFactory
        lateinit var jwplayerModelTransform: JwplayerModelTransform
    }

    private val injected = Injected()

    protected val helperFactory: JwplayerHelperFactory
        get() = injected.jwplayerHelperFactory

    protected val transform: JwplayerModelTransform
        get() = injected.jwplayerModelTransform

    /**
     * When the extra is missing, it logs, calls finish and still returns an empty config, so
     * readers always get a non-null value while the activity closes.
     */
    protected val config: PlayerConfig
        get() {
            return intent?.getParcelableExtra<PlayerConfig>("config")
                ?: kotlin.run {
                    Timber.e("Can't find PlayerConfig..")
                    finish()
                    return PlayerConfig.Builder().build()
                }
        }

    /**
     * A missing extra, or one of another type, gives null through the safe cast.
     */
    protected val frameParams: JwplayerFrameParams?
        get() {
            return intent?.getSerializableExtra("params") as? JwplayerFrameParams
        }

    /**
     * Recomputed on every read from the current intent; ads in params replace the advertising
     * config carried by the intent's config, otherwise that config is kept.
     */
    protected open val transformedConfig: PlayerConfig
        get() {
            return PlayerConfig.Builder(config)
                .autostart(true)
                .apply {
                    frameParams?.ads?.let { advertisingConfig(transform.toAdvertisingConfig(it)) }
                }
                .build()
        }

    /**
     * Null until the async player callback runs, so each use here goes through a null check.
     */
    protected var helper: JwplayerHelper? = null

    /**
     * Injection runs first so helperFactory and transform are set before anything below reads
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as NewsKitApplication).jwplayerSubcomponent().inject(injected)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jwplayer)

        findViewById<JWPlayerView>(R.id.jwplayer)
            .getPlayerAsync(this, this) { jwplayer ->
                helperFactory.getHelper(this, jwplayer)
                    .also {
                        setupHelper(it)
                        helper = it
                        // Intents that arrive before the player is ready only update the stored
                        // intent because helper is still null, so this call applies the latest one
                        // once the helper exists.
                        onNewIntent(intent)
                    }
            }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes config and frameParams read the new extras.
        setIntent(intent)
        helper?.setConfig(transformedConfig)
    }

    override fun onStop() {
        super.onStop()
        helper?.player?.pause()
    }

    override fun onBackPressed() {
        setJwplayerResult()
        super.onBackPressed()
    }

    protected open fun setJwplayerResult() {
        helper?.let {
            Intent().also { intent ->
                intent.putExtra("config", it.getCurrentConfig() as Parcelable)
                setResult(RESULT_OK, intent)
            }
        }
    }

    protected open fun setupHelper(helper: JwplayerHelper) {
        helper.player.apply {
            setFullscreen(true, true)
            // The handler below ignores every request except fullscreen exit.
            setFullscreenHandler(createFullscreenHandler())
        }
    }

    protected open fun createFullscreenHandler(): FullscreenHandler {
        return JwplayerFullscreenHandler()
    }

    protected inner class JwplayerFullscreenHandler : FullscreenHandler {
        override fun onFullscreenRequested() {
            // Do nothing
        }

        override fun onFullscreenExitRequested() {
            // Leaving fullscreen goes through back press, which also sets the result before the
            // activity closes.
            onBackPressed()
        }

        override fun onAllowRotationChanged(allowRotation: Boolean) {
            // Do nothing
        }

        override fun onAllowFullscreenPortraitChanged(allowFullscreenPortrait: Boolean) {
            // Do nothing
        }

        override fun setUseFullscreenLayoutFlags(useFullscreenLayoutFlags: Boolean) {
            // Do nothing
        }

        override fun updateLayoutParams(params: ViewGroup.LayoutParams?) {
            // Do nothing
        }
    }
}
