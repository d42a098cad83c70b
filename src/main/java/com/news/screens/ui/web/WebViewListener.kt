package com.news.screens.ui.web

import android.net.Uri

/**
 * Hears from SKWebViewClient about the page it loads.
 */
interface WebViewListener {
    fun onResponseReceived()
    fun onErrorReceived()

    /**
     * Returns true when the url was handled and the web view must not load it.
     */
    fun handleUrl(uri: Uri): Boolean
}
