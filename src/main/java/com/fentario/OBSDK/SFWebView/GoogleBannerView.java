/*
 * Hosts an inline adaptive Google Ad Manager banner positioned over a WebView and reports the ad's
 * lifecycle to the page's JavaScript. A caller sets the ad unit, then calls tryToLoadAd once. That
 * call sizes and places the container against the WebView, initializes MobileAds on a worker
 * thread and posts createAndLoadAd to the main looper. The listener installed there resizes the
 * container to the served ad's height. Its load, failure, click and impression callbacks each hand
 * a JSON payload tagged with widgetIdx to dispatchEvent, which runs a bridge script in the WebView
 * on the main thread.
 */
package com.fentario.OBSDK.SFWebView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.fentario.OBSDK.OBUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

class GoogleBannerView extends FrameLayout {
    private static final String TAG = "OBSDK-GMA";

    /**
     * Replaced on each createAndLoadAd call; onAdLoaded reads the served size back from it.
     */
    AdManagerAdView adView;
    /**
     * Receives the bridge events and anchors the container's top edge; held weakly, so once it is
     * collected events are skipped and its width is logged as 0.
     */
    final WeakReference webViewRef;
    final WeakReference contextRef;
    /**
     * Event names sent as the "event" field of the bridge call built in dispatchEvent.
     */
    final String adLoadedEvent = "onNativeGoogleAdsAdLoaded";
    final String adLoadFailedEvent = "onNativeGoogleAdsLoadFailed";
    final String adImpressionEvent = "onNativeGoogleAdsAdImpression";
    final String adClickEvent = "onNativeGoogleAdsAdClick";
    final String heightKey = "height";
    final String widgetIdxKey = "widgetIdx";
    final String reasonKey = "reason";
    /**
     * Set by tryToLoadAd before the ad view exists and added to every event payload, so the page
     * can tell which widget an event belongs to.
     */
    int widgetIdx;
    /**
     * Makes tryToLoadAd one-shot per instance: the first getAndSet returns false and proceeds, and
     * any later call sees true and returns.
     */
    private final AtomicBoolean adRequested = new AtomicBoolean(false);
    /**
     * Null until setAdUnitId is called; it must be set before the posted createAndLoadAd runs,
     * because that is when it is handed to the ad view.
     */
    private String adUnitId = null;

    public GoogleBannerView(Context context, WebView webView) {
        super(context);
        Log.i(TAG, "Outbrain init GoogleBannerView");
        contextRef = new WeakReference(context);
        webViewRef = new WeakReference(webView);
    }

    private void createAndLoadAd(Context context, int adWidth) {
        adView = new AdManagerAdView(context);
        adView.setAdUnitId(adUnitId);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int deviceWidthInDp = OBUtils.pxToDp(this.getContext(), displayMetrics.widthPixels);
        // A positive requested width wins; zero or a negative value falls back to the device width
        // in dp.
        int adSizeWidth = adWidth > 0 ? adWidth : deviceWidthInDp;
        Log.i(TAG, "getInlineAdaptiveBannerAdSize adWidth: " + adWidth);
        Log.i(TAG, "getInlineAdaptiveBannerAdSize deviceWidthInDp: " + deviceWidthInDp);
        Log.i(TAG, "getInlineAdaptiveBannerAdSize adSizeWidth: " + adSizeWidth);
        // The maximum height is the width times 0.8333333, truncated: a 320 dp width allows at
        // most (int) 266.67 = 266 dp.
        AdSize adaptiveAdSize = AdSize.getInlineAdaptiveBannerAdSize(adSizeWidth, (int) (adSizeWidth * 0.8333333));
        Log.i(TAG, "getInlineAdaptiveBannerAdSize ad size: " + adaptiveAdSize);
        adView.setAdSize(adaptiveAdSize);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        adView.setLayoutParams(layoutParams);
        // Clears any earlier ad view, so the container holds only the new one.
        removeAllViews();
        addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i(TAG, "Google Ad loaded successfully.");
                setVisibility(VISIBLE);
                JSONObject payload = new JSONObject();
                AdSize adSize = adView.getAdSize();
                // With no ad size, neither the resize nor the loaded event happens.
                if (adSize != null) {
                    // Get ad height from adSize, in DP
                    int adHeightDp = adSize.getHeight();
                    // Get ad width from adSize, in DP
                    int adWidthDp = adSize.getWidth();
                    // Get WebView width in PX units
                    WebView webView = (WebView) webViewRef.get();
                    int webViewWidthPx = webView != null ? webView.getWidth() : 0;
                    // Convert ad height from DP to Pixels
                    int adHeightPx = OBUtils.dpToPx(adView.getContext(), adHeightDp);
                    // Convert ad width from DP to Pixels
                    int adWidthPx = OBUtils.dpToPx(adView.getContext(), adWidthDp);
                    // Get the layout params to update the ad container height
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                    // Update new ad height in Pixels
                    params.height = adHeightPx;
                    Log.i(TAG, "Ad size in DP: " + adWidthDp + "x" + adHeightDp);
                    Log.i(TAG, "Ad size in Px: " + adWidthPx + "x" + adHeightPx);
                    Log.i(TAG, "WebView width DP: " + OBUtils.pxToDp(adView.getContext(), webViewWidthPx));
                    Log.i(TAG, "WebView width PX: " + webViewWidthPx);
                    OBUtils.runOnMainThread((Context) contextRef.get(), () -> {
                        // Update container height
                        setLayoutParams(params);
                        // Apply changes
                        requestLayout();
                    });

                    try {
                        // Height is reported in DP, as given by the ad size
                        payload.put(heightKey, adHeightDp);
                        payload.put(widgetIdxKey, widgetIdx);
                        dispatchEvent(adLoadedEvent, payload);
                    } catch (JSONException e) {
                        Log.e(TAG, "onAdLoaded: " + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e(TAG, "Google Ad failed to load: " + error.getMessage());
                JSONObject payload = new JSONObject();
                // The load error's message becomes the "reason" string the page receives.
                try {
                    payload.put(widgetIdxKey, widgetIdx);
                    payload.put(reasonKey, error.getMessage());
                    dispatchEvent(adLoadFailedEvent, payload);
                } catch (JSONException e) {
                    Log.e(TAG, "onAdFailedToLoad: " + e.getLocalizedMessage());
                }
            }

            @Override
            public void onAdOpened() {
                Log.i(TAG, "Google Ad opened.");
            }

            @Override
            public void onAdClicked() {
                Log.i(TAG, "Google Ad clicked.");
                JSONObject payload = new JSONObject();
                try {
                    payload.put(widgetIdxKey, widgetIdx);
                    dispatchEvent(adClickEvent, payload);
                } catch (JSONException e) {
                    Log.e(TAG, "onAdClicked: " + e.getLocalizedMessage());
                }
            }

            @Override
            public void onAdClosed() {
                Log.i(TAG, "Google Ad closed.");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.i(TAG, "Google Ad impression.");
                JSONObject payload = new JSONObject();
                try {
                    payload.put(widgetIdxKey, widgetIdx);
                    dispatchEvent(adImpressionEvent, payload);
                } catch (JSONException e) {
                    Log.e(TAG, "onAdImpression: " + e.getLocalizedMessage());
                }
            }
        });

        // A default request with no targeting or extras.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        Log.i(TAG, "Test device hash: " + adRequest.isTestDevice(getContext()));
        Log.i(TAG, "GoogleBannerView - loadAd()");

        adView.loadAd(adRequest);
    }

