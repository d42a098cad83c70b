package com.news.screens.ui.web

import android.os.Message
import android.webkit.WebView

/**
 * Hears from SKWebChromeClient when the page asks for a new window.
 */
interface WebChromeClientListener {
    fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean
}
