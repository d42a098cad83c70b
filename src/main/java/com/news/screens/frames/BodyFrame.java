/*
 * Renders a body text block inside a frame and lets the text wrap around an exclusion rectangle.
 * setExclusion records the rectangle and a dirty flag that needsBinding reports. ViewHolder.bind
 * then trims the rectangle to the frame and applies it to a copy of the body style and to the link
 * and inline styles. It then clears the flag and sets the text and vertical gravity.
 * ViewHolderFactory and Factory register the view type string and the "body" type key, so that
 * both the frame and its holder can be built.
 */
package com.news.screens.frames;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.news.screens.R;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.util.extensions.ContextExtension;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BodyFrame extends Frame<BodyFrameParams> implements Wrappable {

    /**
     * Holds the frame's own copy of the last exclusion. After the first one, only its bottom and
     * right edges are updated, and bind shrinks its bottom in place.
     */
    private Rect exclusion;
    /**
     * Set when the exclusion differs from the previous one; bind resets it to false, so an
     * unchanged exclusion is not applied again.
     */
    private boolean newExclusion = false;

    public BodyFrame(Context context, BodyFrameParams params) {
        super(context, params);
    }

    @Override
    public void setExclusion(Rect exclusion) {
        // Rect.equals compares all four edges, so moving any edge marks the frame dirty; when both
        // old and new are null the flag keeps whatever value it had.
        if (this.exclusion != null) {
            // compare
            newExclusion = !this.exclusion.equals(exclusion);
        } else if (exclusion != null) {
            // no previous exclusion, a new one is given
            newExclusion = true;
        }
        // case source and target are both empty, no change

        if (exclusion == null) {
            // just clear the old exclusion, don't generate a new one, no point.
            this.exclusion = null;
            // Only the body style is cleared here; link and inline styles keep any exclusion set
            // by an earlier bind.
            TextStyle style = getParams().getBody().getTextStyle();
            if (style != null) {
                style.setExclusion(null);
            }
            // the style will be set on the ViewHolder bind
            return;
        }

        // The first exclusion is copied, so later changes to the caller's Rect do not reach the
        // frame.
        if (this.exclusion == null) {
            this.exclusion = new Rect(exclusion);
        }

        // Left and top stay as first copied. Example: stored (0,0,100,200), then given
        // (10,10,120,250), becomes (0,0,120,250), and newExclusion is true because the rects
        // differ.
        this.exclusion.bottom = exclusion.bottom;
        this.exclusion.right = exclusion.right;
    }

    /**
     * Tells the caller that a rebind is needed to push a changed exclusion into the text styles.
     */
    @Override
    public boolean needsBinding() {
        return newExclusion;
    }

    @Override
    public String getViewType() {
        // Must match the string in ViewHolderFactory.getViewTypes so that frames of this type get
        // this holder.
        return "BodyFrame.VIEW_TYPE_BODY";
    }

    @Override
    public void setFrameTextStyle() {
        // Hands the body Text and the frame's text styles to the shared helper.
        applyTextStylesToText(getParams().getBody(), getTextStyles());
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater layoutInflater, ViewGroup parent, String viewType) {
            // attachToRoot is false, so the view is created with parent's layout params but is not
            // added to it here.
            View v = layoutInflater.inflate(R.layout.body_frame, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{
                    "BodyFrame.VIEW_TYPE_BODY"
            };
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BodyFrame> {

        private final TextView bodyTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            bodyTextView = itemView.findViewById(R.id.body_frame_text_view);
        }

        @Override
        public void bind(BodyFrame frame) {
            super.bind(frame);

            Context context = itemView.getContext();

            Rect exclusion = frame.exclusion;
            BodyFrameParams params = frame.getParams();
            Text body = params.getBody();
            TextStyle bodyTextStyle = body.getTextStyle();
            Margin margin = params.getMargin();
            Padding textInset = body.getTextInset();
            List<InlineTextStyle> inlines = body.getInlineTextStyles();

            // The exclusion is applied only when the flag is set, so repeated binds of an
            // unchanged frame skip the copy and resizing below.
            if (exclusion != null && bodyTextStyle != null && frame.newExclusion) {

                // A missing margin or inset counts as zero, and dp are converted to pixels.
                // Example: exclusion top 0 and bottom 300, with a 16 px margin and an 8 px inset,
                // sets bottom to 300 - 16 - 8 = 276.
                int topMargin = ContextExtension.dpToPx(context, margin != null ? margin.getTop() : 0);
                int topInset = ContextExtension.dpToPx(context, textInset != null ? textInset.getTop() : 0);

                // limit the exclusion to the body frame
                exclusion.bottom = exclusion.height() - topMargin - topInset;

                // work on a copy of the style so the original one stays without the exclusion
                TextStyle style = new TextStyle(bodyTextStyle);
                style.setExclusion(exclusion);
                // The copy replaces the body's style, so on later binds body.getTextStyle()
                // returns this copy rather than the style first supplied.
                body.setTextStyle(style);
                // Cleared only after the styles are updated, so needsBinding stays false until
                // setExclusion sees a different rectangle.
                frame.newExclusion = false;

                // if we change the exclusion we need to change the link and inline exclusions too
                // or else they won't wrap with the same edges as the body.

                TextStyle linkStyle = body.getLinkTextStyle();
                // The link style gets the same Rect object as the body copy, and so do the inline
                // styles below, so later edits to that Rect show in all of them.
                if (linkStyle != null) {
                    linkStyle.setExclusion(exclusion);
                }

                if (inlines != null) {
                    for (InlineTextStyle inlineTextStyle : inlines) {

                        TextStyle inlineStyle = inlineTextStyle.getTextStyle();

                        if (inlineStyle == null) {
                            continue;
                        }

                        // the inline style is not copied, the exclusion is set on it directly
                        inlineStyle.setExclusion(exclusion);
                    }
                }
            } else if (exclusion == null && bodyTextStyle != null) {
                // Removes an exclusion left on the body style by an earlier bind once the frame
                // has none.
                bodyTextStyle.setExclusion(null);
            }

            // The text is bound only after the styles above are updated, so this pass already uses
            // the new exclusion.
            bindTextView(bodyTextView, body);

            // Gravity is set only when the view has FrameLayout params; a null alignment falls
            // back to TOP.
            if (bodyTextView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                BodyFrameParams.VerticalAlignment verticalAlignment;
                if (params.getVerticalAlignment() != null) {
                    verticalAlignment = params.getVerticalAlignment();
                } else {
                    verticalAlignment = BodyFrameParams.VerticalAlignment.TOP;
                }

                FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) bodyTextView.getLayoutParams();

                switch (verticalAlignment) {
                    case TOP:
                        frameParams.gravity = Gravity.TOP;
                        break;
                    case CENTER:
                        frameParams.gravity = Gravity.CENTER_VERTICAL;
                        break;
                    case BOTTOM:
                        frameParams.gravity = Gravity.BOTTOM;
                        break;
                }
            }
        }

        @Override
        public Map<String, kotlin.jvm.functions.Function1<com.news.screens.models.base.AccessibilityItem, kotlin.Unit>> getViewToAccessibilityMap() {
            // Starts from a copy of the base map and adds the body TextView under "body",
            // replacing any entry that already uses that key.
            return new HashMap<String, kotlin.jvm.functions.Function1<com.news.screens.models.base.AccessibilityItem, kotlin.Unit>>(super.getViewToAccessibilityMap()) {{
                put("body", assignAccessibility(bodyTextView));
            }};
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clearing out background because views are reused.
            bodyTextView.setBackground(null);
        }

    }

    public static class Factory implements FrameFactory<BodyFrameParams> {

        @Override
        public Frame make(Context context, BodyFrameParams params) {
            // Each call builds a new BodyFrame from the given params.
            return new BodyFrame(context, params);
        }

        @Override
        public String typeKey() {
            // Key that links "body" frame data to this factory, with paramClass naming
            // BodyFrameParams as the matching params type.
            return "body";
        }

        @Override
        public Class paramClass() {
            return BodyFrameParams.class;
        }
    }

}
