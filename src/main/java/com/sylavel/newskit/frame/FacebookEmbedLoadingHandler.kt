package com.sylavel.newskit.frame

import android.webkit.WebView

/**
 * Loading states of a Facebook embed: the web view stays hidden until the embed page has loaded.
 * Facebook embeds have no loading indicator view.
 */
open class FacebookEmbedLoadingHandler(webView: WebView) :
    WebEmbedFrame.ViewHolder.DefaultEmbedLoadingHandler(webView)
