/*
 * Shows a frame's tags as buttons wrapped in a FlexboxLayout, each with a rounded background whose
 * fill and border colours come from the tag, replaced by its highlight colours when the tag is
 * highlighted. ViewHolder.bind adds one button per tag and unbind removes them all, so each bind
 * starts from an empty container. Tapping a tag that has both a theater id and a screen id routes
 * to that screen. setFrameTextStyle resolves named text styles for each tag's normal and
 * highlighted text.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Tag;
import com.sylavel.newskit.data.api.model.TagCloudFrameParams;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TagCloudFrame extends Frame<TagCloudFrameParams> {

    /**
     * Builds TagCloudFrame instances for params whose type key is "tagCloud".
     */
    public static class Factory implements FrameFactory<TagCloudFrameParams> {

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull TagCloudFrameParams spec) {
            return new TagCloudFrame(context, spec);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "tagCloud";
        }

        @NonNull
        @Override
        public Class<TagCloudFrameParams> paramClass() {
            return TagCloudFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @NonNull
        @Override
        public TagCloudFrame.ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, String viewType) {
            // viewType is ignored because this factory only serves VIEW_TYPE_TAG_CLOUD.
            final View itemView = inflater.inflate(R.layout.tag_cloud_frame, container, false);
            return new TagCloudFrame.ViewHolder(itemView);
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{TagCloudFrame.VIEW_TYPE_TAG_CLOUD};
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TagCloudFrame> {

        /**
         * Holds the tag buttons; filled in bind and emptied in unbind.
         */
        private FlexboxLayout tagCloudContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            tagCloudContainer = itemView.findViewById(R.id.tag_cloud_container);
        }

        @Override
        public void bind(@NonNull TagCloudFrame frame) {
            super.bind(frame);

            List<Tag> tags = frame.getParams().getTags();
            // Null tags are a hard error here, while setFrameTextStyle silently skips them; an
            // empty list simply adds no buttons.
            if (tags == null) {
                throw new IllegalStateException("getTags returns null");
            }

            for (final Tag tag : tags) {

                // Inflated with attachToRoot false so the button gets the container's layout
                // params and is added explicitly with addView at the end of the loop.
                final Button button = (Button) LayoutInflater.from(tagCloudContainer
                        .getContext()).inflate(R.layout.tag_layout, tagCloudContainer, false);
                button.setTransformationMethod(null); //disable ALL CAPS

                final TextScale textScale = getTextScale();
                final Text text = tag.getText();

                // A tag without text still gets a styled, clickable button, just with no text set
                // from the tag.
                if (text != null) {
                    button.setText(text.getText());

                    if (textScale != null) {
                        textScale.subscribe(button, text, getColorStyles());
                    } else {
                        Timber.v("textScale null, not subscribed.");
                    }
                }

                // Colours are set only when obtainColor resolves one, so an unresolved colour
                // leaves the drawable with no fill or no border.
                final GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(tag.getCornerRadius());

                // obtainColor receives the tag's direct colour and its colour id, together with
                // the holder's colour styles.
                Integer backgroundColor = getColorStyleHelper().obtainColor(tag.getBackgroundColor(), tag.getBackgroundColorID(), getColorStyles());
                if (backgroundColor != null) {
                    drawable.setColor(backgroundColor);
                }

                Integer borderColor = getColorStyleHelper().obtainColor(tag.getBorderColor(), tag.getBorderColorID(), getColorStyles());
                if (borderColor != null) {
                    // The border width is a fixed 3 pixels.
                    drawable.setStroke(3, borderColor);
                }

                // The lambda captures this frame and tag, so a click routes with the data bound
                // here.
                button.setOnClickListener(view -> handleTagClick(frame, tag));

                // Highlight settings are applied after the normal ones, so a resolved highlight
                // colour overrides the normal fill or border, and the button is subscribed a
                // second time with the highlighted text.
                if (tag.isHighlighted()) {
                    final Text highlightedText = tag.getHighlightedText();

                    if (textScale != null && highlightedText != null) {
                        textScale.subscribe(button, highlightedText, getColorStyles());
                    } else {
                        Timber.v("textScale null, not subscribed.");
                    }

                    Integer highlightedBackgroundColor = getColorStyleHelper().obtainColor(tag.getHighlightedBackgroundColor(), tag.getHighlightedBackgroundColorID(), getColorStyles());
                    if (highlightedBackgroundColor != null) {
                        drawable.setColor(highlightedBackgroundColor);
                    }

                    Integer highlightedBorderColor = getColorStyleHelper().obtainColor(tag.getHighlightedBorderColor(), tag.getHighlightedBorderColorID(), getColorStyles());
                    if (highlightedBorderColor != null) {
                        drawable.setStroke(3, highlightedBorderColor);
                    }
                }

                button.setBackground(drawable);

                tagCloudContainer.addView(button);
            }
        }

        /**
         * Routes only when both theaterId and screenId are present; otherwise the tap does
         * nothing. The screen id is passed both inside a single-element list and as a separate
         * argument, along with the literal "collection" and two nulls.
         */
        protected void handleTagClick(TagCloudFrame frame, Tag tag) {
            String theaterId = tag.getTheaterId();
            String screenId = tag.getScreenId();

            if (theaterId != null && screenId != null) {
                frame.getRouter().goToScreen(itemView.getContext(), Collections.singletonList(screenId), getColorStyles(), screenId,
                        theaterId, "collection", null, null);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // Without this, rebinding would append a second set of buttons, because bind only
            // adds.
            tagCloudContainer.removeAllViews();
        }
    }

    public static final String VIEW_TYPE_TAG_CLOUD = "TagCloudFrame.VIEW_TYPE_TAG_CLOUD";

    public TagCloudFrame(Context context, TagCloudFrameParams params) {
        super(context, params);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_TAG_CLOUD;
    }

    @Override
    public void setFrameTextStyle() {
        // Applies the frame's named text styles to both the normal and highlighted Text of every
        // tag; a null tag list is skipped.
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        if (getParams().getTags() != null) {
            for (Tag tag : getParams().getTags()) {
                applyTextStylesToText(tag.getText(), textStyles);
                applyTextStylesToText(tag.getHighlightedText(), textStyles);
            }
        }
    }
}
