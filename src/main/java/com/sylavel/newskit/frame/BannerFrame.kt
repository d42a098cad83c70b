/*
 * Shows a tappable banner image whose tap opens the params' target as an embedded web view, a
 * downloaded file or an external URL. The factory builds the frame from "banner" params. The view
 * holder factory inflates the holder for the frame's view type. The frame's constructor injects a
 * file repository that the holder uses later for file targets. On bind, the holder loads the image
 * and installs the click handler. On unbind, it cancels pending file fetches and clears the image.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.news.screens.util.Util
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.BannerFrameParams
import com.sylavel.newskit.data.api.model.SavedFile
import com.news.screens.models.base.TargetType
import com.sylavel.newskit.data.repository.repositories.FileRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import timber.log.Timber

open class BannerFrame(
    context: Context,
    params: BannerFrameParams
) : Frame<BannerFrameParams>(context, params) {

    /**
     * Filled in by the application component in init. The holder reads fileRepository only when a
     * file target is tapped.
     */
    private val bannerFrameInjected = Injected()

    open class Injected {
        lateinit var fileRepository: FileRepository
    }

    init {
        // The cast fails unless the application context is a NewsKitApplication, so the frame can
        // only be built inside that application.
        val application = context.applicationContext as NewsKitApplication
        application.newsKitComponent.inject(bannerFrameInjected)
    }

    override fun getViewType(): String {
        return VIEW_TYPE_BANNER
    }

    open class Factory : FrameFactory<BannerFrameParams> {

        override fun typeKey(): String {
            return "banner"
        }

        override fun make(context: Context, params: BannerFrameParams): Frame<*> {
            return BannerFrame(context, params)
        }

        override fun paramClass(): Class<BannerFrameParams> {
            return BannerFrameParams::class.java
        }
    }

    open class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<BannerFrame>(itemView) {

        /**
         * The inflated layout root must itself be an NCImageView, otherwise constructing the
         * holder throws.
         */
        open val imageView: NCImageView = itemView as NCImageView
        override val viewToAccessibilityMap: Map<String, (accessibilityItem: AccessibilityItem) -> Unit> =
            super.viewToAccessibilityMap + mapOf("image" to assignAccessibility(imageView))

        override fun bind(frame: BannerFrame) {
            super.bind(frame)
            val params = frame.params

            imageView.adjustViewBounds = true

            params.image?.let { imageView.applyImageParams(it) }


            // The listener is set before the image null check below, so the banner stays clickable
            // even when it has no image to load.
            imageView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    val target = params.target
                    if (target == null) {
                        Timber.w("onDebouncedClickcalled with a null target, skipping.")
                        return
                    }

                    val url = target.url
                    val type = target.type

                    // Null URLs and strings that URLUtil does not accept as valid are dropped
                    // before any target type is considered.
                    if (url == null || !URLUtil.isValidUrl(url)) {
                        Timber.e("Invalid URL: %s", url)
                        return
                    }
                    if (type == TargetType.EMBEDDED) {
                        launchEmbeddedIntent(frame, url)
                    } else if (type == TargetType.FILE) {
                        openFile(frame, url, view)
                    } else {
                        launchUrlIntent(url)
                    }

                }

            })


            val image = params.image
            if (image == null) {
                Timber.w("image is null, skipping addImageRequest.")
                return
            }
            val request = frame.imageLoader
                .loadInto(image, imageView, {
                    // Success
                    Timber.v("Successfully loaded image: %s", image.url)
                }, {
                    // Failure
                    Timber.e("Failed to load image: %s", image.url)
                })
            // Registering the request lets the base holder track the image load for this binding.
            addImageRequest(request)
        }

        open fun openFile(frame: BannerFrame, url: String, view: View) {
            // The subscription goes into the holder's disposable so that unbind can cancel a fetch
            // still in flight. The repository work runs on the high-priority scheduler, and
            // results are handled on the main thread, where starting an activity or showing a
            // Toast is allowed. Errors are logged in doOnError and then swallowed by the empty
            // error consumer, so a failed fetch never crashes the app.
            disposable.add(
                frame.bannerFrameInjected.fileRepository.get(url, hashMapOf<String, String>())
                    .subscribeOn(frame.schedulersProvider?.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        openAvailableFile(it, frame, view)
                    }
                    .doOnError { Timber.e(it, "Failed to open file $url") }
                    .subscribe({ }, { })
            )
        }

        open fun openAvailableFile(savedFile: SavedFile, frame: BannerFrame, view: View) {
            val file = savedFile.localFile
            // A SavedFile without a local copy yields nothing to open, so the tap does nothing
            // beyond this log line.
            if (file == null) {
                Timber.w("localFile is null, skipping.")
                return
            }
            openFileIntent(frame, file, view);
        }

        open fun openFileIntent(
            frame: BannerFrame,
            localFile: File,
            view: View
        ) {
            val openFileIntent: Intent? =
                frame.intentHelper.createOpenFileIntent(localFile)
            // A null intent means the intent helper could not build a way to open this file, so
            // the user sees a short Toast naming the file instead.
            if (openFileIntent == null) {
                Toast.makeText(
                    view.context,
                    view.context.getString(R.string.nk_error_cant_open_file, localFile.name),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            view.context.startActivity(openFileIntent)
        }

        open fun launchUrlIntent(url: String?) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Passing the package name as the application id lets a browser reuse one window for
            // links coming from this app.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, imageView.context.packageName)
            // The activity is started only when Util.isIntentSafe accepts the intent; otherwise
            // the tap is just logged.
            if (Util.isIntentSafe(intent, imageView.context))
                imageView.context.startActivity(intent)
            else
                Timber.e("No activity available to handle this intent")
        }

        open fun launchEmbeddedIntent(frame: BannerFrame, url: String) {
            val newsDetailIntent = frame.intentHelper
                .createWebViewIntent(url, null, null, false, false, false, null)
            imageView.context.startActivity(newsDetailIntent)
        }

        override fun unbind() {
            super.unbind()
            // Disposing here drops any file fetch still pending, so a late result cannot open a
            // file for a banner that has been recycled.
            disposable.dispose()
            // Clearing the drawable stops a recycled view from briefly showing the previous
            // banner's image.
            imageView.setImageDrawable(null)
        }
    }

    /**
     * Left empty because the banner shows only an image and has no text to style.
     */
    override fun setFrameTextStyle() {}

    companion object {
        /**
         * The same key is returned by getViewType and by the ViewHolderFactory, which is how the
         * registry pairs this frame with its holder.
         */
        private const val VIEW_TYPE_BANNER = "BannerFrame.VIEW_TYPE_BANNER"
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun makeViewHolder(
            inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String
        ): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.banner_frame, parent, false))
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_BANNER)
        }
    }
}
