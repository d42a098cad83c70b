/*
 * Shows an inset that is either web content or, as a fallback, body text beside an image. bind
 * loads the webview params as inline HTML or as a URL. It switches to the fallback when there are
 * no webview params, or when the main page fails and an image or body exists. The frame keeps an
 * exclusion rectangle and a newExclusion flag: setExclusion records changes, needsBinding reports
 * them, and bindBody applies the rectangle to the body text style once and then clears the flag.
 * Factory builds the frame, and ViewHolderFactory inflates the holder for the view type that
 * getViewType returns.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.news.screens.util.extensions.ContextExtension;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.DynamicInsetFrameParams;
import com.sylavel.newskit.data.api.model.ImageFrameParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * An embeddable WebView
 */

public class DynamicInsetFrame extends Frame<DynamicInsetFrameParams> implements Wrappable {
    /**
     * Rectangle the body text wraps around. It belongs to this frame and is changed in place both
     * by setExclusion and by bindBody.
     */
    private Rect exclusion;
    protected boolean isEmbedded;
    /**
     * True when the exclusion changed since bindBody last applied it; needsBinding returns it.
     */
    private boolean newExclusion = false;

    public DynamicInsetFrame(@NonNull Context context, @NonNull DynamicInsetFrameParams params) {
        super(context, params);
        // Starts false, so links open in another app unless a subclass or same-package code sets
        // it to true.
        isEmbedded = false;
    }

    @Override
    public void setExclusion(Rect exclusion) {
        // Only frames with body params track exclusions. The flag turns true when the rectangle
        // differs from the stored one or appears for the first time; passing null when none is
        // stored leaves the flag as it was. A stored rectangle is reused and only its bottom and
        // right are copied, so top and left stay from the first call: stored (0,0,100,200) then
        // (10,10,120,250) gives (0,0,120,250).
        if (getParams().getBody() != null) {
            if (this.exclusion != null) {
                newExclusion = !this.exclusion.equals(exclusion);
            } else if (exclusion != null) {
                newExclusion = true;
            }
            if (exclusion != null) {
                if (this.exclusion == null) {
                    this.exclusion = new Rect(exclusion);
                }
                this.exclusion.bottom = exclusion.bottom;
                this.exclusion.right = exclusion.right;
            } else {
                // Dropping the exclusion also removes it from the current body style, so the text
                // stops wrapping.
                this.exclusion = null;
                TextStyle textStyle = getParams().getBody().getBody().getTextStyle();
                if (textStyle != null) {
                    textStyle.setExclusion(null);
                }
            }
        }
    }

    @Override
    public boolean needsBinding() {
        return newExclusion;
    }

    @Override
    @NonNull
    public String getViewType() {
        // Must equal the single type listed by ViewHolderFactory.getViewTypes so that this frame
        // is paired with that holder.
        return "DynamicInsetFrame.VIEW_TYPE_WEB_VIEW";
    }

    @Override
    public void setFrameTextStyle() {
        // Body text, image caption and image credit each get the frame's text styles, but only
        // when their params exist.
        if (getParams().getBody() != null) {
            applyTextStylesToText(getParams().getBody().getBody(), getTextStyles());
        }
        if (getParams().getImage() != null) {
            Map<String, FrameTextStyle> textStyles = getTextStyles();
            applyTextStylesToText(getParams().getImage().getCaption(), textStyles);
            applyTextStylesToText(getParams().getImage().getCredit(), textStyles);
        }
    }

