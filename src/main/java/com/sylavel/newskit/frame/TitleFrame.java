package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.google.gson.annotations.SerializedName;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.TitleFrameParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows a title, optionally with a tappable image. getViewType picks the hero layout only when the
 * params carry an image and the mode is HERO1, and ViewHolderFactory maps each view type string to
 * its layout. ViewHolder.bind loads the image, wires a click that opens a one-image gallery
 * captioned with the title, and sets the title text; unbind clears the image drawable. Factory
 * builds frames for the "title" type key.
 */
public class TitleFrame extends Frame<TitleFrameParams> {

    private final static String VIEW_TYPE_TITLE_HERO1 = "TitleFrame.VIEW_TYPE_TITLE_HERO1";

    /**
     * The SerializedName values let Gson map the JSON strings "basic" and "hero1" onto these
     * constants.
     */
    public enum Mode {
        @SerializedName("basic") BASIC,
        @SerializedName("hero1") HERO1
    }


    private final static String VIEW_TYPE_TITLE_BASIC = "TitleFrame.VIEW_TYPE_TITLE_BASIC";

    public TitleFrame(@NonNull Context context, @NonNull TitleFrameParams params) {
        super(context, params);
    }

    @NonNull
    @Override
    public String getViewType() {
        TitleFrameParams params = getParams();
        // Both conditions are required: a HERO1 frame without an image falls back to the basic
        // layout.
        if (params.getImage() != null && params.getMode() == Mode.HERO1) {
            return VIEW_TYPE_TITLE_HERO1;
        }
        return VIEW_TYPE_TITLE_BASIC;
    }

    @Override
    public void setFrameTextStyle() {
        TitleFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        // title text
        applyTextStylesToText(params.getTitle(), textStyles);
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TitleFrame> {

        /**
         * Nullable because findViewById returns null when the inflated layout has no title_image
         * view.
         */
        @Nullable
        private final NCImageView imageView;

        private final TextView titleTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTextView = itemView.findViewById(R.id.title_text);
            imageView = itemView.findViewById(R.id.title_image);
        }

        @Override
        public void bind(@NonNull TitleFrame frame) {
            super.bind(frame);

            TitleFrameParams params = frame.getParams();
            final Image frameImage = params.getImage();

            final Text title = params.getTitle();
            final String titleString;
            if (title != null) {
                titleString = title.getText();
            } else {
                titleString = null;
            }

            // The image is loaded only when the params carry one and the layout has a view to hold
            // it; otherwise the image is skipped.
            if (frameImage != null && imageView != null) {
                imageView.applyImageParams(frameImage);
                addImageRequest(frame.getImageLoader().loadInto(frameImage, imageView));

                // The gallery entry is built once per bind and captured by the click listener. Its
                // caption is the title text, which may be null, and its credit is empty.
                final ImageData imageData = new ImageData(frameImage);
                imageData.setCaption(titleString);
                imageData.setCredit("");

                imageView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        // Passing 0 as the exit resource means the current screen plays no exit
                        // animation while the gallery slides in from the bottom.
                        Bundle options = ActivityOptionsCompat.makeCustomAnimation(
                                v.getContext(),
                                R.anim.slide_from_bottom,
                                0
                        ).toBundle();

                        List<ImageData> imageDatas = new ArrayList<>();
                        imageDatas.add(imageData);
                        // The gallery receives a one-element list, with 0 as the index of the
                        // image to show first.
                        Intent intent = frame.getIntentHelper()
                                .createGalleryIntent(
                                        imageDatas,
                                        getColorStyles(),
                                        0,
                                        frame.getContainerInfo(),
                                        null
                                );
                        v.getContext().startActivity(intent, options);
                    }
                });
            }

            // With no title, the text is cleared so that a recycled holder does not keep showing
            // the previous frame's title.
            if (title != null) {
                bindTextView(titleTextView, title);
            } else {
                titleTextView.setText(null);
            }
        }

        @Override
        public View getParallaxView() {
            // May return null when the layout has no image view.
            return imageView;
        }

        @Override
        public void unbind() {
            super.unbind();

            if (imageView != null) {
                // The drawable is cleared so that a recycled image view does not briefly show the
                // previous frame's picture.
                imageView.setImageDrawable(null);
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_TITLE_HERO1, VIEW_TYPE_TITLE_BASIC};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent, String viewType) {
            int layoutId;
            // A null or unrecognised view type falls back to the basic layout; only the HERO1 type
            // string selects the hero layout.
            if (viewType == null) {
                layoutId = R.layout.title_frame_basic;
            } else {
                switch (viewType) {
                    case TitleFrame.VIEW_TYPE_TITLE_HERO1:
                        layoutId = R.layout.title_frame_hero1;
                        break;
                    case TitleFrame.VIEW_TYPE_TITLE_BASIC:
                    default:
                        layoutId = R.layout.title_frame_basic;
                }
            }
            View view = inflater.inflate(layoutId, parent, false);
            return new ViewHolder(view);
        }
    }

    public static class Factory implements FrameFactory<TitleFrameParams> {
        @NonNull
        @Override
        public String typeKey() {
            return "title";
        }

        @NonNull
        @Override
        public Class<TitleFrameParams> paramClass() {
            return TitleFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull TitleFrameParams params) {
            return new TitleFrame(context, params);
        }
    }
}
