/*
 * Adapts Glide to the ImageLoader contract. Each load method first rejects a finishing or
 * destroyed Activity context, then builds a bitmap request through createGlideRequest, which
 * applies the URI transformer and the injected disk cache strategy. Callback-style overloads
 * forward to lambda-based ones, so each kind of load reports success and failure in one place.
 * Prefetch and async loads skip the memory cache and run with no view attached. loadInto instead
 * binds the request to an ImageView and returns a handle built from the resulting target.
 */
package com.news.screens.ui.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
import com.news.screens.errors.imageloader.ImageLoaderException
import com.news.screens.models.Image
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.NCImageView
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The class is open so subclasses can override createGlideRequest or the five-argument loadInto.
 * Both constructor values are read again for every request built.
 */
open class GlideImageLoader(
    protected val imageUriTransformer: ImageUriTransformer,
    protected val diskCacheStrategy: DiskCacheStrategy
) : ImageLoader {

    override fun prefetchImage(
        context: Context,
        imageUrl: String,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // Glide.with rejects a destroyed Activity, so this case is reported through onFailure
        // before any request is built.
        if (context.isActivityFinishingOrDestroyed) {
            onFailure(ImageLoaderException("Error trying to start an image load for a destroyed activity using Glide"))
            return
        }

        // Blank URLs never reach Glide. They fail synchronously, on the caller's thread.
        if (imageUrl.isNotBlank()) {
            // Low priority lets this load yield to other work. submit() starts it with no view
            // target, and the listener reports the outcome.
            createGlideRequest(context, imageUrl, skipMemoryCache = true)
                .apply(RequestOptions.priorityOf(Priority.LOW))
                .listener(BitmapRequestListener(onSuccess, onFailure))
                .submit()
        } else {
            Timber.w("prefetchImage called with an invalid imageUrl: $imageUrl")
            onFailure(ImageLoaderException("prefetchImage called with an invalid imageUrl: $imageUrl"))
        }
    }

    override fun loadBitmapAsync(context: Context, imageUrl: String, callback: ImageLoader.BitmapCallback) {
        // Adapts the interface callback to lambdas. The Throwable is dropped because
        // BitmapCallback.onError takes no argument.
        loadBitmapAsync(context = context, imageUrl = imageUrl, { bitmap: Bitmap -> callback.onSuccess(bitmap) }, { callback.onError() })
    }

    override fun loadBitmapAsync(context: Context, imageUrl: String, onSuccess: (Bitmap) -> Unit, onFailure: (Throwable) -> Unit) {
        if (context.isActivityFinishingOrDestroyed) {
            onFailure(ImageLoaderException("Error trying to start an image load for a destroyed activity using Glide"))
            return
        }

        if (imageUrl.isNotBlank()) {
            // Same flow as prefetchImage but at default priority, and the listener receives an
            // onSuccess that takes the decoded Bitmap.
            createGlideRequest(context, imageUrl, skipMemoryCache = true)
                .listener(BitmapRequestListenerBase(onSuccess, onFailure))
                .submit()
        } else {
            Timber.w("loadBitmapAsync called with an invalid imageUrl: $imageUrl")
            onFailure(ImageLoaderException("loadBitmapAsync called with an invalid imageUrl: $imageUrl"))
        }
    }

    override fun loadBitmap(context: Context, imageUrl: String): Bitmap? {
        if (context.isActivityFinishingOrDestroyed) {
            Timber.e("Error trying to start an image load for a destroyed activity using Glide")
            return null
        }

        // This call blocks: get() waits on the calling thread, and Glide does not allow that on
        // the main thread. Unlike the async variants, the memory cache is used here. Any
        // exception, including a failed load, is logged and becomes null.
        return try {
            createGlideRequest(context, imageUrl)
                .submit()
                .get()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Suspends until loadBitmapAsync reports back. On failure, the original cause is replaced by a
     * generic ImageLoaderException.
     */
    override suspend fun obtainBitmap(context: Context, imageUrl: String): Bitmap =
        suspendCancellableCoroutine { continuation ->
            loadBitmapAsync(
                context = context,
                imageUrl = imageUrl,
                onSuccess = { bitmap: Bitmap -> continuation.resume(bitmap) },
                onFailure = { continuation.resumeWithException(ImageLoaderException("Exception on obtainBitmap")) }
            )
        }

    /**
     * Every loadInto overload ends in the five-argument open version. This one passes no-op
     * callbacks.
     */
    override fun loadInto(image: Image, imageView: ImageView): ImageLoader.ImageRequest? =
        loadInto(image, imageView, { }, { })

    override fun loadInto(image: Image, imageView: ImageView, callback: ImageLoader.CallBack?): ImageLoader.ImageRequest? =
        loadInto(image, imageView, callback, null)

    override fun loadInto(image: Image, imageView: ImageView, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit): ImageLoader.ImageRequest? =
        loadInto(image, imageView, null, onSuccess, onFailure)

    /**
     * A null callback still yields non-null lambdas, so the main loadInto can invoke them without
     * checks.
     */
    override fun loadInto(image: Image, imageView: ImageView, callback: ImageLoader.CallBack?, placeholderDrawable: Drawable?): ImageLoader.ImageRequest? =
        loadInto(image, imageView, placeholderDrawable, { callback?.onSuccess() }, { callback?.onFailure() })

    open fun loadInto(
            image: Image,
            imageView: ImageView,
            placeholderDrawable: Drawable?,
            onSuccess: () -> Unit,
            onFailure: (Throwable) -> Unit
    ): ImageLoader.ImageRequest? {
        // A null or blank URL returns null, and neither callback fires.
        val imageUrl = image.url.takeUnless { it.isNullOrBlank() } ?: return null

        val context: Context = imageView.context

        // Unlike the bitmap methods, a dead Activity here is only logged. No callback fires and no
        // handle is returned.
        if (context.isActivityFinishingOrDestroyed) {
            Timber.e("Error trying to start an image load for a destroyed activity using Glide")
            return null
        }

        // Those need to be set before the Glide request is submitted
        (imageView as? NCImageView)?.applyImageParams(image)

        // The Image width and height are passed to the URI transformer, and the memory cache stays
        // enabled. clearOnDetach lets Glide clear the request when the view detaches from its
        // window and restart it on reattach.
        val target: ViewTarget<ImageView, Bitmap> = createGlideRequest(context, imageUrl, image.width, image.height)
            .apply(RequestOptions.placeholderOf(placeholderDrawable))
            .listener(BitmapRequestListener(onSuccess, onFailure))
            .into(imageView)
            .clearOnDetach()

        return GlideImageRequest(context, target)
    }

    /**
     * The decoder factory gets a Glide request manager bound to context, and the tag is forwarded
     * unchanged.
     */
    override fun createDecoderFactory(context: Context, tag: String): DecoderFactory<out ImageDecoder> =
        GlideDecoderFactory(tag, Glide.with(context))

    /**
     * With the defaults (width 0, height 0, skipMemoryCache false) this is the request loadBitmap
     * uses. loadInto passes the Image size, and the async loads set skipMemoryCache to true. Glide
     * loads and caches the transformed URI, not imageUrl itself.
     */
    protected open fun createGlideRequest(
        context: Context,
        imageUrl: String,
        transformWidth: Int = 0,
        transformHeight: Int = 0,
        skipMemoryCache: Boolean = false
    ): RequestBuilder<Bitmap> {
        return Glide.with(context)
            .asBitmap()
            .load(imageUriTransformer.transform(imageUrl, transformWidth, transformHeight))
            .apply(RequestOptions.diskCacheStrategyOf(diskCacheStrategy))
            .apply(RequestOptions.skipMemoryCacheOf(skipMemoryCache))
    }

}
