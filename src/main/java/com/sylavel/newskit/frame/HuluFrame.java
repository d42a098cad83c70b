/*
 * Shows a web page from the frame params' URL inside a list row, with a loading view and an error
 * view around it. Factory builds the frame from its params, and ViewHolderFactory inflates the row
 * layout for the frame's view type. ViewHolder loads the URL in bind, then swaps visibility
 * between the page, loading and error views as its WebViewClient reports the outcome. For frames
 * that are not inline, a tap on the interceptor view starts a player intent built by the frame's
 * intent helper instead of reaching the page.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.HuluFrameParams;

public class HuluFrame extends Frame<HuluFrameParams> {

    public HuluFrame(@NonNull Context context, @NonNull HuluFrameParams params){
        super(context, params);
    }

    @NonNull
    @Override
    public String getViewType() {
        // Same string that ViewHolderFactory.getViewTypes returns; the two must stay equal for the
        // frame and the holder to refer to one view type.
        return "HuluFrame.VIEW_TYPE_HULU";
    }

    @Override
    public void setFrameTextStyle(){}

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<HuluFrame> {
        /**
         * Takes taps for non-inline frames and starts the player intent; it is hidden for inline
         * frames and whenever the main page fails to load.
         */
        private final View clickInterceptor;
        private final WebView webView;
        private final View loading;
        private final View errorView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.webView = itemView.findViewById(R.id.web_view);
            this.loading = itemView.findViewById(R.id.loading);
            this.errorView = itemView.findViewById(R.id.error);
            this.clickInterceptor = itemView.findViewById(R.id.click_interceptor);

            webView.setFocusable(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            WebSettings webSettings = webView.getSettings();
            // The page gets JavaScript, DOM storage and database storage; LOAD_DEFAULT uses cached
            // content when HTTP cache rules allow.
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setDatabaseEnabled(true);
            webSettings.setJavaScriptEnabled(true);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    webView.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.INVISIBLE);
                    errorView.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Failures of sub-resources such as images or scripts are ignored. Only a
                    // failed main document switches to the error view, and it also hides the
                    // interceptor so taps there do not start the player.
                    if (!request.isForMainFrame()) {
                        return;
                    }
                    webView.setVisibility(View.INVISIBLE);
                    loading.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    clickInterceptor.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onDestroyView() {
            // The WebView is destroyed here and cannot be used afterwards, so this holder must not
            // be bound again.
            super.onDestroyView();
            webView.invalidate();
            webView.destroy();
        }

        @Override
        public void bind(@NonNull HuluFrame frame) {
            super.bind(frame);
            // Every bind restarts from the loading state: the page is INVISIBLE (it keeps its size
            // for layout), the spinner is shown, the error view is gone and the interceptor is
            // shown. onPageFinished or onReceivedError then moves it on.
            webView.setVisibility(View.INVISIBLE);
            loading.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            clickInterceptor.setVisibility(View.VISIBLE);

            HuluFrameParams params = frame.getParams();
            Context context = this.itemView.getContext();
            webView.loadUrl(params.getUrl());

            // With an intrinsic height for the current orientation, the height follows the width
            // at 9/16. This runs in post because getMeasuredWidth is 0 before layout. For example,
            // a width of 1080 px gives 1080 * 0.5625 = 607.5, cast down to 607 px.
            if (frame.getLayoutByOrientation(context.getResources().getConfiguration().orientation).getHeight().isIntrinsic()) {
                webView.post(() -> {
                    ViewGroup.LayoutParams webViewLayoutParams = webView.getLayoutParams();
                    webViewLayoutParams.height = (int) (webView.getMeasuredWidth() * 0.5625f); //16:9
                    webView.setLayoutParams(webViewLayoutParams);
                    webView.invalidate();
                    requestLayout();
                });
            }

            // A tap builds an intent from the URL; a null URL, or a null intent from the helper,
            // makes the tap do nothing.
            if (!params.getInline()) {
                clickInterceptor.setVisibility(View.VISIBLE);
                clickInterceptor.setOnClickListener(view -> {
                    String url = params.getUrl();
                    Intent intent = null;
                    if(url != null) {
                        intent = frame.getIntentHelper().createHuluPlayerIntent(url, null);
                    }
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                });
            } else {
                // Inline frames let taps reach the page, so the interceptor is hidden and the
                // listener holding earlier params is cleared.
                clickInterceptor.setVisibility(View.GONE);
                clickInterceptor.setOnClickListener(null);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // Only redraws; the page stays loaded until the next bind loads another URL or
            // onDestroyView destroys the WebView.
            webView.invalidate();
        }

        @Override
        public void onVisibilityChange(boolean visible) {
            super.onVisibilityChange(visible);

            // Calls the WebView's best-effort pause while the row is off screen and resumes it
            // when the row is visible again.
            if (visible) {
                webView.onResume();
            } else {
                webView.onPause();
            }
        }

        /**
         * Returning true opts in to the lifecycle and visibility callbacks that onDestroyView and
         * onVisibilityChange depend on.
         */
        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, final String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.hulu_frame, parent, false));
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[] {"HuluFrame.VIEW_TYPE_HULU"};
        }
    }

    public static class Factory implements FrameFactory<HuluFrameParams> {

        @NonNull
        @Override
        public Frame make(@NonNull final Context context, @NonNull final HuluFrameParams params) {
            return new HuluFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "hulu";
        }

        @NonNull
        @Override
        public Class<HuluFrameParams> paramClass() {
            return HuluFrameParams.class;
        }
    }
}
