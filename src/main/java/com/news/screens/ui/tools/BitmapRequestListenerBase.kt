package com.news.screens.ui.tools

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.news.screens.errors.imageloader.ImageLoaderException
import timber.log.Timber

/**
 * A [RequestListener] to manage load requests for [bitmaps][Bitmap].
 *
 * @param onSuccess -- A [Function] of type ([Bitmap]) -> [Unit]  to perform if the bitmap loads successfully
 * @param onFailure -- A [Function] of type ([ImageLoaderException]) -> [Unit] to perform if the bitmap doesn't load
 */
open class BitmapRequestListenerBase(
    private val onSuccess: (Bitmap) -> Unit,
    private val onFailure: (ImageLoaderException) -> Unit
) : RequestListener<Bitmap> {
    /**
     * Glide may pass a null exception, and a generic message is used in that case. The caller's
     * onFailure runs before the error is logged.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        ImageLoaderException(e?.message ?: "Error loading bitmap").also { imageLoaderException ->
            onFailure(imageLoaderException)
            Timber.e(imageLoaderException)
        }

        // Returning false leaves the failure unhandled for Glide, so the target's own failure
        // handling still runs.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        when {
            // A null bitmap is reported through onFailure, so onSuccess never receives null.
            resource != null -> {
                onSuccess(resource)
            }
            else -> {
                onFailure(ImageLoaderException("Error loading bitmap"))
            }
        }

        // Returning false lets Glide still deliver the bitmap to the target after onSuccess runs.
        return false
    }
}