    /**
     * Holds one WebView and the fallback image and text views; layoutWebView and viewGroup are
     * shown one at a time.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<DynamicInsetFrame> {
        private final WebView webView;
        private final TextView bodyTextView;
        @NonNull
        private final ViewGroup viewGroup;
        @NonNull
        private final ProgressBar progressBar;
        @NonNull
        private final ViewGroup layoutWebView;
        @NonNull
        private final NCImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progress_bar);
            webView = itemView.findViewById(R.id.web_view);
            webView.getSettings().setJavaScriptEnabled(true);
            bodyTextView = itemView.findViewById(R.id.body_frame_text_view);
            viewGroup = (LinearLayout) itemView.findViewById(R.id.layout_image);
            layoutWebView = (FrameLayout) itemView.findViewById(R.id.layout_webview);
            imageView = itemView.findViewById(R.id.image_frame_view);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();

            // Once destroyed, the WebView cannot load again, so this holder must not be bound
            // after this point.
            webView.stopLoading();
            webView.destroy();
            imageView.setImageDrawable(null);
        }

        protected String getDefaultEncoding() {
            return "UTF-8";
        }

        @Override
        public void bind(@NonNull DynamicInsetFrame frame) {
            super.bind(frame);

            // The spinner appears on every bind, and only onPageFinished hides it again.
            progressBar.setVisibility(View.VISIBLE);

            if (frame.getParams().getWebview() != null) {
                layoutWebView.setVisibility(View.VISIBLE);
                viewGroup.setVisibility(View.GONE);
                String dataToLoad = frame.getParams().getWebview().getValue();
                // Inline HTML loads against the given base URL so relative links resolve. Data
                // flagged as base64 is declared as such; otherwise it is read with
                // getDefaultEncoding, which a subclass may override.
                if (frame.getParams().getWebview().isAsHtml()) {
                    String encoding = frame.getParams().getWebview().isBase64Encoded() ? "base64" : getDefaultEncoding();
                    webView.loadDataWithBaseURL(frame.getParams().getWebview().getBaseUrl(), dataToLoad, "text/html", encoding, null);
                } else {
                    // Otherwise the value itself is the URL to load.
                    webView.loadUrl(dataToLoad);
                }

                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar.setVisibility(View.GONE);
                        if (frame.getParams().getWebview() != null && frame.getParams().getWebview().isScrollable()) {
                            webView.setOnTouchListener((v, event) -> {
                                // Keeps the parent from taking over the gesture so the page itself
                                // scrolls; returning false still lets the WebView handle the
                                // event.
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                return false;
                            });
                        }
                    }

                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                        // When not embedded, a tapped link leaves the inset and opens in another
                        // app; when embedded, it replaces the page in place. Returning true stops
                        // the WebView from navigating on its own in both cases.
                        if (!frame.isEmbedded) {
                            startActivity(request.getUrl().toString(), view.getContext());
                        } else {
                            view.loadUrl(request.getUrl().toString());
                        }

                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Same routing as above for the String-based callback.
                        if (!frame.isEmbedded) {
                            startActivity(url, view.getContext());
                        }else {
                            view.loadUrl(url);
                        }
                        return true;
                    }

                    // With no image and no body there is nothing to fall back to, so the WebView
                    // stays as it is. The platform also reports failed subresources here, but
                    // only a main frame failure triggers the fallback.
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        if (request.isForMainFrame() && (frame.getParams().getImage() != null || frame.getParams().getBody() != null)) {
                            showFallback(frame);
                        }
                    }
                });
            } else {
                showFallback(frame);
            }
        }

        /**
         * Opens the URL in another app only when Util.isIntentSafe approves the intent; otherwise
         * the failure is logged and the tap does nothing.
         */
        private void startActivity(String url, Context context) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent);
            } else {
                Timber.e("No activity available to handle this intent");
            }
        }

        /**
         * Swaps the web container for the image-and-text container, then fills the body text if
         * there is one and the image if there is one.
         */
        private void showFallback(DynamicInsetFrame frame) {
            layoutWebView.setVisibility(View.GONE);
            viewGroup.setVisibility(View.VISIBLE);
            if (frame.getParams().getBody() != null) {
                final Text text = bindBody(frame, frame.getParams().getBody(), itemView.getContext());
                bindTextView(bodyTextView, text);
            }
            bindImage(frame);
        }

        private void bindImage(DynamicInsetFrame frame) {
            ImageFrameParams imageParams = frame.getParams().getImage();
            // No image params leaves the image view empty with no request made.
            if (imageParams == null) return;

            final Image image = imageParams.getImage();
            if (image == null) {
                Timber.w("bind called with a null image, skipping.");
                return;
            }

            final String url = image.getUrl();
            // Placeholder shown while the image loads.
            final Drawable placeholderDrawable = Util.getVectorDrawable(
                    imageView.getContext(),
                    R.drawable.placeholder_image
            );

            ImageLoader.CallBack callBack = new ImageLoader.CallBack() {

                @Override
                public void onSuccess() {
                    showErrorView(false);
                    Timber.v("Successfully loaded image: %s", url);
                }

                @Override
                public void onFailure() {
                    Timber.e("Failed to load image: %s", url);
                    showErrorView(true);
                }
            };

            // The request handle goes to addImageRequest; the callback then shows either the image
            // or its error view.
            addImageRequest(frame.getImageLoader().loadInto(image, imageView, callBack, placeholderDrawable));

            final ImageData data = new ImageData(image);
            // A missing caption or credit becomes an empty string rather than null.
            data.setCaption(imageParams.getCaption() != null ? imageParams.getCaption().getText() : "");
            data.setCredit(imageParams.getCredit() != null ? imageParams.getCredit().getText() : "");

            // Tapping the image opens the gallery, sliding it in from the bottom.
            imageView.setOnClickListener(v -> {
                Bundle options = ActivityOptionsCompat.makeCustomAnimation(imageView.getContext(),
                        R.anim.slide_from_bottom, 0).toBundle();

                ArrayList<ImageData> imageDatas = new ArrayList<>();
                imageDatas.add(data);

                // A one-item list opened at index 0, carrying the frame's container info.
                Intent intent = frame.getIntentHelper().createGalleryIntent(imageDatas,
                        getColorStyles(), 0, frame.getContainerInfo(), null);

                imageView.getContext().startActivity(intent, options);
            });
        }

        /**
         * Shows exactly one of the image and its error view, then redraws both and requests a new
         * layout so the row can resize.
         */
        private void showErrorView(boolean isImageError) {
            if (isImageError) {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.GONE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.VISIBLE);
            } else {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.VISIBLE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.GONE);
            }
            viewGroup.findViewById(R.id.image_frame_error).invalidate();
            viewGroup.findViewById(R.id.image_frame_view).invalidate();
            requestLayout();
        }

        /**
         * Returns the body text, first attaching the frame's exclusion to its style when a new one
         * is pending, or removing it when the frame has none.
         */
        private Text bindBody(DynamicInsetFrame frame, BodyFrameParams params, Context context) {
            Rect exclusion = frame.exclusion;
            Text text = params.getBody();
            TextStyle textStyle = text.getTextStyle();
            Margin margin = params.getMargin();
            Padding padding = text.getTextInset();
            List<InlineTextStyle> inlineTextStyles = text.getInlineTextStyles();

            // When the exclusion is unchanged since it was last applied, the text keeps the style
            // it already has.
            if (exclusion != null && textStyle != null && frame.newExclusion) {
                // set the exclusion regions to force text wrapping
                int topOffsetDp = 0;
                int topPaddingDp = 0;

                if (margin != null) {
                    topOffsetDp = margin.getTop();
                }

                if (padding != null) {
                    topPaddingDp = padding.getTop();
                }

                int topOffset = ContextExtension.dpToPx(context, topOffsetDp);
                int topPadding = ContextExtension.dpToPx(context, topPaddingDp);

                // Moves the bottom up by the top margin plus top padding in pixels, starting from
                // the height. Example: top 20 and bottom 300 give a height of 280; 8dp margin and
                // 4dp padding at 2x density are 16 and 8 px, so bottom becomes 256. This edits
                // frame.exclusion itself.
                exclusion.bottom = exclusion.height() - topOffset - topPadding;

                // The style is copied, not edited, and the copy replaces it on the text.
                TextStyle newTextStyle = new TextStyle(textStyle);
                newTextStyle.setExclusion(exclusion);
                text.setTextStyle(newTextStyle);

                // Clearing the flag makes needsBinding false until setExclusion sees another
                // change.
                frame.newExclusion = false;

                if (inlineTextStyles != null) {
                    // Every inline style receives the same rectangle instance.
                    for (InlineTextStyle inlineTextStyle : inlineTextStyles) {
                        TextStyle style = inlineTextStyle.getTextStyle();
                        if (style != null) {
                            style.setExclusion(exclusion);
                        }
                    }
                }
            } else if (exclusion == null && textStyle != null) {
                textStyle.setExclusion(null);
            }
            return text;
        }

        @Override
        public void unbind() {
            super.unbind();
            // Redraws the WebView and drops the image so the recycled row does not show the
            // previous picture.
            webView.invalidate();
            imageView.setImageDrawable(null);
        }

        @Override
        public void onPartiallyVisibilityChange(boolean isPartiallyVisible) {
            super.onPartiallyVisibilityChange(isPartiallyVisible);

            // Frames without web content skip this. When no frame is bound, the WebView is still
            // paused or resumed.
            if (getFrame() != null && getFrame().getParams().getWebview() == null) {
                return;
            }

            if (isPartiallyVisible) {
                // Page processing runs while any part of the inset is on screen and pauses once it
                // is fully off screen.
                webView.onResume();
            } else {
                webView.onPause();
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }
    }

    /**
     * Inflates dynamic_inset_frame for the one view type this frame reports.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        @NonNull
        public ViewHolder makeViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, String viewType) {
            return new ViewHolder(layoutInflater.inflate(R.layout.dynamic_inset_frame, parent, false));
        }

        @Override
        @NonNull
        public String[] getViewTypes() {
            return new String[] {"DynamicInsetFrame.VIEW_TYPE_WEB_VIEW"};
        }
    }

    public static class Factory implements FrameFactory<DynamicInsetFrameParams> {
        @Override
        @NonNull
        public Frame make(@NonNull Context context, @NonNull DynamicInsetFrameParams params) {
            // Each call builds a new frame from the given params.
            return new DynamicInsetFrame(context, params);
        }

        @Override
        @NonNull
        public String typeKey() {
            return "dynamicinset";
        }

        @Override
        @NonNull
        public Class<DynamicInsetFrameParams> paramClass() {
            return DynamicInsetFrameParams.class;
        }
    }
}
