/*
 * Provides a base for frames that show HTML embeds in a WebView, built around the nested
 * ViewHolder. The first bind configures the WebView once. Every bind then launches a
 * main-dispatcher coroutine that signals the loading handler, builds the Embed on the background
 * dispatcher, queues the frame's Android scripts and loads the HTML. When the page finishes,
 * EmbedWebViewClient reports success and runs the queued scripts, so scripts always run after page
 * load. Errors go to onEmbedLoadFailed and handleEmbedError, and visibility and destroy callbacks
 * pause, resume or tear down the WebView.
 */
package com.sylavel.newskit.frame

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.data.api.model.WebEmbedFrameParams

import java.util.LinkedList
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared infra for Frames that contain web embeds.
 */
abstract class WebEmbedFrame<T : WebEmbedFrameParams>(context: Context, params: T) : Frame<T>(context, params) {

    /**
     * Receives its dependencies from the application's component when ViewHolder is constructed,
     * not through a constructor.
     */
    open class Injected {
        @Inject
        lateinit var versionChecker: VersionChecker
        @Inject
        lateinit var uiModeHelper: UiModeHelper
    }

    abstract class ViewHolder<T : WebEmbedFrame<*>>(
        itemView: View,
        @IdRes webViewId: Int
    ) : FrameViewHolderRegistry.FrameViewHolder<T>(itemView) {

        private var webViewConfigured = false
        /**
         * Construction fails immediately if the layout lacks the given id, so every other member
         * may assume the view exists.
         */
        protected val webView: WebView =
            itemView.findViewById(webViewId) ?: throw IllegalStateException("WebView with id $webViewId not found in layout.")
        protected val injected = Injected().apply {
            // The cast on the next line throws if the application is not a NewsKitApplication, and
            // otherwise smart-casts so newsKitComponent can be read.
            val applicationContext = itemView.context.applicationContext
            (applicationContext as NewsKitApplication)
            applicationContext.newsKitComponent.inject(this)
        }
        /**
         * Shared with EmbedWebViewClient in configureWebView, so an override must be ready by the
         * first bind.
         */
        protected open val scriptsExecutor: ScriptsExecutor = DefaultScriptsExecutor()

        /**
         * Return null if loading is handled outside ViewHolder
         */
        protected abstract val embedLoadingHandler: EmbedLoadingHandler?

        /**
         * Prepare Embed html data.
         * Embed contains HTML data and url to be set as base for the html
         */
        protected abstract suspend fun getEmbed(frame: T): Embed

        /**
         * Set extra configurations for the webView here
         * call super at the end
         */
        @CallSuper
        @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
        protected open fun configureWebView(): WebView {
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "UTF-8"
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                useWideViewPort = false
                cacheMode = WebSettings.LOAD_DEFAULT
                databaseEnabled = true
            }
            webView.isHorizontalScrollBarEnabled = false
            webView.isVerticalScrollBarEnabled = false
            webView.isScrollContainer = false
            webView.webChromeClient = WebChromeClient()
            // Both values are read only here, once per holder, so the client keeps the handler and
            // executor from the first configuration.
            webView.webViewClient = EmbedWebViewClient(embedLoadingHandler, scriptsExecutor)
            settingDarkMode()
            // Consuming ACTION_MOVE stops the WebView from handling drags, leaving scrolling to
            // the enclosing list. Other actions return false, so taps still reach the page.
            webView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> true
                    else -> false
                }
            }
            return webView
        }

        /**
         * Only switches darkening on: it prefers algorithmic darkening, falls back to force dark,
         * and does nothing if neither feature exists or dark mode is off.
         */
        private fun settingDarkMode() {
            if (injected.uiModeHelper.isDarkModeOn()) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, true)
                } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                }
            }
        }

        /**
         * load embed in the WebView
         */
        protected open fun loadEmbed(embed: Embed) {
            // The base URL lets relative links and resources in the HTML resolve against
            // embed.baseUrl.
            webView.loadDataWithBaseURL(embed.baseUrl, embed.html, "text/html", "UTF-8", null)
        }

        /**
         * Override this method to handle error
         */
        protected open fun handleEmbedError(frame: T, exception: Exception) {
            // Without errorHTML nothing is loaded. With DefaultEmbedLoadingHandler the WebView
            // then stays GONE, because the failure hook only hides the indicator.
            frame.params.errorHTML?.let {
                webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
        }

        override fun needsLifeCycle() = true
        override fun needsVisibleObserver() = true

        override fun bind(frame: T) {
            super.bind(frame)

            // Holders are rebound to new frames, and the flag limits configuration to once per
            // holder.
            if (!webViewConfigured) {
                configureWebView()
                webViewConfigured = true
            }

            launch(mainDispatcher) {
                embedLoadingHandler?.onEmbedLoadStarted()
                try {
                    // Only getEmbed leaves the main thread, because WebView calls must run on the
                    // main thread.
                    val embed = withContext(backgroundDispatcher) { getEmbed(frame) }
                    // Null script entries are dropped and a null list pushes nothing. Pushing
                    // before loadEmbed means the queue is filled when onPageFinished runs it.
                    frame.params.injectedJsAndroid?.mapNotNull { it.script }?.let {
                        if (it.isNotEmpty()) for (i in it) scriptsExecutor.push(i)
                    }
                    loadEmbed(embed)
                } catch (exception: Exception) {
                    embedLoadingHandler?.onEmbedLoadFailed()
                    handleEmbedError(frame, exception)
                }
            }
        }

        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)

            // Pauses the WebView's work while the frame is fully off screen and resumes it when
            // any part shows again.
            if (partiallyVisible) {
                webView.onResume()
            } else {
                webView.onPause()
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            webView.invalidate()
            // After destroy the WebView cannot be reused, so this holder must not be bound again.
            webView.destroy()
        }

        override fun unbind() {
            super.unbind()
            // Only redraws; any load in progress keeps running.
            webView.invalidate()
        }

        /**
         * LinkedList push and pop both act on the head, so scripts run last-in first-out. Pushing
         * A, B, C runs C, B, A, and the queue is empty afterwards.
         */
        protected open class DefaultScriptsExecutor : ScriptsExecutor {

            private val stack = LinkedList<String>()

            override fun push(script: String) {
                stack.push(script)
            }

            override fun execute(webView: WebView) {
                while (stack.isNotEmpty()) {
                    webView.evaluateJavascript(stack.pop(), null)
                }
            }
        }

        open class DefaultEmbedLoadingHandler(
            protected val webView: WebView,
            protected val loadingIndicatorView: View? = null,
            protected val loadDelayMillis: Long = 0L
        ) : EmbedLoadingHandler {

            override fun onEmbedLoadSuccess() {
                val webViewShow = {
                    webView.visibility = View.VISIBLE
                    loadingIndicatorView?.visibility = View.INVISIBLE
                }

                // With loadDelayMillis 300, the indicator stays visible and the WebView appears
                // 300 ms after the finish. With 0 it appears at once.
                if (loadDelayMillis > 0) {
                    loadingIndicatorView?.visibility = View.VISIBLE
                    webView.postDelayed({ webViewShow.invoke() }, loadDelayMillis)
                } else {
                    webViewShow.invoke()
                }
            }

            override fun onEmbedLoadStarted() {
                // GONE keeps the empty WebView out of the layout until a page finishes.
                webView.visibility = View.GONE
                loadingIndicatorView?.visibility = View.VISIBLE
            }

            override fun onEmbedLoadFailed() {
                loadingIndicatorView?.visibility = View.INVISIBLE
            }
        }

        protected open class EmbedWebViewClient(
            protected val embedLoadingHandler: EmbedLoadingHandler?,
            protected val scriptsExecutor: ScriptsExecutor?
        ) : WebViewClient() {
            /**
             * Fires for every finished load, including errorHTML from handleEmbedError, so success
             * is reported and the WebView is shown after an error page too.
             */
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                embedLoadingHandler?.onEmbedLoadSuccess()
                scriptsExecutor?.execute(webView)
            }
        }

        /**
         * Provide a way of handling embed states
         */
        interface EmbedLoadingHandler {
            fun onEmbedLoadStarted()
            fun onEmbedLoadSuccess()
            fun onEmbedLoadFailed()
        }

        protected interface ScriptsExecutor {
            fun push(script: String)
            fun execute(webView: WebView)
        }

        /**
         * Holds the HTML to load and the URL its relative references resolve against.
         */
        data class Embed(
            val html: String,
            val baseUrl: String
        )
    }
}
