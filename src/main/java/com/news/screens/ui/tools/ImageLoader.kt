package com.news.screens.ui.tools

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
import com.news.screens.models.Image
import timber.log.Timber

interface ImageLoader {
    fun prefetchImage(context: Context, imageUrl: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit)
    fun loadBitmapAsync(context: Context, imageUrl: String, callback: BitmapCallback)
    fun loadBitmapAsync(context: Context, imageUrl: String, onSuccess: (Bitmap) -> Unit, onFailure: (Throwable) -> Unit)
    fun loadBitmap(context: Context, imageUrl: String): Bitmap?
    suspend fun obtainBitmap(context: Context, imageUrl: String): Bitmap
    fun loadInto(image: Image, imageView: ImageView): ImageRequest?
    fun loadInto(image: Image, imageView: ImageView, callback: CallBack?): ImageRequest?
    fun loadInto(image: Image, imageView: ImageView, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit): ImageRequest?
    fun loadInto(image: Image, imageView: ImageView, callback: CallBack?, placeholderDrawable: Drawable?): ImageRequest?

    /**
     * Create an instance of [DecoderFactory] that
     * will be invoked by [SubsamplingScaleImageView] to decode bitmaps.
     */
    fun createDecoderFactory(context: Context, tag: String): DecoderFactory<out ImageDecoder>

    /**
     * Loads the [android.graphics.drawable.Drawable] associated to the given [imageUrl].
     *
     * Only local imageUrls (starting with "local://") are supported.
     *
     * @return the drawable instance associated to [imageUrl] or null
     */
    fun loadDrawableSync(context: Context, imageUrl: String): Drawable? {
        if (imageUrl.startsWith("local://").not()) {
            Timber.e("Can't load $imageUrl. Only local drawables can be loaded synchronously.")
            return null
        }

        // Strip the extension before looking up the drawable.
        val resourceName: String = imageUrl
            .replace("local://", "")
            .let { androidDrawableResource ->
                androidDrawableResource.lastIndexOf('.')
                    .takeIf { it >= 0 }
                    ?.let { androidDrawableResource.substring(0, it) }
                    ?: androidDrawableResource
            }

        val resources: Resources = context.resources
        // getIdentifier searches the drawable type in this app's package and returns 0 when
        // nothing matches. The check below turns that 0 into null.
        val resId: Int = resources.getIdentifier(resourceName, "drawable", context.packageName)

        return if (resId > 0) {
            // The context theme resolves any theme attributes the drawable references.
            ResourcesCompat.getDrawable(resources, resId, context.theme)
        } else {
            null
        }
    }

    /**
     * Callback counterpart of the lambda loadBitmapAsync; onError receives no cause.
     */
    interface BitmapCallback {
        fun onSuccess(bitmap: Bitmap)
        fun onError()
    }

    /**
     * Used by loadInto; like BitmapCallback, it carries no error detail.
     */
    interface CallBack {
        fun onSuccess()
        fun onFailure()
    }
    
    interface ImageRequest {
        /**
         * Cancels the current request.
         */
        fun cancel()
    }

    /**
     * Left empty so extensions can be declared on ImageLoader.Companion.
     */
    companion object
}
