package com.wellarex.nypost.ui.deeplink

/**
 * Carries only a path.
 */
class WebViewDeeplink(path: String) : Deeplink(path)
