package com.news.screens.ui.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.R
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.models.JavascriptConfig
import com.news.screens.util.Util
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import javax.inject.Inject
import timber.log.Timber

/**
 * To allow for lightweight customization, please use the following interfaces/patterns:
 * - If you have a link you want to handle differently, use [handleUrl] and intercept certain [Uri].
 *  To call this function it's best to:
 *      @Override
 *      public boolean shouldOverrideUrlLoading(view, WebResourceRequest request) {
 *            return handleUrl(request.getUrl());
 *      }
 * - To change the return of specific web requests implement [SKWebChromeClient] and override [onCreateWindow].
 * - To change which client needs to respond when the webview button is clicked overwrite
 * [onResponseReceived] and [onErrorReceived]
 * - To enable Android webview features like `multi window support` use the following [Intent] extra keys:
 * - "dom storage enabled", "multi window support", "js enabled"
 *
 * Note: Both [onCreateWindow] and [shouldOverrideUrlLoading] are called by the webview!
 */
open class WebViewActivity : AppCompatActivity(), WebViewListener,
    WebChromeClientListener {

    private var intentUrl: String? = null
    private var injectedJsAndroid: ArrayList<JavascriptConfig>? = null
    private var containerInfo: ContainerInfo? = null

    protected lateinit var webView: WebView
    private var tapToTry: View? = null
    private var progressBar: ProgressBar? = null

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var versionChecker: VersionChecker

    @Inject
    lateinit var uiModeHelper: UiModeHelper

    @Inject
    lateinit var skWebChromeClient: SKWebChromeClient

    @Inject
    lateinit var sKWebViewClient: SKWebViewClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as HasScreenKitComponent)
            .screenKitComponent
            .inject(this)

        setContentView(R.layout.activity_web_view)

        Util.filterTouchesWhenObscured(this)
        // Order matters: views must exist before the tap-to-try listener, and intent data is
        // needed before configureWebView loads intentUrl.
        initViews()
        obtainIntentData()
        configureTapToTryButton()
        configureWebView()
        initializeWebClients()

        // Screen event for analytics; containerInfo is null if the launching intent had no such
        // extra.
        eventBus.send(ScreenLoaded("In App Webview", containerInfo, 0))
    }

    protected open fun configureWebView() {
        webView.webViewClient = sKWebViewClient
        webView.webChromeClient = skWebChromeClient
        intentUrl?.let { webView.loadUrl(it) }
        @SuppressLint("SetJavaScriptEnabled")
        webView.settings.apply {
            // Each of these features stays off unless the launching intent sets the matching
            // Boolean extra to true.
            javaScriptEnabled =
                intent.getBooleanExtra("js enabled", false)
            setSupportMultipleWindows(
                intent.getBooleanExtra(
                    "multi window support", false
                )
            )
            domStorageEnabled = intent.getBooleanExtra("dom storage enabled", false)
            // Applies only on Q or newer with dark mode on; otherwise the WebView's own force-dark
            // setting is left unchanged.
            if (shouldForceDarkMode()) {
                forceDark = WebSettings.FORCE_DARK_ON
            }
        }
    }

    protected open fun configureTapToTryButton() {
        // Retry reloads the URL from the intent, not the last page visited, and shows progress
        // until a response arrives.
        tapToTry?.setOnClickListener {
            intentUrl?.let { webView.loadUrl(it) }
            progressBar?.visibility = View.VISIBLE
            tapToTry?.visibility = View.GONE
        }
    }

    /**
     * Each client holds a single listener, so this replaces any listener set on them before.
     */
    protected open fun initializeWebClients() {
        sKWebViewClient.setWebViewListener(this)
        skWebChromeClient.setWebChromeClientListener(this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun obtainIntentData() {
        // These literal keys must match exactly the ones the launching intent uses.
        intentUrl = intent.getStringExtra("Web Url")
        (intent.getSerializableExtra("Script") as? ArrayList<JavascriptConfig>)?.let {
            injectedJsAndroid = it
        }
        containerInfo = intent.getSerializableExtra("Container info") as? ContainerInfo
    }

    private fun initViews() {
        webView = findViewById(R.id.webview)
        tapToTry = findViewById(R.id.tapToTry)
        progressBar = findViewById(R.id.progress_bar)
    }

    /**
     * Detaches only where this activity is still the registered listener, so a newer one is left
     * in place.
     */
    protected open fun clear() {
        sKWebViewClient.removeWebViewListener(this)
        skWebChromeClient.removeWebChromeClientListener(this)
    }

    override fun onBackPressed() {
        // Back steps through the WebView's history before leaving the screen.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs on both success and error; each non-empty script is wrapped and run as a javascript:
     * URL, e.g. "a()" becomes "javascript:(function() { a()})()".
     */
    protected open fun onWebviewResponse() {
        progressBar?.visibility = View.GONE
        injectedJsAndroid?.forEach {
            it.script?.takeIf { js -> js.isNotEmpty() }?.let { js ->
                webView.loadUrl("javascript:(function() { $js})()")
            }
        }
    }

    override fun onResponseReceived() {
        // The page of a failed load finishes too; the retry button stays until it is tapped.
        if (tapToTry?.visibility == View.VISIBLE) return
        onWebviewResponse()
        tapToTry?.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }

    /**
     * Shows the tap-to-try button in place of the WebView so the user can retry.
     */
    override fun onErrorReceived() {
        onWebviewResponse()
        tapToTry?.visibility = View.VISIBLE
        webView.visibility = View.GONE
    }

    override fun handleUrl(uri: Uri): Boolean {
        // A URI with no scheme is left for the WebView to load.
        uri.scheme?.let {
            val intent = when (it) {
                "mailto" -> Intent(Intent.ACTION_SENDTO, uri)
                "smsto", "tel", "sms" -> Intent(Intent.ACTION_VIEW, uri)
                else -> {
                    // Any other scheme, http and https included, loads inside the WebView.
                    return false
                }
            }
            if (Util.isIntentSafe(intent, this)) {
                startActivity(intent)
            } else {
                Timber.e("No activity available to handle this intent")
            }
            // Counts as handled even when no app can take the intent, so the WebView never loads
            // these schemes itself.
            return true
        }
        return false
    }

    /**
     * Initializes a new secondary WebView
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // With no message, or an obj that is not a WebViewTransport, no window can be supplied, so
        // the request is declined.
        val transport = (resultMsg?.obj ?: return false) as? WebView.WebViewTransport ?: return false
        // The new WebView starts with default settings and no clients; nothing is carried over
        // from the parent.
        transport.webView = WebView(this)
        // Sends the new WebView back to the page that asked for the window.
        resultMsg.sendToTarget()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        clear()
    }

    protected open fun shouldForceDarkMode(): Boolean =
        versionChecker.isQOrNewer() && uiModeHelper.isDarkModeOn()

    companion object
}
