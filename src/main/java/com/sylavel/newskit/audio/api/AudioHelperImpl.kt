/*
 * Implements AudioHelper by building one ImaAdsLoader whose ad events switch the attached
 * AudioControlView, and by loading thumbnails in a coroutine into a volatile field. The view may
 * be set before or after setupAds, because the listener reads audioControlView each time an event
 * fires.
 */
package com.sylavel.newskit.audio.api

import android.content.Context
import android.graphics.Bitmap
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.audio.app.widget.AudioControlView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class AudioHelperImpl(
    protected val context: Context
    , private val imageLoader:ImageLoader
) : AudioHelper {

    private var _adsLoader: ImaAdsLoader? = null
    private var _audioControlView: AudioControlView? = null
    @Volatile
    private var _thumbnailBitmap: Bitmap? = null
    /**
     * Counts thumbnail requests so that only the newest one may store its bitmap; it is read and
     * written under the instance lock.
     */
    private var thumbnailRequest = 0

    override val adsLoader: ImaAdsLoader?
        get() = _adsLoader

    override fun setupAds() {
        // Builds the loader once; later calls keep the first loader.
        if (adsLoader == null) {
            _adsLoader =
                ImaAdsLoader.Builder(context).setAdEventListener { adEvent ->
                    // Respond to events as necessary.
                    when {
                        adEvent.type == AdEvent.AdEventType.ALL_ADS_COMPLETED || adEvent.type == AdEvent.AdEventType.SKIPPED -> {
                            audioControlView?.viewAdListner(false)
                        }
                        adEvent.type == AdEvent.AdEventType.STARTED -> {
                            audioControlView?.viewAdListner(true)
                        }
                    }
                }
                    .build()
        }
    }

    override fun thumbnailToBitmap(strUrl: String){
        // Example: calls for URLs A and then B get numbers 1 and 2. If A finishes last, 1 != 2 and
        // its bitmap is dropped, so an older, slower load never overwrites the newer thumbnail.
        val request = synchronized(this) { ++thumbnailRequest }
        GlobalScope.launch {
            val bitmap = imageLoader.obtainBitmap(context, strUrl)
            synchronized(this@AudioHelperImpl) {
                if (request == thumbnailRequest) _thumbnailBitmap = bitmap
            }
        }
    }

    override fun setAudioControl(audioControlView: AudioControlView) {
       _audioControlView = audioControlView
    }

    override val audioControlView: AudioControlView?
        get() = _audioControlView

    override val thumbnailBitmap: Bitmap?
        get() = _thumbnailBitmap
}
