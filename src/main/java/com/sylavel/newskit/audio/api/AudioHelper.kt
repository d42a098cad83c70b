/*
 * Declares the audio helper contract: building an IMA ads loader, attaching an AudioControlView,
 * and loading a thumbnail URL into a cached Bitmap.
 */
package com.sylavel.newskit.audio.api

import android.graphics.Bitmap
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.sylavel.newskit.audio.app.widget.AudioControlView

interface AudioHelper {
    val adsLoader: ImaAdsLoader?
    val audioControlView: AudioControlView?
    fun setupAds()
    fun setAudioControl (audioControlView: AudioControlView)
    val thumbnailBitmap: Bitmap?

    fun thumbnailToBitmap(strUrl: String)
}
