/*
 * Action that opens a web view for its url, with injected JavaScript configs and web settings.
 * execute does nothing for an empty url or a missing frame. Otherwise it starts the web view
 * intent built by the frame's intent helper.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.WebSettings

@Suppress("unused")
open class OpenWebViewAction : Action {
    var url: String = ""
    var injectedJsAndroid: List<JavascriptConfig> = emptyList()
    var webSettings: WebSettings? = null

    constructor()

    constructor(other: OpenWebViewAction): super(other) {
        url = other.url
        webSettings = other.webSettings?.let { WebSettings(it) }
        injectedJsAndroid = other.injectedJsAndroid.toList()
    }

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        if (url.isEmpty()) return
        val frame = frameViewHolder.frame ?: return

        // Missing values default to JavaScript on, multiple windows off and DOM storage on; for
        // example, null webSettings gives true, false, true.
        val intent = frame.intentHelper.createWebViewIntent(
            url = this.url,
            injectedJsAndroid = this.injectedJsAndroid,
            isJavascriptEnabled = webSettings?.javascriptEnabled ?: true,
            isMultipleWindowsSupported = webSettings?.multiWindowSupportEnabled ?: false,
            isDomStorageEnabled = webSettings?.domStorageEnabled ?: true
        )
        frameViewHolder.itemView.context.startActivity(intent)
    }
}
