/*
 * Shows a configurable web page or inline HTML as one frame in a screen, and can cover it with a
 * dimming overlay until the user engages. Factory builds the frame from "webview" params,
 * ViewHolderFactory inflates the layout, and ViewHolder loads the content, sets up the WebView and
 * manages the overlay fragment. Touches on the WebView first pass through an inner listener, which
 * decides whether to add the overlay. Each bind replaces the WebView client and settings, while
 * onDisappear, unbind and onDestroyView remove the overlay or release the view.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.WebSettings
import com.news.screens.ui.misc.FocusOverlayFragment
import com.news.screens.util.Util
import com.news.screens.util.extensions.windowArea
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.WebViewFrameParams
import com.sylavel.newskit.data.api.model.WebViewFrameParams.UserInteractionOverlay
import javax.inject.Inject
import timber.log.Timber

open class WebViewFrame(
    context: Context,
    params: WebViewFrameParams
) : Frame<WebViewFrameParams>(context, params) {
    companion object {
        /**
         * One tag is shared by every holder using the same fragment manager, so at most one
         * overlay exists at a time across all web view frames in that activity.
         */
        protected const val OVERLAY_FRAGMENT_TAG =
            "webViewFrameOverlay"
    }

    open class Factory : FrameFactory<WebViewFrameParams> {
        override fun typeKey(): String {
            return "webview"
        }

        override fun paramClass(): Class<WebViewFrameParams> {
            return WebViewFrameParams::class.java
        }

        override fun make(context: Context, params: WebViewFrameParams): WebViewFrame {
            return WebViewFrame(context, params)
        }
    }

    open class ViewHolder(
        itemView: View
    ) : FrameViewHolderRegistry.FrameViewHolder<WebViewFrame>(itemView) {

        private val webView: WebView = itemView.findViewById(R.id.web_view)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        /**
         * Null when the item view's context is not an AppCompatActivity; then the overlay is never
         * shown and touches go straight to the WebView.
         */
        private val fragmentManager: FragmentManager? =
            (itemView.context as? AppCompatActivity)?.supportFragmentManager
        protected open val defaultEncoding: String = "UTF-8"
        /**
         * Reads frame!!, so this must only be accessed after bind has set the frame. (The version
         * checker is the view holder's own, injected with it.)
         */
        protected val uiModeHelper: UiModeHelper by lazy {
            frame!!.webViewFrameInjected.uiModeHelper
        }

        /**
         * Created once per holder and attached in init; bind only swaps the overlay settings it
         * reads.
         */
        private val userInteractionOverlayOnTouchListener =
            UserInteractionOverlayOnTouchListener()

        init {
            webView.setOnTouchListener(userInteractionOverlayOnTouchListener)
        }

        override fun bind(frame: WebViewFrame) {
            super.bind(frame)

            // Stays visible until onPageFinished hides it.
            progressBar.visibility = View.VISIBLE
            applyWebViewSettings(frame.params.webSettings)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE
                    // Each non-blank script is wrapped as an immediately invoked function, so
                    // "a()" becomes "javascript:(function() { a()})()", and runs in list order
                    // after every finished page load.
                    frame.params.injectedJsAndroid
                        .filter { it.script != null }
                        .mapNotNull { it.script?.takeIf { script -> script.isNotBlank() } }
                        .forEach {
                            webView.loadUrl("javascript:(function() { $it})()")
                        }
                }

                // Returning true means the WebView never follows a link by itself. A frame that is
                // not embedded hands the URL to another app, and an embedded one reloads it in
                // place. The String overload below applies the same rule.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    if (!frame.isEmbedded) {
                        startActivity(request.url.toString(), view.context)
                    } else {
                        view.loadUrl(request.url.toString())
                    }
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (!frame.isEmbedded) {
                        startActivity(url, view.context)
                    } else {
                        view.loadUrl(url)
                    }
                    return true
                }
            }

            userInteractionOverlayOnTouchListener.userInteractionOverlay =
                frame.params.userInteractionOverlay

            // A null value leaves the WebView without new content. With isAsHtml the value is
            // markup, decoded as base64 or defaultEncoding, with links resolved against baseUrl;
            // otherwise the value is loaded as a URL.
            frame.params.value?.let { value ->
                when {
                    frame.params.isAsHtml -> {
                        val encoding = when {
                            frame.params.isBase64Encoded -> "base64"
                            else -> defaultEncoding
                        }
                        webView.loadDataWithBaseURL(
                            frame.params.baseUrl,
                            value,
                            "text/html",
                            encoding,
                            null
                        )
                    }
                    else -> webView.loadUrl(value)
                }
            }
        }

        protected open fun handleUserInteractionOverlayOnTouch(
            event: MotionEvent,
            userInteractionOverlay: UserInteractionOverlay
        ): Boolean {
            // Returning false lets the event reach the WebView normally.
            val fragmentManager = this.fragmentManager ?: return false

            // Once the overlay exists, touches forwarded from it pass through here again and must
            // not be consumed.
            if (fragmentManager.findFragmentByTag(OVERLAY_FRAGMENT_TAG) != null) {
                return false
            }

            // Every other action is still consumed, so the page does not scroll or click before
            // the overlay appears on ACTION_UP.
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Committing now makes the fragment visible to findFragmentByTag immediately
                    // and avoids an exception if the state is already saved.
                    fragmentManager.beginTransaction()
                        .add(
                            createOverlayFragment(userInteractionOverlay),
                            OVERLAY_FRAGMENT_TAG
                        )
                        .commitNowAllowingStateLoss()
                }
            }
            return true
        }

        protected open fun createOverlayFragment(
            userInteractionOverlay: UserInteractionOverlay
        ): Fragment {
            return FocusOverlayFragment().also {
                setupFocusOverlayFragment(it, userInteractionOverlay)
            }
        }

        protected open fun setupFocusOverlayFragment(
            fragment: FocusOverlayFragment,
            userInteractionOverlay: UserInteractionOverlay
        ): FocusOverlayFragment {
            // Only the colour's RGB is kept. Color.parseColor throws on a string it cannot parse.
            val parsedColor = Color.parseColor(
                userInteractionOverlay.colorOrDefault
            )
            // The alpha fraction is clamped to 0..1 and truncated, so 0.5 gives 127 and 1.7 gives
            // 255.
            val parsedAlpha = (userInteractionOverlay.alphaOrDefault.coerceIn(0.0, 1.0) * 0xFF)
                .toInt()
            fragment.overlayColor =
                Color.argb(
                    parsedAlpha,
                    Color.red(parsedColor),
                    Color.green(parsedColor),
                    Color.blue(parsedColor)
                )


            // The overlay leaves the WebView's window area in focus and forwards touches inside it
            // to the WebView.
            fragment.focusArea = webView.windowArea
            fragment.focusTouchListener = { motionEvent ->
                webView.dispatchTouchEvent(motionEvent)
            }
            return fragment
        }

        protected open fun applyWebViewSettings(webSettings: WebSettings?) {
            // A fresh chrome client and these settings are applied on every bind, before any
            // content loads.
            webView.webChromeClient = WebChromeClient()
            webView.settings.apply {
                // Null settings, or a null field, fall back to JavaScript and DOM storage on and
                // multiple windows off.
                javaScriptEnabled = webSettings?.javascriptEnabled ?: true
                // The check short-circuits, so uiModeHelper, and through it frame!!, is read only
                // on Android Q or newer.
                if (versionChecker.isQOrNewer() && uiModeHelper.isDarkModeOn()) {
                    forceDark = android.webkit.WebSettings.FORCE_DARK_ON
                }
                domStorageEnabled = webSettings?.domStorageEnabled ?: true
                // Cached copies are used even when expired, and the network only when nothing is
                // cached.
                cacheMode = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK
                databaseEnabled = true
                setSupportMultipleWindows(webSettings?.multiWindowSupportEnabled ?: false)
            }
        }

        override fun onDisappear() {
            super.onDisappear()

            // Removes the overlay so it does not stay over the screen once this frame is gone.
            fragmentManager?.let { fragmentManager ->
                fragmentManager.findFragmentByTag(
                    OVERLAY_FRAGMENT_TAG
                )?.let {
                    fragmentManager.beginTransaction()
                        .remove(it)
                        .commitNowAllowingStateLoss()
                }
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            webView.invalidate()
            // The WebView must not be used after destroy.
            webView.destroy()
        }

        override fun unbind() {
            super.unbind()
            webView.invalidate()
        }

        override fun needsLifeCycle() = true

        override fun needsVisibleObserver() = true

        // Resumes the web view while partially visible and pauses it otherwise
        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            if (partiallyVisible) {
                webView.onResume()
            } else {
                webView.onPause()
            }
        }

        /**
         * Opens the URL in whatever app handles ACTION_VIEW. If Util.isIntentSafe rejects the
         * intent, the link is only logged and nothing opens.
         */
        protected open fun startActivity(url: String, context: Context) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)

            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent)
            } else {
                Timber.e("No activity available to handle this intent")
            }
        }

        private inner class UserInteractionOverlayOnTouchListener :
            View.OnTouchListener {
            var userInteractionOverlay: UserInteractionOverlay? = null

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val userInteractionOverlay =
                    userInteractionOverlay ?: return false
                // The overlay is used only when enabled is exactly true; null counts as off.
                return when (userInteractionOverlay.enabled == true) {
                    true -> handleUserInteractionOverlayOnTouch(event, userInteractionOverlay)
                    else -> false
                }
            }
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            // The same literal that getViewType returns for the frame.
            return arrayOf("WebViewFrame.VIEW_TYPE_WEB_VIEW")
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            val view: View = inflater.inflate(R.layout.web_view_frame, parent, false)
            return ViewHolder(view)
        }
    }

    val webViewFrameInjected = Injected()
    /**
     * False by default, so link taps leave the app unless a subclass sets this.
     */
    protected open var isEmbedded = false

    override fun getViewType(): String =
        "WebViewFrame.VIEW_TYPE_WEB_VIEW"

    /**
     * Injection runs at construction and needs the application object to be a NewsKitApplication;
     * otherwise the cast throws. Reading the Injected fields before this throws, because they are
     * lateinit.
     */
    init {
        (context.applicationContext as NewsKitApplication).newsKitComponent.inject(
            webViewFrameInjected
        )
    }

    /**
     * Left empty because this frame has no text to style.
     */
    override fun setFrameTextStyle() {}

    open class Injected {
        @Inject lateinit var versionChecker: VersionChecker
        @Inject lateinit var uiModeHelper: UiModeHelper
    }
}
