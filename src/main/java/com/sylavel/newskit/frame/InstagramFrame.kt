/*
 * Renders an Instagram embed inside a list item by fetching an embed JSON document and loading its
 * HTML into a WebView. The frame and its Factory supply the data, and the shared
 * VIEW_TYPE_INSTAGRAM constant links the frame to the ViewHolderFactory that inflates the matching
 * layout. When the holder asks for content, getEmbed fetches the frame's URL, reads "html" and
 * "width" from the response, sizes the WebView and returns the HTML with a base URL built from the
 * scheme and host. Links clicked inside the embed open in an external activity instead of in the
 * WebView.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.util.Util
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.InstagramFrameParams
import kotlinx.coroutines.rx2.awaitFirst
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject
import timber.log.Timber

open class InstagramFrame(
        context: Context, params: InstagramFrameParams
) : WebEmbedFrame<InstagramFrameParams>(context, params) {

    /**
     * Must equal the value in ViewHolderFactory.getViewTypes so that this frame is bound to the
     * holder built there.
     */
    override fun getViewType() = VIEW_TYPE_INSTAGRAM

    /**
     * Left empty, so no text styling is applied to this frame.
     */
    override fun setFrameTextStyle() {}

    open class Factory : FrameFactory<InstagramFrameParams> {
        override fun make(context: Context, params: InstagramFrameParams) =
                InstagramFrame(context, params)

        /**
         * Params whose type key is "instagram" are turned into this frame.
         */
        override fun typeKey() = "instagram"

        override fun paramClass() = InstagramFrameParams::class.java
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE_INSTAGRAM)

        /**
         * viewTypeId is not read, since this factory registers only one view type.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val view = inflater.inflate(R.layout.instagram_frame, parent, false)
            return ViewHolder(view)
        }

    }

    open class ViewHolder(itemView: View) : WebEmbedFrame.ViewHolder<InstagramFrame>(itemView, R.id.instagram_webview) {

        private class EmbedInstagramWebViewClient(
                embedLoadingHandler: EmbedLoadingHandler,
                scriptsExecutor: ScriptsExecutor
        ) : EmbedWebViewClient(embedLoadingHandler, scriptsExecutor) {

            /**
             * Any URL is handed to an ACTION_VIEW intent, and the intent is started only if
             * Util.isIntentSafe allows it.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (Util.isIntentSafe(intent, view.context)) {
                    view.context.startActivity(intent)
                } else {
                    Timber.e("No activity available to handle this intent")
                }
                // Returning true in both branches means the WebView itself never navigates away
                // from the embed.
                return true
            }
        }

        override val embedLoadingHandler = DefaultEmbedLoadingHandler(webView)

        override fun configureWebView(): WebView = super.configureWebView().apply {
            isFocusable = false
            webViewClient = EmbedInstagramWebViewClient(embedLoadingHandler, scriptsExecutor)
        }

        /**
         * A null or unparsable params.url fails with IllegalArgumentException before any request
         * is made.
         */
        override suspend fun getEmbed(frame: InstagramFrame): Embed {
            val url = frame.params.url?.toHttpUrlOrNull()
                    ?: throw IllegalArgumentException("Invalid instagram embed url: ${frame.params.url}")

            // Throws if the response body is not a JSON
            // object; getString and getInt below throw JSONException when "html" or "width" is
            // missing.
            val json = JSONObject(
                    frame.fetchUrlAsString(url.toString()).awaitFirst()
                            .body
            )
            val html = json.getString("html")
            // The base URL keeps only the scheme and host, joined by the resource_delimiter
            // string.
            val baseUrl = "${url.scheme}${itemView.context.getString(R.string.resource_delimiter)}${url.host}"
            val width = itemView.context.dpToPx(json.getInt("width"))

            // Stretch to the parent when the embed is wider than the item
            with(webView) {
                // An item that is not yet measured has measuredWidth 0, so any positive width also
                // selects MATCH_PARENT.
                layoutParams.width = if (itemView.measuredWidth < width) ViewGroup.LayoutParams.MATCH_PARENT
                else width
            }
            return Embed(html, baseUrl)
        }

    }

    companion object {
        const val VIEW_TYPE_INSTAGRAM = "InstagramFrame.VIEW_TYPE_INSTAGRAM"
    }
}
