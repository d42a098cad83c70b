package com.sylavel.newskit.ui.web;

import android.webkit.WebView;

/**
 * Told by {@link CachingWebView} of a page's load progress and, on the network path, of its end.
 */
public interface PageLoadListener {

    void onProgressChanged(WebView view, int newProgress);

    void onPageFinished(WebView view, String url);
}
