/*
 * Shows a Gracenote widget in a web view and controls where its links go. Each bind installs a
 * WebViewClient that hides the progress bar when a page finishes and then runs every non-blank
 * script from injectedJsAndroid in the page. Navigation to a host listed in hostsToRouteInternally
 * stays in the same web view. Any other URL goes to startActivity, which opens it through the
 * frame's intent helper. Factory and ViewHolderFactory tie the "graceNoteWidget" type key to this
 * frame and its single layout.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import br.com.golmobile.nypost.R

import com.news.screens.frames.FrameFactory
import com.news.screens.util.Util
import com.sylavel.newskit.frame.WebViewFrame
import com.wellarex.nypost.frames.params.NYPGracenoteWidgetParams
import com.wellarex.nypost.utils.NYPScrollableWebView

class NYPGracenoteFrame(context: Context, params: NYPGracenoteWidgetParams) : WebViewFrame(context, params) {

    override fun getViewType(): String = VIEW_TYPE_GRACENOTE_WIDGET

    class NYPGracenoteWidgetHolder(itemView: View) : WebViewFrame.ViewHolder(itemView) {

        /**
         * Both views are looked up once, when the holder is created, and reused across binds.
         */
        private val webView = itemView.findViewById<NYPScrollableWebView>(R.id.web_view)
        private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)

        override fun bind(frame: WebViewFrame) {
            super.bind(frame)

            // Each bind replaces the previous client, so the callbacks use the frame from the
            // latest bind.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE

                    // Runs after every finished page load, internal navigations included, so the
                    // scripts run again on each page. Each script is wrapped in an immediately
                    // invoked function and passed as a javascript: URL.
                    frame.params.injectedJsAndroid.forEach { config ->
                        config.script?.takeIf { it.isNotBlank() }?.let { script ->
                            webView.loadUrl("javascript:(function() { $script})()")
                        }
                    }
                }

                // Both overloads return true, so the WebView never follows a link on its own. This
                // one receives a WebResourceRequest and the other a plain URL string; both route
                // the same way.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    when {
                        shouldManageLocally(url) -> view.loadUrl(url)
                        else -> startActivity(url, view.context)
                    }
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    when {
                        shouldManageLocally(url) -> view.loadUrl(url)
                        else -> startActivity(url, view.context)
                    }
                    return true
                }
            }
        }

        private fun shouldManageLocally(url: String): Boolean {
            // Matches only when the URL's host is one of hostsToRouteInternally; a null list,
            // frame or host routes externally.
            val params: NYPGracenoteWidgetParams? = frame?.params as NYPGracenoteWidgetParams?
            val host = Uri.parse(url).host ?: return false
            // Hosts are compared as exact strings, so a subdomain of a listed host is routed
            // externally.
            return params?.hostsToRouteInternally?.contains(host) == true
        }

        /**
         * Nothing opens when there is no frame or no intent, or when Util.isIntentSafe rejects the
         * intent for this context.
         */
        open override fun startActivity(url: String, context: Context) {
            frame?.intentHelper?.createWebViewIntent(url)?.let { intent ->
                if (Util.isIntentSafe(intent, context)) {
                    context.startActivity(intent)
                }
            }
        }
    }

    open class Factory : FrameFactory<NYPGracenoteWidgetParams> {
        override fun make(context: Context, params: NYPGracenoteWidgetParams): NYPGracenoteFrame {
            return NYPGracenoteFrame(context, params)
        }

        override fun typeKey(): String = JSON_TYPE_KEY_GRACENOTE_WIDGET

        override fun paramClass(): Class<NYPGracenoteWidgetParams> {
            return NYPGracenoteWidgetParams::class.java
        }
    }

    class ViewHolderFactory : WebViewFrame.ViewHolderFactory() {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_GRACENOTE_WIDGET)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): NYPGracenoteWidgetHolder {
            // Every view type id inflates the same layout.
            return NYPGracenoteWidgetHolder(inflater.inflate(R.layout.web_view_new_frame, parent, false))
        }
    }

    companion object {
        const val JSON_TYPE_KEY_GRACENOTE_WIDGET = "graceNoteWidget"
        const val VIEW_TYPE_GRACENOTE_WIDGET = "NYPGracenoteFrame.VIEW_TYPE_GRACENOTE_WIDGET"
    }

}
