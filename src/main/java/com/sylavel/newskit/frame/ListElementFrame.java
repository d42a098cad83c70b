/*
 * Renders one list item as a bullet text view beside a body text view. Factory builds the frame,
 * and ViewHolderFactory inflates frame_list_element for the frame's view type. setFrameTextStyle
 * styles the params' bullet and body with the frame's text styles, and ViewHolder.bind writes them
 * into the two views. When a part is null, bind falls back to the layout's own bullet text or an
 * empty body. The holder also exposes both views under "body" and "bullet" in its accessibility
 * map.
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
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ListElementFrameParams;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * List element frame pairs a bullet with a body of text
 */
public class ListElementFrame extends Frame<ListElementFrameParams> {

    public ListElementFrame(@NonNull final Context context, @NonNull final ListElementFrameParams params) {
        super(context, params);
    }

    /**
     * @return ListElementFrame.VIEW_TYPE_LIST_ELEMENT
     */
    @NonNull
    @Override
    public String getViewType() {
        return "ListElementFrame.VIEW_TYPE_LIST_ELEMENT";
    }

    /**
     * Sets the frame text styling
     */
    @Override
    public void setFrameTextStyle() {
        ListElementFrameParams params = getParams();
        Map<String, FrameTextStyle> frameTextStyledMap = getTextStyles();

        applyTextStylesToText(params.getBullet(), frameTextStyledMap);
        applyTextStylesToText(params.getBody(), frameTextStyledMap);
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<ListElementFrame> {

        private final TextView bullet;
        private final TextView body;
        /**
         * The layout's own bullet, shown when a frame gives none.
         */
        private final CharSequence defaultBullet;

        public ViewHolder(View itemView) {
            super(itemView);

            bullet = itemView.findViewById(R.id.bullet);
            body = itemView.findViewById(R.id.body);
            // Read once from the freshly inflated layout, before any bind changes it. A holder is
            // rebound many times, so reading the bullet later would return the previous frame's
            // bullet. The value is null when the layout has no bullet view.
            defaultBullet = bullet != null ? bullet.getText() : null;
        }

        @NonNull
        @Override
        public Map<String, Function1<AccessibilityItem, Unit>> getViewToAccessibilityMap() {
            // Built anew on each call from the base map plus both text views, so a base entry
            // named "body" or "bullet" would be replaced.
            return new HashMap<String, Function1<AccessibilityItem, Unit>>(super.getViewToAccessibilityMap()) {{
                put("body", assignAccessibility(body));
                put("bullet", assignAccessibility(bullet));
            }};
        }

        /**
         * Binds the bullet and the body text, each only when present.
         */
        @Override
        public void bind(@NonNull ListElementFrame frame) {
            super.bind(frame);

            ListElementFrameParams params = frame.getParams();


            // A null part skips bindTextView; the bullet goes back to the layout's own and the
            // body is cleared. A layout may lack either view.
            if (params.getBullet() != null) {
                bindTextView(bullet, params.getBullet());
            } else if (bullet != null) {
                bullet.setText(defaultBullet);
            }
            if (params.getBody() != null) {
                bindTextView(body, params.getBody());
            } else if (body != null) {
                body.setText(null);
            }

        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, String viewType) {
            // Inflated without attaching to the parent, which only supplies layout params.
            return new ViewHolder(inflater.inflate(R.layout.frame_list_element, parent, false));
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[] { "ListElementFrame.VIEW_TYPE_LIST_ELEMENT" };
        }
    }

    public static class Factory implements FrameFactory<ListElementFrameParams> {
        @NonNull
        @Override
        public Frame make(@NonNull final Context context, @NonNull final ListElementFrameParams params) {
            return new ListElementFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            // Frame type key for this factory; frames of this type are built as ListElementFrame
            // with ListElementFrameParams.
            return "listelement";
        }

        @NonNull
        @Override
        public Class<ListElementFrameParams> paramClass() {
            return ListElementFrameParams.class;
        }
    }
}
