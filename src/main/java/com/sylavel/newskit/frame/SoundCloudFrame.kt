/*
 * Shows an embedded SoundCloud player inside a frame list. The frame and its Factory only carry
 * the parsed params and a view-type key. The ViewHolder does the work: bind turns the frame's url
 * into an oEmbed request, SoundCloudSubscriber reads the player height and HTML snippet from the
 * JSON reply and loads them into a WebView, and the WebViewClient swaps between loading, error and
 * player views. When the holder is hidden or goes off screen, a JavaScript call pauses playback,
 * and every link clicked inside the player is handed to another app rather than opened in place.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.util.Util
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.SoundCloudFrameParams
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DefaultSubscriber
import org.json.JSONObject
import timber.log.Timber

open class SoundCloudFrame(context: Context, params: SoundCloudFrameParams) : Frame<SoundCloudFrameParams>(context, params) {

    /**
     * The returned key must match the one listed by ViewHolderFactory.getViewTypes, or no holder
     * is created for this frame.
     */
    override fun getViewType(): String {
        return VIEW_TYPE_SOUND_CLOUD
    }

    override fun setFrameTextStyle() {
        //No op
    }

    open class Factory : FrameFactory<SoundCloudFrameParams> {

        override fun make(context: Context, params: SoundCloudFrameParams): Frame<*> {
            return SoundCloudFrame(context, params)
        }

        /**
         * Frames whose JSON type is "soundcloud" are built by this factory.
         */
        override fun typeKey(): String {
            return "soundcloud"
        }

        override fun paramClass(): Class<SoundCloudFrameParams> {
            return SoundCloudFrameParams::class.java
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<SoundCloudFrame>(itemView) {

        private val webView: WebView = itemView.findViewById(R.id.web_view)
        private val loading: View = itemView.findViewById(R.id.loading)
        private val errorView: View = itemView.findViewById(R.id.error)

        init {
            with(webView.settings) {
                javaScriptEnabled = true
                // Removes the "Android …;" token and the spaces after it from the user agent,
                // matched case-insensitively; for example "Mozilla/5.0 (Linux; Android 10; Pixel)"
                // becomes "Mozilla/5.0 (Linux; Pixel)".
                setUserAgentString(userAgentString.replace("(?i)android[^;]*;[ ]*".toRegex(), ""))
            }
            // The client is set here, once per holder, so every later bind reuses it.
            webView.webViewClient = loadWebClient()
        }

        /**
         * Extends the parent's map so accessibility items keyed "errorView" and "loadingView" also
         * reach the error and loading views.
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> = super.viewToAccessibilityMap.plus(mapOf(
                "errorView" to assignAccessibility(errorView),
                "loadingView" to assignAccessibility(loading)))


        override fun onDestroyView() {
            super.onDestroyView()
            disposable.dispose()
            // Loading a blank page replaces the player, which stops any sound it is still playing.
            webView.loadUrl("about:blank")
            webView.invalidate()
        }

        override fun bind(frame: SoundCloudFrame) {
            super.bind(frame)
            val url = frame.params?.url

            // An empty url shows the error view at once and makes no request; a null url skips
            // this branch but still makes no request.
            if (url != null && url.isEmpty()) {
                webView.visibility = View.INVISIBLE
                loading.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                return
            }
            // The WebView stays invisible until onPageFinished reveals it, so a half-rendered
            // player is never shown.
            webView.visibility = View.INVISIBLE
            loading.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            if (url != null) {
                val newUrl = getEmbedUrl(url)
                if (newUrl != null) {
                    // Keeping the subscription lets unbind and onDestroyView dispose it, so a late
                    // reply cannot load HTML into a holder bound to another frame.
                    fetchUrl(frame, newUrl, SoundCloudSubscriber())?.let { disposable.add(it) }
                }
            }
        }

        override fun unbind() {
            super.unbind()
            disposable.dispose()
            webView.invalidate()
        }

        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            if (!visible) {
                pause()
            }
        }

        override fun onDisappear() {
            super.onDisappear()
            pause()
        }

        private fun pause() {
            // Pause is sent each time the holder becomes invisible or disappears; the result
            // callback is null because nothing reads the reply.
            webView.evaluateJavascript(generateJsCommand(), null)
        }

        private fun generateJsCommand(): String {
            // The resource script is placed before the command so that SC.Widget exists when the
            // command runs, and the command acts on the first iframe in the loaded snippet.
            return itemView.context.resources.getString(R.string.sound_cloud_base_script) + "SC.Widget(document.querySelector('iframe')).pause();"
        }

        private fun getEmbedUrl(url: String): String? {
            // The frame's url is placed into the oEmbed endpoint template from resources.
            return itemView.context.getString(R.string.sound_cloud_base_oembed_url, url)
        }

        private fun fetchUrl(frame: SoundCloudFrame, url: String, subscriber: SoundCloudSubscriber): Disposable? {

            // Forwards each signal to the subscriber, so SoundCloudSubscriber holds all the
            // response handling.
            return frame.fetchUrlAsString(url).subscribe(
                { response ->
                    subscriber.onNext(response)
                },
                { error ->
                    subscriber.onError(error)
                },
                { subscriber.onComplete() })
        }

        private fun loadWebClient(): WebViewClient {
            return object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    webView.visibility = View.VISIBLE
                    loading.visibility = View.INVISIBLE
                    errorView.visibility = View.GONE
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // Only a failed main-frame load shows the error view; failed sub-requests do not.
                    if (request?.isForMainFrame == false) return
                    webView.visibility = View.INVISIBLE
                    loading.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (Util.isIntentSafe(intent, webView.context)) {
                        webView.context.startActivity(intent)
                    } else {
                        Timber.e("No activity available to handle this intent")
                    }
                    // Each navigation becomes an ACTION_VIEW intent; when no activity can handle
                    // it, the click is only logged.
                    return true //Always true so the WebView never loads the url itself
                }
            }
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        /**
         * Runs on each fetch reply: it parses the oEmbed JSON, sizes the holder to the player and
         * loads the snippet.
         */
        inner class SoundCloudSubscriber : DefaultSubscriber<Frame.StringResponse>() {
            override fun onNext(response: Frame.StringResponse) {
                //Parse JSONObject to get field then save that field
                val webSnip: String
                val height: Int

                try {
                    //GetFields
                    val json = JSONObject(response.body)
                    //Convert height from dp to px
                    height = Util.dpToPx(itemView.context, json.getInt("height"))
                    webSnip = json.getString("html")

                } catch (e: Exception) {
                    Timber.e(e)
                    // A malformed reply or a missing field is only logged, so the loading view
                    // stays up and no HTML is loaded.
                    return
                }
                //Set ItemView Params from PX
                val layoutParams = itemView.layoutParams
                // The holder's height is set to the player height, so the row fits the embedded
                // player and not the WebView's default size.
                layoutParams.height = height
                itemView.layoutParams = layoutParams

                //Load WebView with snipped html
                webView.loadDataWithBaseURL(itemView.context.getString(R.string.sound_cloud_base_url), webSnip, "text/html", null, null)
                requestLayout()
            }

            override fun onError(error: Throwable) {
                // Fetch errors are only logged; the loading view stays up.
                Timber.e(error)
            }

            override fun onComplete() {
                //No op
            }
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): SoundCloudFrame.ViewHolder {
            // Passing false to inflate lets the list attach the view; the parent only supplies
            // layout params.
            val view = inflater.inflate(R.layout.sound_cloud_frame, parent, false)
            return ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_SOUND_CLOUD)
        }
    }

    companion object {
        private const val VIEW_TYPE_SOUND_CLOUD = "SoundCloudFrame.VIEW_TYPE_SOUND_CLOUD"
    }
}
