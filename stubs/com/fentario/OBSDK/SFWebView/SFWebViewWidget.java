// Stand-in for the Outbrain recommendation SDK (com.fentario.OBSDK, not served by any registry here): fetches no recommendations.
package com.fentario.OBSDK.SFWebView;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * The smart feed: a web view that would show the widget's feed page. With no recommendation
 * service here, it loads nothing and stays empty.
 */
public class SFWebViewWidget extends LinearLayout {
    private final WebView webView;
    private SFWebViewClickListener clickListener;
    private SFWebViewClickListener scrollListener;
    private boolean exploreMoreWidget;

    /** A feed placed in a scrolling container. */
    public SFWebViewWidget(ViewGroup scrollView, String url, String widgetId, int widgetIndex,
                           String installationKey, SFWebViewClickListener listener, boolean darkMode) {
        this(scrollView.getContext(), url, widgetId, widgetIndex, installationKey, listener, darkMode);
    }

    public SFWebViewWidget(Context context, String url, String widgetId, int widgetIndex,
                           String installationKey, SFWebViewClickListener listener, boolean darkMode) {
        super(context);
        setOrientation(VERTICAL);
        this.clickListener = listener;
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public WebView getWebView() {
        return webView;
    }

    public void setSfWebViewClickListener(SFWebViewClickListener listener) {
        this.clickListener = listener;
    }

    public boolean isExploreMoreWidget() {
        return exploreMoreWidget;
    }

    public void setExploreMoreWidget(boolean exploreMoreWidget) {
        this.exploreMoreWidget = exploreMoreWidget;
    }

    public void setOnScrollChangedListener(SFWebViewClickListener listener) {
        this.scrollListener = listener;
    }
}
