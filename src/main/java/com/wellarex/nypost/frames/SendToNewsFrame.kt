/*
 * Shows a SendToNews embed inside a web view. The frame factory builds the frame from
 * SendToNewsParams, the view holder factory inflates the web view layout, and the view holder
 * loads the embed. Loading requests the params url, reads the "html" field of the JSON reply and
 * pairs it with a base url built from the request's scheme and host.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.golmobile.nypost.R
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newskit.frame.WebEmbedFrame
import com.wellarex.nypost.frames.params.SendToNewsParams
import kotlinx.coroutines.rx2.awaitFirst
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject

class SendToNewsFrame internal constructor(
    context: Context,
    params: SendToNewsParams
) : WebEmbedFrame<SendToNewsParams>(context, params)  {

    override fun getViewType(): String = "SendToNewsFrame.VIEW_TYPE_SEND_TO_NEWS"

    override fun setFrameTextStyle() {

    }

    companion object

    open class Factory : FrameFactory<SendToNewsParams> {
        override fun make(context: Context, params: SendToNewsParams): SendToNewsFrame = SendToNewsFrame(context, params)

        override fun typeKey(): String = "sendtonews"

        override fun paramClass(): Class<SendToNewsParams> = SendToNewsParams::class.java
    }

    class ViewHolder(itemView: View) : WebEmbedFrame.ViewHolder<SendToNewsFrame>(
        itemView,
        R.id.send_to_news_webview
    ) {
        override val embedLoadingHandler: EmbedLoadingHandler = DefaultEmbedLoadingHandler(webView)

        /**
         * Throws through require when the url is missing or is not a valid http or https url; a
         * reply with no "html" string makes getString throw a JSONException.
         */
        override suspend fun getEmbed(frame: SendToNewsFrame): Embed {
            val url = frame.params.url?.toHttpUrlOrNull()

            require(url != null) { "Invalid SendToNews embed url: ${frame.params.url}" }

            val content = JSONObject(frame.fetchUrlAsString(url.toString()).awaitFirst().body)
                .getString("html")
            // Only the scheme and host are kept, joined by the resource_delimiter string; the
            // port, path and query of the request url are dropped.
            val baseUrl = "${url.scheme}${itemView.context.getString(R.string.resource_delimiter)}${url.host}"
            return Embed(content, baseUrl)
        }

        override fun needsVisibleObserver(): Boolean = false

    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder  = ViewHolder(inflater.inflate(R.layout.send_to_news_frame, parent, false))

        /**
         * This id must equal the frame's getViewType value, or the frame's view type does not
         * resolve to this factory.
         */
        override fun getViewTypes(): Array<String> = arrayOf("SendToNewsFrame.VIEW_TYPE_SEND_TO_NEWS")
    }
}
