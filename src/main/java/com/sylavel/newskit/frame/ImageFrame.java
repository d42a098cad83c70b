/*
 * Shows one image from the frame params, with a placeholder while it loads and an error view if
 * loading fails. Factory creates the frame, and ViewHolderFactory inflates frame_image for the
 * frame's view type. ViewHolder.bind hands the image to the frame's ImageLoader, whose callback
 * calls showErrorView to pick between the image view and the error view. The caption and credit in
 * the params are styled by setFrameTextStyle but are not bound to any view here.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.base.AccessibilityItem;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ImageFrameParams;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Used to show an image
 */
public class ImageFrame extends Frame<ImageFrameParams> {

    public ImageFrame(@NonNull Context context, @NonNull ImageFrameParams params) {
        super(context, params);
    }

    /**
     * @return ImageFrame.VIEW_TYPE_IMAGE
     */
    @NonNull
    @Override
    public String getViewType() {
        return "ImageFrame.VIEW_TYPE_IMAGE";
    }

    @Override
    public void setFrameTextStyle() {
        ImageFrameParams params = getParams();
        Map<String, FrameTextStyle> frameTextStyledMap = getTextStyles();

        applyTextStylesToText(params.getCaption(), frameTextStyledMap);
        applyTextStylesToText(params.getCredit(), frameTextStyledMap);
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<ImageFrame> {

        private final ViewGroup viewGroup;
        private NCImageView imageView;

        @NonNull
        @Override
        public Map<String, Function1<AccessibilityItem, Unit>> getViewToAccessibilityMap() {
            // Copies the base map and adds the image view under "image". The double braces make an
            // anonymous HashMap subclass whose initializer does the put, and a new map is built on
            // every call.
            return new HashMap<String, Function1<AccessibilityItem, Unit>>(super.getViewToAccessibilityMap()) {{
                put("image", assignAccessibility(imageView));
            }};
        }

        public ViewHolder(View itemView) {
            super(itemView);

            viewGroup = (ViewGroup) itemView;
            imageView = itemView.findViewById(R.id.image_frame_view);
        }

        @Nullable
        protected Image getImage() {
            // Null both before any frame is bound and when the bound params have no image.
            ImageFrame frame = getFrame();
            if(frame != null) {
                return getFrame().getParams().getImage();
            }
            return null;
        }

        /**
         * Loads the image using the provided ImageLoader. A placeholder image will be shown
         * while the image is loading, and an error view if it fails.
         */
        @Override
        public void bind(@NonNull ImageFrame frame) {
            super.bind(frame);

            ImageFrameParams params = frame.getParams();
            Image image = getImage();

            // url is kept only for the log messages in the callbacks. With no image, the method
            // returns after a warning and leaves the views as they were; no load starts.
            final String url = image != null ? image.getUrl() : null;

            if (image == null) {
                Timber.w("bind called with a null image, skipping.");
                return;
            }

            // The loader shows this in the image view until the real image arrives.
            final Drawable placeholder = Util.getVectorDrawable(imageView.getContext(), R.drawable.placeholder_image);

            // The request object from loadInto goes to addImageRequest, which keeps it with this
            // holder.
            addImageRequest(frame.getImageLoader().loadInto(image,
                    imageView,
                    new ImageLoader.CallBack() {
                        @Override
                        public void onSuccess() {
                            // Success also clears an error view left from an earlier failed bind
                            // of this reused holder.
                            showErrorView(false);
                            Timber.v("Successfully loaded image: %s", url);
                        }

                        @Override
                        public void onFailure() {
                            Timber.e("Failed to load image: %s", url);
                            showErrorView(true);
                        }
                    },
                    placeholder));
        }

        @Override
        public void unbind() {
            super.unbind();

            // Clearing the drawable keeps a reused holder from showing the previous image before
            // its next load.
            imageView.setImageDrawable(null);
        }

        /**
         * Displays the error image view if an error occurred loading the image, or the image view
         * if it loaded successfully.
         *
         * @param showError whether the error view is shown instead of the image view
         */
        protected void showErrorView(boolean showError) {
            // On failure the image view goes INVISIBLE, keeping its space so the row does not
            // shrink under the error view. On success the error view goes GONE and leaves the
            // layout. Both views are looked up by id on each call.
            if (showError) {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.INVISIBLE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.VISIBLE);
            } else {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.VISIBLE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.GONE);
            }
            // Visibility changes can alter the row's size, so both views are redrawn and a new
            // layout is requested.
            viewGroup.findViewById(R.id.image_frame_error).invalidate();
            viewGroup.findViewById(R.id.image_frame_view).invalidate();
            requestLayout();
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.frame_image, parent, false));
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[] { "ImageFrame.VIEW_TYPE_IMAGE" };
        }
    }

    public static class Factory implements FrameFactory<ImageFrameParams> {

        @NonNull
        @Override
        public Frame make(@NonNull final Context context, @NonNull final ImageFrameParams params) {
            return new ImageFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            // Key under which frame data is matched to this factory; paramClass names the params
            // class that goes with it.
            return "image";
        }

        @NonNull
        @Override
        public Class<ImageFrameParams> paramClass() {
            return ImageFrameParams.class;
        }
    }
}
