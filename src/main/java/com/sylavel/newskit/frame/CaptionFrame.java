/*
 * Shows a single caption text as a frame. The frame styles the caption from the frame's text
 * styles, and the holder binds it into caption_text_view with line spacing of 1.2 times and adds
 * that view to the accessibility map. The factories connect the type key "caption", the params
 * class and the view type string to this frame and its holder.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.AccessibilityItem;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.CaptionFrameParams;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CaptionFrame extends Frame<CaptionFrameParams> {

    public CaptionFrame(@NonNull Context context, @NonNull CaptionFrameParams frameParams) {
        super(context, frameParams);
    }

    @Override
    public void setFrameTextStyle() {
        CaptionFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyleMap = getTextStyles();

        applyTextStylesToText(params.getCaption(), textStyleMap);
    }

    @NonNull
    @Override
    public String getViewType() {
        // This string must stay equal to the one in ViewHolderFactory.getViewTypes so that caption
        // frames get this holder.
        return "CaptionFrame.VIEW_TYPE_CAPTION";
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CaptionFrame> {

        private final TextView captionTextView;

        // Adds the caption text view to the accessibility map so its content description gets set.
        @NonNull
        @Override
        public Map<String, Function1<AccessibilityItem, Unit>> getViewToAccessibilityMap() {
            // The base holder's entries are copied first, so adding the caption view keeps them;
            // if the base already uses the key "caption", this entry replaces it. A new map is
            // built on every call.
            return new HashMap<String, Function1<AccessibilityItem, Unit>>(super.getViewToAccessibilityMap()) {
                {
                    put("caption", assignAccessibility(captionTextView));
                }
            };
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once and used without a null check, so the caption layout must
            // contain caption_text_view.
            captionTextView = itemView.findViewById(R.id.caption_text_view);
        }

        @Override
        public void bind(@NonNull CaptionFrame frame) {
            super.bind(frame);

            CaptionFrameParams params = frame.getParams();
            Text caption = params.getCaption();
            // A null caption skips binding, but the line spacing below is still applied.
            if (caption != null) {
                bindTextView(captionTextView, caption);
            }
            captionTextView.setLineSpacing(0, 1.2f);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{"CaptionFrame.VIEW_TYPE_CAPTION"};
        }

        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater viewInflater, @NonNull ViewGroup parent, String resourceName) {
            // The view is inflated without attaching it to the parent, and resourceName is not
            // used.
            return new ViewHolder(viewInflater.inflate(R.layout.caption_frame, parent, false));
        }
    }

    public static class Factory implements FrameFactory<CaptionFrameParams> {

        @NonNull
        @Override
        public String typeKey() {
            return "caption";
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull CaptionFrameParams frameParams) {
            return new CaptionFrame(context, frameParams);
        }

        @Override
        public Class<CaptionFrameParams> paramClass() {
            return CaptionFrameParams.class;
        }
    }
}
