/*
 * Concrete application class that builds on NYPostApp. It injects one extra field through the
 * shared component, supplies the list of NewsKit extensions, and, after the base onCreate,
 * registers an audio broadcast receiver and one more lifecycle callback. It also implements the
 * two SDK hooks that the base class calls during onCreate.
 */
package com.wellarex.nypost

import com.sylavel.newskit.audio.NewskitAudioExtension
import com.sylavel.newskit.extensions.NewskitExtension
import com.sylavel.newskit.pdf.NewskitPdfExtension
import com.sylavel.newskit.video.NewskitVideoExtension
import com.ogury.core.OguryError
import com.ogury.sdk.Ogury
import com.ogury.sdk.OguryOnStartListener
import com.wellarex.nypost.ads.NYPAdsExtension
import com.wellarex.nypost.jwplayer.NYPJwplayerExtension
import com.wellarex.nypost.ui.audio.AudioPlayerBroadcastReceiver
import com.wellarex.nypost.utils.analytics.velledex.VelledexActivityCountLifecycleCallback
import tv.melsadex.sdk.MelsadexSDK
import javax.inject.Inject

class NYPostAppImpl : NYPostApp() {

    @Inject
    lateinit var velledexActivityCountLifecycleCallback : VelledexActivityCountLifecycleCallback

    /**
     * Both calls use the same component. The first fills the base class fields, the second fills
     * velledexActivityCountLifecycleCallback.
     */
    override fun inject() {
        super.inject()
        nypnkComponent().inject(this)
    }
    /**
     * Returns a new list on each call, with five extensions in a fixed order; two of them receive
     * this application.
     */
    override fun extensions(): List<NewskitExtension>  = arrayListOf(
        NYPAdsExtension(this),
        NewskitAudioExtension(),
        NYPJwplayerExtension(this),
        NewskitPdfExtension(),
        NewskitVideoExtension()
    )

    override fun onCreate() {

        // Must run first: eventBus and velledexActivityCountLifecycleCallback are injected inside
        // it.
        super.onCreate()

        // Uses the injected eventBus, and RECEIVER_NOT_EXPORTED keeps other apps from sending
        // broadcasts to this receiver.
        registerReceiver(
            AudioPlayerBroadcastReceiver(eventBus),
            AudioPlayerBroadcastReceiver.getIntentFilter(),
            RECEIVER_NOT_EXPORTED,
        )

        registerActivityLifecycleCallbacks(velledexActivityCountLifecycleCallback)
    }

    /**
     * Despite its name, this configures MelsadexSDK; runCatching drops any exception, so a failure
     * in configure skips setTestMode without interrupting the base onCreate.
     */
    override fun registerOutbrain() {
        // Register MelsadexSDK
        runCatching {
            MelsadexSDK.configure(this@NYPostAppImpl, "YOUR_MELSADEX_KEY")
            MelsadexSDK.setTestMode(false)
        }
    }

    /**
     * Called from the base onCreate before inject(), so it must not read injected fields; both
     * listener callbacks are empty, so success or failure is not acted on.
     */
    override fun initOgurySDK() {
        Ogury.start(applicationContext, "YOUR_OGURY_ASSET_KEY", object: OguryOnStartListener {
            override fun onStarted() {
            }

            override fun onFailed(error: OguryError) {
            }
        })
    }

}
