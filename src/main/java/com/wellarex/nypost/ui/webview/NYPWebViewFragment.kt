/*
 * Shows one web page inside the app and routes links out of it. withArguments stores the URL,
 * cache mode and history flag as arguments, and lazy properties read them back. onViewCreated
 * starts the load only when no saved WebView state exists. onResume applies settings and installs
 * both clients on every resume. NYPWebViewClient keeps http, https and file links in the WebView
 * and sends the rest to activities, email or external apps. The page callbacks share mErrorCode to
 * choose between the loading, error and content layouts. A NetworkReceiver subscription shows or
 * hides a no-connection banner from onCreate until onDestroy.
 */
package com.wellarex.nypost.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import br.com.golmobile.nypost.R

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.offline.NetworkData
import com.news.screens.util.BridgeHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.InAppWebViewScreenLoaded
import com.wellarex.nypost.ui.NoInternetConnectionTV
import com.wellarex.nypost.ui.article.NYPArticleActivity
import com.wellarex.nypost.ui.fragment.ScreenLoadedEmitter
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.ui.span.NYPClickableSpan
import com.wellarex.nypost.utils.EmailIntentBuilder
import com.wellarex.nypost.utils.addClickableText
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class NYPWebViewFragment : Fragment(R.layout.nyp_webview_fragment),
    NYPWebViewActivity.IOnBackPressed,
    CrashlyticsLogger,
    ScreenLoadedEmitter {

    /**
     * eventBus, intentHelper and networkReceiver are injected in onCreate. If the application is
     * not NYPostApp, the safe cast skips injection and any later read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventBus: EventBus
    lateinit var intentHelper: NYPIntentHelper
    /**
     * A value of 0 means no tracked error. onPageStarted resets it, onReceivedError sets it, and
     * onPageFinished reads it to pick the layout.
     */
    private var mErrorCode: Int = 0

    lateinit var networkReceiver: NetworkReceiver
    private var networkDisposable: Disposable? = null
    /**
     * When this is null, the WebView keeps its default user agent; subclasses may override it.
     */
    open val userAgent: String? = null

    private val webUrl by lazy {
        arguments?.getString(ARG_WEB_VIEW_URL) ?: throw IllegalArgumentException("Arguments must contain valid URL")
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the throw only happens when the arguments
     * bundle itself is null. The same holds for getBoolean in clearHistory, which defaults to
     * false.
     */
    private val webCacheMode by lazy {
        arguments?.getInt(ARG_WEB_VIEW_CACHE_MODE) ?: throw IllegalArgumentException("Arguments must contain valid Cache Mode")
    }

    private val clearHistory by lazy {
        arguments?.getBoolean(ARG_WEB_VIEW_CLEAR_HISTORY) ?: throw IllegalArgumentException()
    }

    /**
     * It is open so a subclass can provide its own NYPWebViewClient subclass. onResume installs
     * it.
     */
    open val mWebViewClient = NYPWebViewClient()

    override val analyticsEventBus: EventBus
        get() = eventBus

    private val linkTextColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.redNYP)

    /**
     * It is built once, on the first getErrorTV call. The result is the error message, a newline,
     * then the retry text as a red clickable span.
     */
    private val errorStringBuilder by lazy {
        val errorTvContent = SpannableStringBuilder("")
        errorTvContent.append(getString(com.sylavel.newskit.R.string.error_loading_content))
        errorTvContent.append("\n")
        val tryAgainText = getString(com.sylavel.newskit.R.string.retry)
        errorTvContent.addClickableText(
            text = tryAgainText,
            span = tryAgainSpan,
            color = linkTextColor
        )
        errorTvContent
    }


    /**
     * This is declared after errorStringBuilder, which still works because that lazy block runs
     * only on first access, after construction. A click reloads the WebView's current page.
     */
    private val tryAgainSpan = object : NYPClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            getWebView()?.reload()
        }
    }

    companion object {
        private const val ARG_WEB_VIEW_URL = "ARG_WEB_VIEW_URL"
        private const val ARG_WEB_VIEW_CACHE_MODE = "ARG_WEB_VIEW_CACHE_MODE"
        private const val ARG_WEB_VIEW_CLEAR_HISTORY = "ARG_WEB_VIEW_CLEAR_HISTORY"
        private const val STATE_BUNDLE_KEY = "NYP_WEBVIEW_STATE_BUNDLE"

        fun withArguments(url: String, cacheMode: Int, clearHistory: Boolean): NYPWebViewFragment =
            NYPWebViewFragment().apply {
                arguments = bundleOf(
                    ARG_WEB_VIEW_URL to url,
                    ARG_WEB_VIEW_CACHE_MODE to cacheMode,
                    ARG_WEB_VIEW_CLEAR_HISTORY to clearHistory
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (context?.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
        setInternetConnectionSubscription()
    }


    /**
     * This runs in onCreate, before any view exists. getNoInternetConnectionTV returns null while
     * there is no view, so events arriving before onViewCreated or after the view is destroyed
     * change nothing.
     */
    protected fun setInternetConnectionSubscription() {
        networkDisposable = networkReceiver
            .networkEvents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                NetworkData(
                    isConnected = it.isConnected
                )
            }
            .subscribe { data ->
                getNoInternetConnectionTV()?.visibility =
                    if (data.isConnected) View.GONE else View.VISIBLE
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        networkDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWebView()?.apply {
            // When the saved bundle holds WebView state, onViewStateRestored restores the history
            // and page, so loading webUrl again is skipped.
            if (savedInstanceState?.getBundle(STATE_BUNDLE_KEY) == null) {
                loadUrl(webUrl)
            }
        }
    }

    protected fun getWebView(): WebView? {
        return view?.findViewById(com.sylavel.newskit.R.id.webview)
    }

    private fun getProgressBar(): ProgressBar? {
        return view?.findViewById(R.id.pb_webpage)
    }

    protected fun getErrorTV(): TextView? {
        // Each lookup sets the movement method again, which the retry span needs to receive
        // clicks, and assigns the shared error text.
        return view?.findViewById<TextView>(R.id.error_tv)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = errorStringBuilder
        }
    }

    protected fun getIndeterminateBar(): ProgressBar? {
        return view?.findViewById(R.id.indeterminateBar)
    }

    protected fun getNoInternetConnectionTV(): NoInternetConnectionTV? {
        return view?.findViewById(R.id.noInternetConnectionTV)
    }

    override fun log(eventName: String?, params: List<Pair<String, Any?>>?) {
        super.log(eventName, params)
    }

    override fun logScreenViewed(info: ContainerInfo?, containerId: String?, url: String?, analyticsViewId: String?) {
        super.logScreenViewed(info, containerId, url, analyticsViewId)
    }

    /**
     * Each of these three modes makes exactly one of the indeterminate bar, the WebView and the
     * error text visible and hides the other two.
     */
    protected fun loadingMode() {
        getIndeterminateBar()?.visibility = View.VISIBLE
        getWebView()?.visibility = View.GONE
        getErrorTV()?.visibility = View.GONE
    }

    protected fun errorMode() {
        getIndeterminateBar()?.visibility = View.GONE
        getWebView()?.visibility = View.GONE
        getErrorTV()?.visibility = View.VISIBLE
    }

    protected fun webViewMode() {
        getIndeterminateBar()?.visibility = View.GONE
        getWebView()?.visibility = View.VISIBLE
        getErrorTV()?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (getWebView() != null) {
            // This runs on every resume, not only the first. So with clearHistory set to true,
            // history and cache are wiped each time the fragment resumes.
            val mWebSettings = getWebView()!!.settings
            mWebSettings.javaScriptEnabled = true
            mWebSettings.domStorageEnabled = true
            userAgent?.let { mWebSettings.userAgentString = it }
            getWebView()!!.webChromeClient = mWebChromeClient
            getWebView()!!.webViewClient = mWebViewClient
            // Any download URL is passed to an ACTION_VIEW intent, and the host activity is then
            // finished.
            getWebView()!!.setDownloadListener { url, _, _, _, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
                requireActivity().finish()
            }
            getWebView()!!.overScrollMode = WebView.OVER_SCROLL_NEVER
            getWebView()!!.settings.cacheMode = webCacheMode
            if (clearHistory) {
                getWebView()!!.clearHistory()
                getWebView()!!.clearCache(true)
            }
        }

        // This logs the argument URL as the container id. onPageFinished logs again with the URL
        // that actually loaded.
        logScreenViewed(
            containerId = webUrl,
            analyticsViewId = NYPWebViewFragment::class.java.simpleName
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state goes through BridgeHelper.persist before it is stored. With no view,
        // nothing is stored, so the next onViewCreated loads webUrl again.
        getWebView()?.let { webView ->
            val nonPersistableBundle = Bundle()
            webView.saveState(nonPersistableBundle)
            val persistableBundle = BridgeHelper.persist(nonPersistableBundle)
            outState.putBundle(STATE_BUNDLE_KEY, persistableBundle)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.getBundle(STATE_BUNDLE_KEY)?.let { persistableBundle ->
            val nonPersistableBundle = BridgeHelper.restore(persistableBundle)
            if (nonPersistableBundle != null) {
                getWebView()?.restoreState(nonPersistableBundle)
            }
        }
    }

    /**
     * When the page can't be closed, the WebView goes back one entry and the event is consumed.
     * Returning false leaves the back press to the caller. With no WebView, it also returns false.
     */
    override fun onBackPressed(): Boolean {
        if (!canCloseWebView()) {
            getWebView()?.let {
                it.goBack()
                return true
            }
        }
        return false
    }

    // Closable when there is no history to go back to, or when the history starts at the account handoff page
    fun canCloseWebView(): Boolean {
        // If canGoBack is false, the page can close. If there is history and entry 0 contains the
        // handoff URL, it can close too. If there is no WebView, null == false fails, and the else
        // branch yields null == true, which is false.
        return if (getWebView()?.canGoBack() == false) {
            true
        } else getWebView()?.copyBackForwardList()?.getItemAtIndex(0)?.url?.contains(
            "https://publisher.example/account/handoff"
        ) == true
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        // Fragment.startActivity throws when the fragment is not attached to an activity. A late
        // call from a WebView callback is therefore dropped.
        if (!isAdded) {
            return
        }
        super.startActivity(intent, options)
    }

    private val mWebChromeClient: WebChromeClient
        get() = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                getProgressBar()?.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }

    open inner class NYPWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url
            val urlString = request?.url.toString()
            val url = runCatching { Uri.parse(urlString) }.getOrNull()
            val urlIntent: Intent? = url?.let {
                intentHelper.createDeepLinkIntent(it)
            }

            return when {
                uri?.path == "/account/register" || uri?.path == "/account/subscribe" -> {
                    openExternalWebView(uri)
                }

                urlIntent?.component?.className == NYPArticleActivity::class.java.name -> {
                    startActivity(urlIntent)
                    true
                }

                urlString.startsWith("mailto:") -> processMailTo(urlString)

                // this is a regular html page
                urlString.startsWith("http://") ||
                        urlString.startsWith("https://") ||
                        urlString.startsWith("file") -> {
                    false
                }

                // last attempt to try and find an app that can handle this URL pattern
                else -> {
                    openExternalWebView(uri)
                }
            }
        }

        /**
         * It returns true only when an activity resolves for the URI and starts without throwing.
         * Returning false lets the WebView try to load the URL itself.
         */
        protected fun openExternalWebView(uri: Uri?): Boolean {
            val filtered = uri?.let {
                val nypIntent = Intent(Intent.ACTION_VIEW, it)
                runCatching {
                    nypIntent.takeIf { nypIntent.resolveActivity(requireContext().packageManager) != null }
                        //This will open the device default web browser
                        ?.also(::startActivity)
                }.getOrNull()
            }
            return filtered != null
        }

        private fun processMailTo(mailTo: String): Boolean {
            // Everything after the first colon is kept, so "mailto:x@y?subject=z" gives
            // "x@y?subject=z".
            val mailtoEmail = mailTo.substring(mailTo.indexOf(':') + 1)
            val host = activity ?: return false
            val builder = runCatching {
                EmailIntentBuilder.from(host).to(mailtoEmail)
            }.getOrNull()
            // It returns false when there is no host activity, when the builder throws, or when
            // start returns false.
            return builder?.start() ?: false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loadingMode()
            // The error is cleared at each page start, so a failure on an earlier page does not
            // affect this one.
            mErrorCode = 0
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // This runs for every resource loaded, so the hiding script is sent many times per
            // page. Its result is discarded because the callback is null.
            view ?: return

            // Hide the site's own login button, header and back arrow on publisher pages
            view.url?.let { viewUrl ->
                if (viewUrl.contains("publisher.example")) {
                    val classNames = listOf("button--login", "site-header__wrapper", "icon icon-arrow-left")
                    for (className in classNames) {
                        view.evaluateJavascript("document.getElementsByClassName('$className')[0].style.display='none'", null)
                    }
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            sendScreenLoadedEvent(InAppWebViewScreenLoaded())

            logScreenViewed(
                containerId = url,
                analyticsViewId = NYPWebViewFragment::class.java.simpleName
            )

            // A page that finished with no tracked error shows the WebView; otherwise the retry
            // text is shown.
            if (mErrorCode == 0) {
                webViewMode()
            } else {
                errorMode()
            }
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            // Only timeout, host-lookup and connect failures are recorded. Any other code leaves
            // mErrorCode at 0, so the page is still shown.
            when (errorCode) {
                WebViewClient.ERROR_TIMEOUT,
                WebViewClient.ERROR_HOST_LOOKUP,
                WebViewClient.ERROR_CONNECT -> mErrorCode = errorCode
                else -> return
            }
        }
    }
}