    /**
     * Wraps the event name and payload in a single dispatcher call, for example
     * {"event":"onNativeGoogleAdsAdClick","payload":{"widgetIdx":2}}. It evaluates the call on the
     * main thread and sends nothing if the WebView has been collected.
     */
    final void dispatchEvent(String eventName, JSONObject payload) {
        // JS bridge call that passes the event to the WebView
        final String script = "OBBridgeCommunicator.bridgeEventsDispatcher({\"event\":\"" + eventName + "\",\"payload\":" + payload.toString() + "});";

        OBUtils.runOnMainThread((Context) contextRef.get(), new Runnable() {
            @Override
            public void run() {
                WebView webView = (WebView) webViewRef.get();
                if (webView != null) {
                    Log.i(TAG, "reportGoogleAdEvent - JS: " + script);
                    webView.evaluateJavascript(script, null);
                }
            }
        });
    }

    /**
     * Converts a dp margin to px and applies it; does nothing when the view has no layout params
     * yet.
     */
    protected void setTopMargin(int topMarginDp) {
        //Convert to PX units
        int topMarginPx = OBUtils.dpToPx(getContext(), topMarginDp);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this
                .getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = topMarginPx;
            this.setLayoutParams(layoutParams);
        }
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Sizes and places the container, then loads the ad asynchronously; only the first call made
     * with a live context does any work. adHeightDp sets the initial container height, which
     * onAdLoaded later replaces with the served ad's height.
     */
    protected void tryToLoadAd(int topMarginDp, int adWidthDp, int adHeightDp, int widgetIdx) {
        Context context = (Context) contextRef.get();
        // Checked before the one-shot flag, so a call without a context does not use up the single
        // attempt.
        if (context == null) {
            Log.e(TAG, "GoogleBannerView is missing ctx");
            return;
        }
        if (adRequested.getAndSet(true)) {
            Log.i(TAG, "tryToLoadAd() already called");
            return;
        }

        this.widgetIdx = widgetIdx;

        //Convert heights to PX units
        int adHeightPx = OBUtils.dpToPx(this.getContext(), adHeightDp);
        int topMarginPx = OBUtils.dpToPx(this.getContext(), topMarginDp);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) this.getLayoutParams();
        // Requires layout params from a RelativeLayout parent. The top alignment and margin are
        // applied only while the WebView is still referenced.
        layoutParams.height = adHeightPx;
        if (this.webViewRef.get() != null) {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP,
                    ((WebView) this.webViewRef.get()).getId());
            layoutParams.topMargin = topMarginPx;
        }

        this.setLayoutParams(layoutParams);

        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .build();

        // Installs the configuration from an empty builder globally, before initialization.
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Create a thread to initialize MobileAds, then load the ad
        new Thread(() -> {
            // Runs off the main thread. Ad creation is posted to the main looper as soon as
            // initialize returns, and the completion callback is left empty.
            MobileAds.initialize(context, initializationStatus -> {
            });

            new Handler(Looper.getMainLooper()).post(() -> {
                createAndLoadAd(context, adWidthDp);
            });
        }).start();
    }
}
