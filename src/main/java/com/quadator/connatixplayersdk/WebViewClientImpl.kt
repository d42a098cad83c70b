package com.quadator.connatixplayersdk

import android.webkit.WebViewClient

/**
 * The player page's client: with a client set, the page's own loads stay in the player's web view.
 */
class WebViewClientImpl : WebViewClient()
