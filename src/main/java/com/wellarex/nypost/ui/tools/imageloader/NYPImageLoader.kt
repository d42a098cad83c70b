/*
 * Extends the shared Glide loader so that loads are skipped or failed when the activity behind the
 * context is finishing or destroyed, and builds its own Glide requests. loadInto rewrites local
 * URLs, picks a scale transformation from the image's fill mode, and chooses a GIF or bitmap
 * request from the URL. Both paths go through the private createGlideRequest, which runs the URI
 * transformer and loads file URIs directly and all other URIs as a GlideUrl. Listeners report
 * results through the caller's callbacks, and a failed GIF load is retried once as a bitmap into
 * the same view.
 */
package com.wellarex.nypost.ui.tools.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.news.screens.errors.imageloader.ImageLoaderException
import com.news.screens.models.Image
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.GlideImageLoader
import com.news.screens.ui.tools.GlideImageRequest
import com.news.screens.ui.tools.ImageLoader
import com.wellarex.nypost.utils.isActivityFinishingOrDestroyed
import com.wellarex.nypost.utils.isGif
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NYPImageLoader(
    imageUriTransformer: ImageUriTransformer,
    diskCacheStrategy: DiskCacheStrategy
) : GlideImageLoader(imageUriTransformer, diskCacheStrategy) {

    /**
     * Fails at once instead of delegating when the activity behind the context is finishing or
     * destroyed, so no load starts and onSuccess is never called.
     */
    override fun prefetchImage(context: Context, imageUrl: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        if (context.isActivityFinishingOrDestroyed()) {
            onFailure(ImageLoaderException("Context was not valid for initializing Glide (Activity destroyed)"))
        } else {
            super.prefetchImage(context, imageUrl, onSuccess, onFailure)
        }
    }

    override fun loadBitmapAsync(
        context: Context,
        imageUrl: String,
        onSuccess: (Bitmap) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // This uses the same guard as prefetchImage: for a finishing activity only onFailure
        // fires, with an ImageLoaderException, and the bitmap callback never runs.
        if (context.isActivityFinishingOrDestroyed()) {
            onFailure(ImageLoaderException("Context was not valid for initializing Glide (Activity destroyed)"))
        } else {
            super.loadBitmapAsync(context, imageUrl, onSuccess, onFailure)
        }
    }

    override fun loadInto(
        image: Image,
        imageView: ImageView,
        placeholderDrawable: Drawable?,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ): ImageLoader.ImageRequest? {

        // The non-null assertion throws if the view reports no context.
        val context = imageView.context!!

        val hasActivityFinished = context.isActivityFinishingOrDestroyed()
        // Unlike the prefetch and bitmap paths, a finished activity makes this return null and
        // invoke no callback.
        if (hasActivityFinished) {
            return null
        }

        // Local images get a ".png" suffix and are passed through the URI transformer
        val changedImage = if (image.url.contains("local:///", ignoreCase = true) || image.url.contains("local://", ignoreCase = true)) {
            image
        } else {
            null
        }?.let {

            // Only local URLs reach this block; any other image falls through the elvis below and
            // is used as given.
            Image(it).apply {
                var newUrl = it.url

                if (it.url.contains("local:///", ignoreCase = true) && !it.url.endsWith(".png")) {
                    newUrl = newUrl.replaceFirst("local:///", "local://", ignoreCase = true) + ".png"
                } else if (it.url.contains("local://", ignoreCase = true) && !it.url.endsWith(".png")) {
                    newUrl += ".png"
                }
                // The rewritten URL goes through the transformer with this image's width and
                // height. A URL that already ends in .png skips the rewrite but is still
                // transformed.
                url = imageUriTransformer.transform(
                    newUrl,
                    width, height
                ).toString()
            }
        } ?: image

        // A blank URL, including one the transformer produced, ends the load with null and no
        // callbacks.
        val imageURl = changedImage.url.takeIf { !it.isBlank() } ?: return null

        (imageView as? NCImageView)?.applyImageParams(image = changedImage)

        val fillMode = image.fillMode

        // With no fill mode the image uses CenterInside, which only scales down. FIT scales the
        // image to fit inside the view, and COVER crops it to fill the view. The when covers every
        // case, so a new fill mode must be added here.
        val transformation: BitmapTransformation = when (fillMode) {
            null -> CenterInside()
            NCImageView.FillMode.FIT -> FitCenter()
            NCImageView.FillMode.COVER -> CenterCrop()
        }

        val glideRequest: RequestBuilder<*>

        // GIF URLs get a listener that retries as a bitmap on failure, while all other URLs report
        // straight to the callbacks.
        if (imageURl.isGif()) {
            glideRequest = (createGlideRequest(
                context = context,
                imageUrl = imageURl,
                transformWidth = changedImage.width,
                transformHeight = changedImage.height,
                isGif = true
            ) as RequestBuilder<GifDrawable>).listener(GifFallbackListener(
                targetImageView = imageView,
                imageURl = imageURl,
                transformWidth = changedImage.width,
                transformHeight = changedImage.height,
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
        } else {
            glideRequest = (createGlideRequest(
                context = context,
                imageUrl = imageURl,
                transformWidth = changedImage.width,
                transformHeight = changedImage.height,
                isGif = false
            ) as RequestBuilder<Bitmap>).listener(BitmapRequestListener(onSuccess, onFailure))
        }

        // clearOnDetach clears the request when the view detaches from its window and restarts it
        // on reattach. placeholderDrawable may be null.
        val requestFuture = glideRequest
            .transform(transformation)
            .placeholder(placeholderDrawable)
            .into(imageView)
            .clearOnDetach()

        return GlideImageRequest(context, requestFuture)
    }

    /**
     * This keeps the base class's bitmap-only signature. The cast holds because isGif=false makes
     * the private builder call asBitmap.
     */
    override fun createGlideRequest(context: Context, imageUrl: String, transformWidth: Int, transformHeight: Int, skipMemoryCache: Boolean): RequestBuilder<Bitmap> =
        createGlideRequest(context, imageUrl, transformWidth, transformHeight, skipMemoryCache, false) as RequestBuilder<Bitmap>

    /**
     * Named calls that pass isGif resolve to this method rather than to the override, which has no
     * such parameter.
     */
    private fun createGlideRequest(
        context: Context,
        imageUrl: String,
        transformWidth: Int = 0,
        transformHeight: Int = 0,
        skipMemoryCache: Boolean = false,
        isGif: Boolean
    ): RequestBuilder<out Any> {

        var requestBuilder = Glide.with(context).run {
            if (isGif) {
                asGif()
            } else {
                asBitmap()
            }
        }

        // Every URL passed in goes through the transformer with the given size, and both sizes
        // default to 0.
        val parsedImageUri = imageUriTransformer.transform(imageUrl, transformWidth, transformHeight)
        val scheme = parsedImageUri.scheme
        // A file-scheme URI is loaded as the Uri itself, and any other URI as a GlideUrl built
        // from its string.
        val modelUrl: Any = if (scheme == "file") {
            parsedImageUri
        } else {
            toGlideUrl(parsedImageUri)
        }

        // RGB_565 uses two bytes per pixel instead of four and drops alpha. dontAnimate removes
        // the transition, so the image appears without a fade.
        requestBuilder = requestBuilder.load(modelUrl)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(diskCacheStrategy)
            .skipMemoryCache(skipMemoryCache)
            .dontAnimate()

        return requestBuilder
    }

    private fun toGlideUrl(uri: Uri): GlideUrl {
        return GlideUrlHelper.getGlideUrl(uri)
    }

    /**
     * Both callbacks return false, which lets Glide go on with its default handling, so the target
     * still receives the resource or its error drawable.
     */
    abstract class BitmapRequestListenerBase(
        private val onSuccess: (Bitmap) -> Unit,
        private val onFailure: (Throwable) -> Unit
    ) : RequestListener<Bitmap> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            // Uses a fixed message when Glide supplies no exception.
            val message = e?.message ?: "Error loading bitmap"
            onFailure(ImageLoaderException(message))
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ) = false.also {
            // Runs before Glide hands the bitmap to the target.
            onSuccess(resource)
        }
    }

    /**
     * Adapts a no-argument success callback by discarding the loaded bitmap.
     */
    open class BitmapRequestListener(onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) :
            BitmapRequestListenerBase(
                    onSuccess = { onSuccess() },
                    onFailure = onFailure
            )

    /** Falls back to loading the image as a bitmap when the GIF load fails. */
    open inner class GifFallbackListener(
        protected val targetImageView: ImageView,
        protected val imageURl: String,
        protected val transformWidth: Int,
        protected val transformHeight: Int,
        protected val onSuccess: () -> Unit,
        protected val onFailure: (Throwable) -> Unit
    ) : RequestListener<GifDrawable> {

        // A GIF success reports through onSuccess and still lets Glide display the drawable.
        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = false.also { onSuccess() }

        // onFailure is not called for the GIF failure itself. It fires only if the bitmap retry
        // also fails, through BitmapRequestListener.
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            // The retry is posted to the main thread instead of started inline, because Glide
            // rejects starting a new load into a target from inside that target's own callback.
            // The new request replaces the failed GIF request on the view. Being an inner class
            // lets this listener call the loader's private createGlideRequest.
            GlobalScope.launch(Dispatchers.Main) {
                // The context is taken from the view when the retry runs.
                val context = targetImageView.context
                (createGlideRequest(
                    context = context,
                    imageUrl = imageURl,
                    transformWidth = transformWidth,
                    transformHeight = transformHeight,
                    isGif = false
                ) as RequestBuilder<Bitmap>).listener(BitmapRequestListener(onSuccess, onFailure))
                    .into(targetImageView)
            }
            // Returning false keeps Glide's normal failure handling for the GIF request while the
            // retry is pending.
            return false
        }
    }
}
