/*
 * WebView subclass that loads either from its cache, with LOAD_CACHE_ELSE_NETWORK, or fresh after
 * clearing the cache. Progress goes to a PageLoadListener, and page finish is reported only for
 * fresh loads. The three-argument loadUrl stores the mode and the listener in fields, and the
 * one-argument override reads them and swaps in matching clients. It can also keep chosen ancestor
 * containers from intercepting its touch events.
 */
package com.sylavel.newskit.ui.web;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

/**
 * WebView that loads pages either from its cache or fresh from the network
 */
public class CachingWebView extends WebView {
    /**
     * Stays set after a load, so later one-argument loadUrl calls reuse the last mode chosen.
     */
    private boolean isLoadingFromCache = false;
    private PageLoadListener pageLoadListener;
    /**
     * Exact ancestor classes that are told not to intercept touches; null means none.
     */
    private Class[] disallowInterceptClasses;

    public CachingWebView(@NonNull Context context) {
        super(context);
    }

    public CachingWebView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CachingWebView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public CachingWebView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The plain WebViewClient set here lasts only until the first loadUrl, which replaces both
     * clients.
     */
    private void init() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        setScrollbarFadingEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        setWebViewClient(new WebViewClient());
    }

    /**
     * Before each touch is handled, the nearest ancestor of each listed class is told not to
     * intercept. The request is renewed on every event because a ViewGroup clears it when a new
     * gesture starts.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (null != disallowInterceptClasses) {
            for (Class clazz: disallowInterceptClasses) {
                ViewGroup v = (ViewGroup) findViewInstance(this, clazz);
                if (null != v) {
                    v.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Walks up the parent chain and returns the first parent whose class equals clazz exactly.
     * Subclasses do not match, and it returns null once it passes the root.
     */
    private Object findViewInstance(ViewParent parent, Class clazz) {
        if (null == parent) {
            return null;
        } else if (parent.getClass() == clazz) {
            return parent;
        } else {
            return findViewInstance(parent.getParent(), clazz);
        }
    }

    @SafeVarargs
    public final void requestDisallowInterceptTouchEventFromClass(Class<? extends ViewGroup>... classes)  {
        disallowInterceptClasses = classes;
    }

    public void loadUrl(@NonNull String url, boolean isLoadingFromCache, PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
        this.isLoadingFromCache = isLoadingFromCache;
        loadUrl(url);
    }

    /**
     * New clients are installed on every call, so any WebChromeClient or WebViewClient set from
     * outside is overwritten here.
     */
    @Override
    public void loadUrl(@NonNull String url) {
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (null != pageLoadListener) {
                    pageLoadListener.onProgressChanged(view, newProgress);
                }
            }
        });

        // Cache mode uses cached copies even when stale and goes to the network only on a miss.
        // onPageFinished is not forwarded in this branch.
        if (isLoadingFromCache) {
            getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            setWebViewClient(new WebViewClient());
        } else {
            // Fresh mode clears the cache, disk files included, before going back to LOAD_DEFAULT,
            // so this load goes to the network.
            clearCache(true);
            setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (null != pageLoadListener) {
                        pageLoadListener.onPageFinished(view, url);
                    }
                }
            });
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        super.loadUrl(url);
    }

    public void setPageLoadListener(PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }
}
