/*
 * Shows a tweet as a web embed. The factory builds frames for the "tweet" type key, and the view
 * holder, created directly from tweet_frame, asks TwitterNetwork for embed HTML built from the
 * tweet id, the dark-mode flag and the screen width. The WebEmbedFrame base loads that HTML into
 * the web view, with a loading handler tied to the progress bar. Dependencies reach the holder
 * through the Injected object, which is filled while the holder is constructed. Link clicks inside
 * the embed open through an intent from IntentHelper rather than in the web view.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.repository.network.twitter.TwitterNetwork
import com.news.screens.repository.network.twitter.TwitterParams
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.util.styles.UiModeHelper
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.TwitterFrameParams
import javax.inject.Inject

open class TwitterFrame(context: Context, params: TwitterFrameParams) : WebEmbedFrame<TwitterFrameParams>(context, params) {

    companion object {
        protected const val VIEW_TYPE_TWEET = "TweetFrame.VIEW_TYPE_TWEET"
    }

    open class Factory : FrameFactory<TwitterFrameParams> {

        override fun typeKey(): String = "tweet"

        override fun paramClass(): Class<TwitterFrameParams> = TwitterFrameParams::class.java

        override fun make(context: Context, params: TwitterFrameParams) = TwitterFrame(context, params)

    }

    /**
     * The application component fills these fields by injection, and each lateinit throws if it is
     * read before the view holder's init block has run.
     */
    open class Injected {
        @Inject
        lateinit var uiModeHelper: UiModeHelper
        @Inject
        lateinit var twitterNetwork: TwitterNetwork
        @Inject
        lateinit var intentHelper: IntentHelper
    }

    override fun getViewType(): String = VIEW_TYPE_TWEET

    override fun setFrameTextStyle() {
        // [No Text Styles]
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes() = arrayOf(VIEW_TYPE_TWEET)

        override fun makeViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup,
                                    viewTypeId: String): ViewHolder {

            val itemView = inflater.inflate(R.layout.tweet_frame, parent, false)
            return ViewHolder(itemView)
        }
    }

    open class ViewHolder(itemView: View) : WebEmbedFrame.ViewHolder<TwitterFrame>(itemView, R.id.web_view) {

        // Injected class model. All injected references should be in here.
        private val twitterFrameInjected = Injected()

        protected fun getTwitterFrameInjected() = twitterFrameInjected

        /**
         * The value must be lazy because uiModeHelper is only injected in the init block below,
         * which runs after these property initializers, so an eager read would hit an
         * uninitialized lateinit. Once read, the value stays fixed for the holder's lifetime.
         */
        protected val isDarkModeOn: Boolean by lazy {
            // Resolve it once only... use this instead of calling directly.
            getTwitterFrameInjected().uiModeHelper.isDarkModeOn()
        }

        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

        override val embedLoadingHandler = DefaultEmbedLoadingHandler(webView, progressBar, 3000L)

        init {
            (itemView.context.applicationContext as NewsKitApplication).newsKitComponent.inject(twitterFrameInjected)
        }

        override fun configureWebView() = super.configureWebView().apply {
            // Replaces the base client with one that sends link clicks to IntentHelper while
            // keeping the same loading handler and script executor.
            webViewClient = EmbedTwitterWebViewClient(embedLoadingHandler, scriptsExecutor,
                    twitterFrameInjected.intentHelper)
        }

        /**
         * A null html or url in the response becomes an empty string, so an Embed is built in
         * every case.
         */
        override suspend fun getEmbed(frame: TwitterFrame): Embed =
                twitterFrameInjected.twitterNetwork.getTwitterResponse(createTwitterParams(frame.params))
                    .let { response -> Embed(response.html.orEmpty(), response.url.orEmpty()) }

        protected open fun createTwitterParams(params: TwitterFrameParams): TwitterParams = TwitterParams().apply {
            tweetId = params.tweet.id
            isDarkOn = isDarkModeOn
            // This is the full display width in pixels, not the width of the view; a
            // 1080-pixel-wide screen sends 1080.
            width = Resources.getSystem().displayMetrics.widthPixels
        }

        private class EmbedTwitterWebViewClient(embedLoadingHandler: EmbedLoadingHandler,
                                                scriptsExecutor: ScriptsExecutor,
                                                private val intentHelper: IntentHelper)
            : EmbedWebViewClient(embedLoadingHandler, scriptsExecutor) {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // An empty URL opens nothing, yet the method still returns true.
                if (url.isNotEmpty()) {
                    val twitterUri = Uri.parse(url)

                    val intent = intentHelper.createTwitterIntent(twitterUri)
                    view.context.startActivity(intent)
                }
                // Returning true for every URL keeps the web view from navigating by itself, so
                // the embed page is never replaced.
                return true
            }
        }
    }
}
