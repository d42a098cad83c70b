/*
 * Full-screen activity that plays a web page in a WebView. onCreate reads the URL extra,
 * configures the WebView, its error handling and its settings, hides the system bars in immersive
 * mode, and only then starts the load, so the first request already runs with this setup.
 */
package com.sylavel.newskit.ui.video;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.news.screens.util.Util;
import com.sylavel.newskit.R;

/**
 * Full-screen screen that loads the URL from INTENT_EXTRA_KEY_HULU_URL into a WebView and closes
 * itself on a main page load error.
 */
public class HuluPlayerActivity extends AppCompatActivity {

    /**
     * Callers starting this activity put the page URL under this key.
     */
    @NonNull public static final String INTENT_EXTRA_KEY_HULU_URL = "hulu_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hulu_player);
        Util.filterTouchesWhenObscured(this);

        // Null when the starting intent lacks the extra, and it is passed to loadUrl unchanged.
        final String huluUrl = getIntent().getStringExtra(INTENT_EXTRA_KEY_HULU_URL);

        final WebView webView = (WebView) findViewById(R.id.web_view);
        webView.setFocusable(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // This onReceivedError overload also reports errors for subresources, not only the main
        // page, so only main frame errors show the toast and finish the activity.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!request.isForMainFrame()) {
                    return;
                }
                // Uses the application context for the toast because the activity finishes right
                // after showing it.
                Toast.makeText(getApplicationContext(),R.string.hulu_error,Toast.LENGTH_LONG).show();
                finish();
            }
        });

        // LOAD_DEFAULT serves cached resources while they are valid and otherwise goes to the
        // network.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        View decorView = getWindow().getDecorView();
        // The LAYOUT_* flags lay content out behind the status and navigation bars so it does not
        // jump when they show. IMMERSIVE keeps the bars hidden until the user swipes from an edge,
        // rather than bringing them back on any touch.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(uiOptions);

        webView.loadUrl(huluUrl);
    }
}
