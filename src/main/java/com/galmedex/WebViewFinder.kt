package com.galmedex

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Finds the WebView that renders an ad: the view itself or its first WebView descendant, depth first.
 */
object WebViewFinder {
	fun find(view: View): WebView? {
		if (view is WebView) return view
		if (view is ViewGroup) {
			for (i in 0 until view.childCount) {
				find(view.getChildAt(i))?.let { return it }
			}
		}
		return null
	}
}
