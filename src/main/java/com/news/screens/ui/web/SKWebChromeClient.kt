/*
 * WebChromeClient that logs JavaScript console messages and lets one registered listener take over
 * new-window requests, falling back to the default behaviour when no listener is set.
 */
package com.news.screens.ui.web

import android.os.Message
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

open class SKWebChromeClient: WebChromeClient() {
    private var listener: WebChromeClientListener? = null

    fun setWebChromeClientListener(listener: WebChromeClientListener?) {
        this.listener = listener
    }

    /**
     * Clears only when the given listener is the one currently held, so a stale owner cannot
     * detach a newer one.
     */
    fun removeWebChromeClientListener(listener: WebChromeClientListener) {
        if (this.listener == listener) {
            this.listener = null
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        //pipes all javascript console messages to logcat
        Log.d("ConsoleFromJS",consoleMessage?.message() ?: "no_message")
        // Returning true marks the message as handled.
        return true
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        listener?.let { listener ->
            return listener.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }
}
