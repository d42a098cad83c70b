/*
 * Shows a Facebook embed inside a web view. The frame's url is fetched, and the JSON body supplies
 * the embed html and a base url. Factory builds a FacebookFrame for the "facebook" type key.
 * getViewType and ViewHolderFactory both use VIEW_TYPE, which ties each frame to the ViewHolder
 * that inflates the facebook_oembed_frame layout.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.FacebookFrameParams
import kotlinx.coroutines.rx2.awaitFirst
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject

class FacebookFrame(
        context: Context,
        params: FacebookFrameParams
) : WebEmbedFrame<FacebookFrameParams>(context, params) {

    override fun getViewType(): String =
        VIEW_TYPE

    override fun setFrameTextStyle() {
        // no-op
    }

    open class ViewHolder(itemView: View) :
            WebEmbedFrame.ViewHolder<FacebookFrame>(itemView, R.id.facebook_web_view) {
        override val embedLoadingHandler: EmbedLoadingHandler? =
                FacebookEmbedLoadingHandler(webView)

        override fun configureWebView(): WebView = super.configureWebView().apply {
                isFocusable = false
        }

        override suspend fun getEmbed(frame: FacebookFrame): Embed {
            // A null or unparseable url throws here, before any network request is made.
            val url =
                    frame.params.url?.toHttpUrlOrNull() ?: throw IllegalArgumentException(
                            "Invalid Facebook embed url: ${frame.params.url}")

            // Suspends until the first emission of the Rx fetch. The JSONObject parse and
            // getString("html") then throw if the body is not JSON or has no "html" key.
            val response = frame.fetchUrlAsString(url.toString()).awaitFirst()
            val json = JSONObject(response.body)
            val html = json.getString("html")
            // Fall back to the embed url's origin when the provider url is missing or empty
            val baseUrl = runCatching {
                json.getString("provider_url").takeIf { it.isNotEmpty() }
                        ?: throw IllegalArgumentException("Invalid Facebook Provider Url")
            }.getOrElse {
                "${url.scheme}${itemView.context.getString(R.string.resource_delimiter)}${url.host}"
            }

            return Embed(html, baseUrl)
        }
    }

    open class Factory : FrameFactory<FacebookFrameParams> {
        override fun typeKey() = "facebook"

        override fun make(context: Context, params: FacebookFrameParams): Frame<*> = FacebookFrame(context, params)

        override fun paramClass() = FacebookFrameParams::class.java
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val itemView = inflater.inflate(R.layout.facebook_oembed_frame, parent, false)
            return ViewHolder(itemView)
        }
    }

    companion object {
        protected const val VIEW_TYPE = "FacebookFrame.VIEW_TYPE_FACEBOOK_OEMBED"
    }

}
