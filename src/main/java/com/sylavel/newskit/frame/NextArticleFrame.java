/*
 * Shows a link to the next article as a feed frame: button text, label, title, headline, byline,
 * image and an optional drawn divider, all read from NextArticleFrameParams. setFrameTextStyle
 * applies the frame's text styles to the same Text objects that ViewHolder.bind later puts into
 * its views. bind builds the divider from a Paint kept by the holder, and applyPathEffect reads
 * the divider back through getFrame() rather than from bind's argument. A click on the button text
 * sends the router to the article, using the frame's container info. Factory builds the frame for
 * the "next_article" key, and ViewHolderFactory inflates next_article_frame for
 * VIEW_TYPE_NEXT_ARTICLE.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Divider;
import com.sylavel.newskit.data.api.model.NextArticleFrameParams;

import java.util.Collections;
import java.util.Map;

import timber.log.Timber;

public class NextArticleFrame extends Frame<NextArticleFrameParams> {

    /**
     * Returned by getViewType and listed by ViewHolderFactory.getViewTypes, which ties this frame
     * to the holder that factory inflates.
     */
    public static final String VIEW_TYPE_NEXT_ARTICLE = "NextArticleFrame.VIEW_TYPE_NEXT_ARTICLE";

    public NextArticleFrame(@NonNull Context context, @NonNull NextArticleFrameParams params) {
        super(context, params);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_NEXT_ARTICLE;
    }

    @Override
    public void setFrameTextStyle() {
        // Each Text is styled in place, so the objects that bind reads later already carry their
        // styles.
        NextArticleFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(params.getButtonText(), textStyles);
        applyTextStylesToText(params.getLabel(), textStyles);
        applyTextStylesToText(params.getTitle(), textStyles);
        applyTextStylesToText(params.getHeadline(), textStyles);
        applyTextStylesToText(params.getByline(), textStyles);
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<NextArticleFrame> {

        private ImageView nextImageView;
        private TextView nextTextView;
        private TextView labelTextView;
        private TextView titleTextView;
        private TextView headlineTextView;
        private TextView bylineTextView;
        private FrameLayout dividerView;
        /**
         * One Paint per holder is reused across binds. Its color and width are set only when the
         * divider supplies them, so a value from an earlier bind stays when a later divider leaves
         * it out.
         */
        private final Paint paint = new Paint();

        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the layout lacks an id, which is why every use in
            // bind checks for null first.
            dividerView = itemView.findViewById(R.id.divider_view);
            nextTextView = itemView.findViewById(R.id.next_text_view);
            labelTextView = itemView.findViewById(R.id.label_text_view);
            titleTextView = itemView.findViewById(R.id.title_text_view);
            headlineTextView = itemView.findViewById(R.id.headline_text_view);
            bylineTextView = itemView.findViewById(R.id.byline_text_view);
            nextImageView = itemView.findViewById(R.id.next_image_view);
        }

        @Override
        public void bind(@NonNull NextArticleFrame frame) {
            super.bind(frame);
            NextArticleFrameParams params = frame.getParams();

            Text buttonText = params.getButtonText();
            // When the text is missing, bindTextView is not called and the view keeps whatever it
            // showed before.
            if (nextTextView != null && buttonText != null) {
                bindTextView(nextTextView, buttonText);
            }

            Text label = params.getLabel();
            if (labelTextView != null && label != null) {
                bindTextView(labelTextView, label);
            }

            Text title = params.getTitle();
            if (titleTextView != null && title != null) {
                bindTextView(titleTextView, title);
            }

            Text headline = params.getHeadline();
            if (headlineTextView != null && headline != null) {
                bindTextView(headlineTextView, headline);
            }

            Text byline = params.getByline();
            if (bylineTextView != null && byline != null) {
                bindTextView(bylineTextView, byline);
            }

            Image image = params.getImage();
            if (image != null && nextImageView != null) {
                addImageRequest(frame.getImageLoader().loadInto(image, nextImageView));
            }

            Divider divider = params.getDivider();
            if (divider != null) {
                // The color is resolved from the divider's literal color, its color id and the
                // frame's color styles. A null result leaves the paint's current color in place.
                Integer color = getColorStyleHelper().obtainColor(
                        divider.getColor(),
                        divider.getColorID(),
                        getColorStyles());

                if (color != null) {
                    paint.setColor(color);
                }
                paint.setStyle(Paint.Style.STROKE);
                Integer width = divider.getWidth();
                if (width != null) {
                    // The width is in dp and becomes pixels here, so 2 dp at a density of 2 gives
                    // a stroke of about 4 px.
                    paint.setStrokeWidth(Util.dpToPx(itemView.getContext(), width));
                }
                // This must run after the stroke width is set, because the DOTTED effect sizes and
                // spaces its circles from that width.
                applyPathEffect();
                // The divider's height is the stroke width cut to an int. A stroke of 4.7 px gives
                // a 4 px tall view, and a Paint that never had a width set gives 0.
                LinearLayout.LayoutParams dividerLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) paint.getStrokeWidth());
                DividerView view = new DividerView(itemView.getContext(), paint);
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
                view.setLayoutParams(dividerLayoutParams);
                if (dividerView != null) {
                    // The old divider is removed first, so rebinding a holder does not stack
                    // dividers. When a frame has no divider this block is skipped and the previous
                    // divider stays.
                    dividerView.removeAllViews();
                    dividerView.addView(view);
                }
            }

            if (nextTextView != null) {
                // A new listener is set on each bind and captures this bind's params and frame,
                // replacing the listener from the previous bind.
                nextTextView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        String articleId = params.getArticleId();
                        ContainerInfo containerInfo = frame.getContainerInfo();
                        // Without container info there is no title, theater or domain to pass, so
                        // the click is logged and ignored.
                        if (containerInfo == null) {
                            Timber.w("nextTextView clicked but containerInfo is null. Skipping.");
                            return;
                        }
                        // The article list given to the router holds only this one article id.
                        frame.getRouter().goToArticle(
                                articleId,
                                itemView.getContext(),
                                Collections.singletonList(articleId),
                                getColorStyles(),
                                containerInfo.title,
                                containerInfo.theater,
                                containerInfo.domain);
                    }
                });
            }
        }

        /**
         * Reads the divider again from the bound frame rather than taking it as an argument. Any
         * null along the way leaves the paint without an effect.
         */
        private void applyPathEffect() {
            // The effect is cleared first so that a dash or dot effect from an earlier bind does
            // not carry over to a divider with no type.
            paint.setPathEffect(null);
            NextArticleFrame frame = getFrame();
            if (frame == null) {
                Timber.w("applyPathEffect called but frame is null. Skipping.");
                return;
            }

            NextArticleFrameParams params = frame.getParams();
            Divider divider = params.getDivider();
            if (divider == null) {
                return;
            }
            Divider.Type type = divider.getType();
            if (type == null) {
                return;
            }
            // Types other than DASHED and DOTTED set no effect here, so the line stays solid.
            switch (type) {
                case DASHED:
                    // The pattern is 32 px on and 32 px off, and the phase of 16 starts the line
                    // halfway through the first dash.
                    paint.setPathEffect(new DashPathEffect(new float[]{32f, 32f}, 16f));
                    break;
                case DOTTED:
                    Path path = new Path();
                    // Each dot is a circle whose diameter equals the stroke width. With a 6 px
                    // stroke, circles of radius 3 are stamped every 12 px starting at an offset of
                    // 6, and TRANSLATE moves them along the line without rotating them.
                    path.addCircle(0f, 0f, paint.getStrokeWidth() / 2, Path.Direction.CW);
                    paint.setPathEffect(new PathDashPathEffect(
                            path,
                            paint.getStrokeWidth() * 2f,
                            paint.getStrokeWidth(),
                            PathDashPathEffect.Style.TRANSLATE));
                    break;
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            if (nextImageView != null) {
                // The image is cleared so that a reused holder shows no stale picture, including
                // when the next frame has no image.
                nextImageView.setImageDrawable(null);
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, String viewType) {
            // attachToRoot is false so the parent only supplies layout params, and the list adds
            // the view itself.
            View view = inflater.inflate(R.layout.next_article_frame, parent, false);
            return new ViewHolder(view);
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_NEXT_ARTICLE};
        }
    }

    public static class Factory implements FrameFactory<NextArticleFrameParams> {

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull NextArticleFrameParams params) {
            return new NextArticleFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "next_article";
        }

        @NonNull
        @Override
        public Class<NextArticleFrameParams> paramClass() {
            return NextArticleFrameParams.class;
        }
    }
}
