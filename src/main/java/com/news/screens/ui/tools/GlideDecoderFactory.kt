package com.news.screens.ui.tools

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.RequestManager
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
import timber.log.Timber

/**
 * Makes decoders that fetch the image through Glide (and its caches) for a SubsamplingScaleImageView.
 * [tag] names the image (its URL) in the log.
 */
class GlideDecoderFactory(
    private val tag: String,
    private val requestManager: RequestManager
) : DecoderFactory<ImageDecoder> {

    override fun make(): ImageDecoder = ImageDecoder { _: Context, uri: Uri ->
        Timber.d("Decoding %s", tag)
        requestManager.asBitmap().load(uri).submit().get() as Bitmap
    }
}
