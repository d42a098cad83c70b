package com.wellarex.nypost.ui.deeplink

/**
 * Carries only a path; the second Deeplink argument is always null.
 */
class WebViewDeeplink(path: String) : Deeplink(path, null)
