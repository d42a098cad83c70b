/*
 * Loads a SmartFeed widget into an SFWebViewWidget and reports progress to the owning frame as
 * integer states through a Handler.Callback. startLoading() reports state 2, builds the widget
 * only when both the container and the widget id exist, and reports state 3 once the widget's
 * WebView is configured. pause() stops the widget, reports state 1 and drops it. OutbrainWebClient
 * shows or hides the widget as its page finishes or fails.
 */
package com.wellarex.nypost.frames.outbrain

import android.content.Context
import android.os.Handler
import android.os.Message
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.news.screens.ui.container.Container
import com.fentario.OBSDK.SFWebView.SFWebViewWidget
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.utils.styles.NypUiModeHelper
import com.wellarex.nypost.utils.visibleOrGone

import javax.inject.Inject

import kotlin.Pair

class SmartFeedLoadingStrategy(
    url: String?,
    private val smartfeedWidgetId: String?,
    context: Context,
    private val container: Container?,
    private val stateCallback: Handler.Callback
) : LoadingStrategy(url, context) {
    @Inject
    lateinit var nypUiModeHelper: NypUiModeHelper

    init {
        (context.getApplicationContext() as NYPostApp).nypnkComponent().inject(this)
    }

    override fun startLoading() {
        // State 2 is sent before the null checks below, so it is reported even when no widget ends
        // up being built.
        stateCallback.handleMessage(Message().apply { obj = 2 })

        // If the container or the widget id is null, sfWebViewWidget becomes null, replacing any
        // widget built earlier.
        sfWebViewWidget = Pair(container, smartfeedWidgetId).takeIf {
            it.first != null && it.second != null
        }?.let { containerWidget ->
            SFWebViewWidget(
                containerWidget.first as Container, // Outbrain sdk is written in Java and can be nullable
                url,
                containerWidget.second,
                0,
                OUTBRAIN_INSTALLATION_KEY,
                null,
                nypUiModeHelper.isDarkModeOn()
            ).apply {
                webView.apply {
                    settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                    stateCallback.handleMessage(Message().apply { obj = 3 })
                    webViewClient = OutbrainWebClient()
                }
            }
        }
    }

    override fun pause() {
        // State 1 is reported only when a widget existed, but the field is cleared either way, so
        // the next startLoading() builds a fresh widget.
        sfWebViewWidget?.let {
            it.webView.stopLoading()
            stateCallback.handleMessage(Message().apply { obj = 1 })
        }
        sfWebViewWidget = null
    }

    inner class OutbrainWebClient : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Only a failed main-frame load hides the widget; failed sub-requests leave it shown.
            if (request?.isForMainFrame != false) {
                sfWebViewWidget?.visibleOrGone(false)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Each finished page makes the widget visible again, including after an earlier
            // main-frame error hid it.
            sfWebViewWidget?.visibleOrGone(true)
        }
    }

    /**
     * The view holder reads this to attach the widget, and only this class assigns it.
     */
    var sfWebViewWidget: SFWebViewWidget? = null
        private set

    companion object {

        private const val OUTBRAIN_INSTALLATION_KEY = "YOUR_OUTBRAIN_INSTALLATION_KEY"
    }
}
