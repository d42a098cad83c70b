/*
 * WebViewClient that forwards page completion, main-frame load errors and URL loading decisions to
 * a single optional WebViewListener. Without a listener, each callback falls back to the default
 * WebViewClient behaviour.
 */
package com.news.screens.ui.web

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class SKWebViewClient : WebViewClient() {
    private var listener: WebViewListener? = null

    fun setWebViewListener(listener: WebViewListener?) {
        this.listener = listener
    }

    /**
     * Clears only when the given listener is the current one.
     */
    fun removeWebViewListener(listener: WebViewListener) {
        if (this.listener == listener) {
            this.listener = null
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // With a listener set, the default error handling is skipped for main-frame errors;
        // onErrorReceived returns Unit, so the fallback runs only when the listener is not used.
        listener?.takeIf { request?.isForMainFrame != false }?.let { listener ->
            listener.onErrorReceived()
        } ?: super.onReceivedError(view, request, error)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The listener is notified after the default handling has run.
        super.onPageFinished(view, url)
        listener?.onResponseReceived()
    }

    /**
     * The listener's handleUrl result decides whether loading is overridden; super is consulted
     * only when no listener is set.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        return listener?.let { listener ->
            listener.handleUrl(request.url)
        } ?: super.shouldOverrideUrlLoading(view, request)
    }

    // Deprecated overload
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Same routing for the older String overload, which parses the url into a Uri first.
        return listener?.let { listener ->
            listener.handleUrl(Uri.parse(url))
        } ?: super.shouldOverrideUrlLoading(view, url)
    }
}
