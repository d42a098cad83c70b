/*
 * Shows an oEmbed response in a web view. Factory builds the frame for the "oembed" key. The
 * ViewHolder's suspending getEmbed validates the params url and fetches it. It reads the "html"
 * field from the JSON body and picks a base URL for that HTML. The result is returned as an Embed.
 * ViewHolderFactory inflates the layout for the single view type that getViewType reports, and
 * each holder reuses one DefaultEmbedLoadingHandler built around its webView.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import br.com.golmobile.nypost.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newskit.frame.WebEmbedFrame
import com.wellarex.nypost.frames.params.OEmbedFrameParams
import kotlinx.coroutines.rx2.awaitFirst
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject

class OEmbedFrame(context: Context, params: OEmbedFrameParams) :
    WebEmbedFrame<OEmbedFrameParams>(context, params) {

    companion object {
        const val VIEW_TYPE_OEMBED = "OEmbedFrame.VIEW_TYPE_OEMBED"
    }

    class Factory : FrameFactory<OEmbedFrameParams> {
        override fun make(context: Context, params: OEmbedFrameParams): Frame<OEmbedFrameParams> {
            return OEmbedFrame(context, params)
        }

        override fun typeKey(): String = "oembed"

        override fun paramClass(): Class<OEmbedFrameParams> = OEmbedFrameParams::class.java
    }

    /**
     * Passes the web view's id to the base holder, which supplies the webView used below.
     */
    class ViewHolder(view: View) : WebEmbedFrame.ViewHolder<OEmbedFrame>(view, R.id.oembed_web_view) {

        /**
         * Built once per holder and returned by embedLoadingHandler on every access.
         */
        private val defaultEmbedLoadingHandler = DefaultEmbedLoadingHandler(webView)

        /**
         * Throws IllegalArgumentException when url is null or not a valid http(s) URL. It also
         * throws from JSONObject when the body is not JSON, and from getString when "html" is
         * missing.
         */
        override suspend fun getEmbed(frame: OEmbedFrame): Embed {
            val url = frame.params.url?.toHttpUrlOrNull()
                ?: throw IllegalArgumentException("Invalid embed url: ${frame.params.url}")
            // awaitFirst suspends until the fetch emits its first response and uses only that one.
            return frame.fetchUrlAsString(url.toString()).awaitFirst().let { response ->
                val json = JSONObject(response.body)
                val content = json.getString("html")
                // Attempt to get the resource from known location, chain falls back until no more options.
                val baseUrl = frame.params.baseUrl.takeUnless { it.isNullOrEmpty() }?.let { baseUrl ->
                    runCatching { Uri.parse(baseUrl) }.getOrNull()?.let { uri ->
                        "${uri.scheme}${itemView.context.getString(R.string.resource_delimiter)}${uri.host}"
                    }
                } ?: runCatching {
                    // A missing key or an empty value throws inside runCatching and becomes null,
                    // which moves on to the last fallback.
                    json.getString("provider_url")
                        .takeUnless { it.isEmpty() } ?: throw IllegalArgumentException("Invalid Provider Url")
                }.getOrNull() ?: run {
                    "${url.scheme}${itemView.context.getString(R.string.resource_delimiter)}${url.host}"
                }
                Embed(content, baseUrl)
            }
        }

        override val embedLoadingHandler: EmbedLoadingHandler get() = defaultEmbedLoadingHandler
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun makeViewHolder(
            @NonNull inflater: LayoutInflater,
            @NonNull parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            val view = inflater.inflate(R.layout.oembed_frame, parent, false)
            return ViewHolder(view)
        }

        @NonNull
        override fun getViewTypes(): Array<String> = arrayOf(
            VIEW_TYPE_OEMBED
        )
    }

    override fun getViewType(): String = VIEW_TYPE_OEMBED

    /**
     * The embed's content is HTML, so no text styles are applied.
     */
    override fun setFrameTextStyle() {
        // Do nothing
    }
}
