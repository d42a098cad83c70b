/*
 * Link span that opens its URL in the app's web view screen through the intent helper. It passes
 * along the optional web settings and injected scripts, and underlines the text only when asked
 * to.
 */
package com.news.screens.ui.span

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.WebSettings
import com.news.screens.ui.misc.intent.IntentHelper

open class WebViewUrlSpan(
        private val intentHelper: IntentHelper,
        url: String,
        private val underline: Boolean,
        private val settings: WebSettings? = null,
        private val injectedJsAndroid: List<JavascriptConfig> = emptyList()
) : URLSpan(url) {

    override fun onClick(widget: View) {
        // Without settings, JavaScript and DOM storage default to on and multiple-window support
        // to off.
        widget.context
                .startActivity(
                        intentHelper.createWebViewIntent(
                                url = url,
                                injectedJsAndroid = injectedJsAndroid,
                                isJavascriptEnabled = settings?.javascriptEnabled ?: true,
                                isDomStorageEnabled = settings?.domStorageEnabled ?: true,
                                isMultipleWindowsSupported = settings?.multiWindowSupportEnabled ?: false
                        )
                )
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // Skipping super leaves the paint's own colour in place instead of the link colour.
        textPaint.isUnderlineText = underline
    }

}
