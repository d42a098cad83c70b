/*
 * Draws a horizontal divider line as a frame. On each bind the holder configures a reusable Paint
 * from the params: color with a black fallback, a stroke width in dp that defaults to 1, and a
 * solid, dashed or dotted pattern. It then adds a new DividerView drawn with that paint. Unbind
 * removes all children so that dividers do not pile up across binds. The frame has no text, so its
 * text-style step does nothing.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.DividerFrameParams;

import timber.log.Timber;

public class DividerFrame extends Frame<DividerFrameParams> {

    @NonNull
    public static final String VIEW_TYPE_DIVIDER = "DividerFrame.VIEW_TYPE_DIVIDER";

    public DividerFrame(@NonNull Context context, @NonNull DividerFrameParams frameParams) {
        super(context, frameParams);
    }

    @Override
    public void setFrameTextStyle() {
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_DIVIDER;
    }

    public static class Factory implements FrameFactory<DividerFrameParams> {

        @NonNull
        @Override
        public String typeKey() {
            // This key identifies the frame type that this factory handles; make builds the frame
            // from the given params.
            return "divider";
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull DividerFrameParams frameParams) {
            return new DividerFrame(context, frameParams);
        }

        @Override
        public @NonNull Class<DividerFrameParams> paramClass() {
            return DividerFrameParams.class;
        }

    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<DividerFrame> {


        /**
         * A single Paint per holder is reused across binds, so every bind has to reset each
         * property that it depends on.
         */
        private final Paint paint = new Paint();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull final DividerFrame frame) {
            super.bind(frame);

            final DividerFrameParams params = frame.getParams();
            // A width of 0 means 1 dp. That value is also written back to the params, so later
            // reads see 1 instead of 0.
            Integer widthDp = (params.getWidth() == 0) ? 1 : params.getWidth();
            if (params.getWidth() == 0) {
                params.setWidth(widthDp);
            }
            // The color comes from the params' color or color id, resolved against the holder's
            // color styles, and falls back to "#000".
            paint.setColor(getColorStyleHelper().obtainColor(params.getColor(), params.getColorID(), getColorStyles(), "#000"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Util.dpToPx(itemView.getContext(), widthDp));
            // This must run after setStrokeWidth, because the dotted pattern sizes its dots from
            // the stroke width.
            applyStrokeStyle();

            // The line's height is the stroke width converted to an int, which drops any
            // fractional part; for example, a stroke of 2.75 px gives a height of 2.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) paint.getStrokeWidth()
            );
            View dividerView = new DividerView(itemView.getContext(), paint);
            dividerView.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
            dividerView.setLayoutParams(layoutParams);

            ((ViewGroup) itemView).addView(dividerView);
        }

        @Override
        public void unbind() {
            super.unbind();
            ((ViewGroup) itemView).removeAllViews();
        }

        private void applyStrokeStyle() {
            // Clearing the effect first stops a reused paint from keeping the previous frame's
            // pattern when the style is null or solid.
            paint.setPathEffect(null);
            DividerFrame frame = getFrame();
            if (frame == null) {
                Timber.w("applyStrokeStyle called with a null frame, skipping.");
                return;
            }
            DividerFrameParams params = frame.getParams();
            DividerFrameParams.StrokeStyle style = params.getStyle();
            if (style != null) {
                switch (style) {
                    case DASHED:
                        // Dashes are 32 px long with 32 px gaps, and the phase of 16 shifts the
                        // pattern start by half a dash.
                        paint.setPathEffect(new DashPathEffect(new float[]{32, 32}, 16));
                        break;
                    case DOTTED:

                        Path dotShape = new Path();
                        dotShape.addCircle(0, 0, paint.getStrokeWidth() / 2, Path.Direction.CW);
                        // Each dot is a circle whose diameter equals the stroke width, placed
                        // every two widths and starting one width in. For a 4 px stroke that gives
                        // a 2 px radius, an 8 px advance and a 4 px phase.
                        paint.setPathEffect(new PathDashPathEffect(dotShape, paint.getStrokeWidth() * 2, paint.getStrokeWidth(), PathDashPathEffect.Style.TRANSLATE));
                        break;
                    default:
                        break;
                }
            }
        }


    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_DIVIDER};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater viewInflater, @NonNull ViewGroup parent, String frameResourceName) {
            // The view is inflated without attaching it to the parent; the divider line itself is
            // added later in bind.
            return new ViewHolder(viewInflater.inflate(R.layout.divider_frame, parent, false));
        }
    }
}
