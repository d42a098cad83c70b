/*
 * Renders a block quote item. The frame carries BlockQuoteFrameParams, and its ViewHolder shows
 * the quote text with a vertical divider beside it. The nested Factory creates the frame for data
 * whose type key is "blockquote". The frame's view type string ties it to ViewHolderFactory, which
 * inflates the block_quote_frame layout for that type. During bind, the holder styles one Paint it
 * keeps across binds: it sets colour and width before choosing a solid, dashed or dotted effect,
 * then gives that paint to the divider view's layer.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.util.Util;
import com.news.screens.util.extensions.ContextExtension;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.BlockQuoteFrameParams;
import com.sylavel.newskit.data.api.model.Divider;

import java.util.Map;

import timber.log.Timber;

public class BlockQuoteFrame extends Frame<BlockQuoteFrameParams> {

    public BlockQuoteFrame(@NonNull Context context, @NonNull BlockQuoteFrameParams blockQuoteFrameParams) {
        super(context, blockQuoteFrameParams);
    }

    @Override
    @NonNull
    public String getViewType() {
        return ViewHolder.VIEW_TYPE_BLOCK_QUOTE;
    }

    @Override
    public void setFrameTextStyle() {
        // Applies the frame's named text styles to the quote's Text model. Only the blockquote
        // text receives styles here.
        BlockQuoteFrameParams params = getParams();
        Map<String, FrameTextStyle> frameTextStyles = getTextStyles();
        applyTextStylesToText(params.getBlockquote(), frameTextStyles);
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        @NonNull
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, String forViewType) {
            return new ViewHolder(inflater.inflate(R.layout.block_quote_frame, parent, false));
        }

        @Override
        @NonNull
        public String[] getViewTypes() {
            return new String[]{ViewHolder.VIEW_TYPE_BLOCK_QUOTE};
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BlockQuoteFrame> {
        /**
         * Although private, Java lets the enclosing frame and the sibling factory read this
         * constant, so both use the same string.
         */
        private static final String VIEW_TYPE_BLOCK_QUOTE = "BlockQuoteFrame.VIEW_TYPE_BLOCK_QUOTE";
        @NonNull
        protected final Paint paint = new Paint();
        @NonNull
        protected final TextView blockQuote;
        @NonNull
        protected final View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            blockQuote = itemView.findViewById(R.id.blockQuoteText);
            divider = itemView.findViewById(R.id.verticalDivider);
        }

        @Override
        public void bind(@NonNull final BlockQuoteFrame frame) {
            // Kept first. applyStrokeStyle below reads the frame through getFrame() rather than
            // from this argument.
            super.bind(frame);
            final BlockQuoteFrameParams blockQuoteFrameParams = frame.getParams();
            final Context context = itemView.getContext();

            if (blockQuoteFrameParams.getBlockquote() != null) {
                bindTextView(blockQuote, blockQuoteFrameParams.getBlockquote());
            } else {
                // Clearing the text keeps a reused holder from showing a previous quote.
                blockQuote.setText(null);
            }

            final Divider divider = blockQuoteFrameParams.getDivider();
            // The colour is set even when there is no divider, using the default colour resource.
            paint.setColor(getColorFromDivider(divider, context));
            paint.setStyle(Paint.Style.STROKE);

            if (divider != null) {
                final Integer dividerWidth = divider.getWidth();
                if (dividerWidth != null) {
                    // Width is given in dp and converted to pixels before use.
                    paint.setStrokeWidth(ContextExtension.dpToPx(context, dividerWidth));
                }
            }
            // Must run after the width step, because the dotted effect sizes its dots from
            // getStrokeWidth().
            applyStrokeStyle();

            //Size the margins on the view based on the blockquote margins, so that the divider is the same height
            final Text blockQuote = blockQuoteFrameParams.getBlockquote();
            if (blockQuote != null) {
                // Margins change only when an inset exists. Otherwise the divider keeps whatever
                // margins it already had.
                final Padding modelLayoutMargins = blockQuote.getTextInset();
                if (modelLayoutMargins != null) {
                    // The top and bottom inset, in dp, become the divider's top and bottom margins
                    // in pixels, and the side margins are set to zero.
                    final int marginTop = Util.dpToPx(context, modelLayoutMargins.getTop());
                    final int marginBottom = Util.dpToPx(context, modelLayoutMargins.getBottom());
                    ((ViewGroup.MarginLayoutParams) this.divider.getLayoutParams()).setMargins(0, marginTop, 0, marginBottom);
                }
            }

            // Done last so the layer receives the paint with its final colour, width and effect.
            // The divider view is switched to a software layer.
            this.divider.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        }

        /**
         * Resolves the colour from the divider's colour value, its colour id and the frame's
         * colour styles. With no divider, or when that lookup yields null, it falls back to the
         * block_quote_default_divider_color resource.
         */
        private int getColorFromDivider(@Nullable final Divider divider, @NonNull final Context context) {
            final Integer color = divider != null ? getColorStyleHelper().obtainColor(
                    divider.getColor(),
                    divider.getColorID(),
                    getColorStyles()
            ) : null;

            return color != null ? color : ContextCompat.getColor(context, R.color.block_quote_default_divider_color);
        }

        private void applyStrokeStyle() {
            final BlockQuoteFrame frame = getFrame();

            // Returns before the effect is cleared, so in this case the paint keeps whatever path
            // effect it had.
            if (frame == null) {
                Timber.w("applyStrokeStyle called without frame, skipping.");
                return;
            }

            final BlockQuoteFrameParams params = frame.getParams();
            final Divider divider = params.getDivider();

            // Any earlier effect is cleared first, so types other than DASHED and DOTTED draw a
            // solid line.
            paint.setPathEffect(null);
            if (divider != null) {
                final Divider.Type dividerType = divider.getType();

                if (dividerType == Divider.Type.DASHED) {
                    // Draws 32 px dashes with 32 px gaps. The phase of 16 starts the pattern
                    // halfway into a dash, so the first dash is 16 px long.
                    paint.setPathEffect(new DashPathEffect(new float[]{32, 32}, 16));
                } else if (dividerType == Divider.Type.DOTTED) {
                    Path p = new Path();
                    // Each dot is a circle whose diameter equals the stroke width. For example, a
                    // 6 px stroke gives dots of 3 px radius stamped every 12 px, with the pattern
                    // shifted by 6 px.
                    p.addCircle(0, 0, paint.getStrokeWidth() / 2.0f, Path.Direction.CW);
                    // TRANSLATE moves each dot along the line without rotating it.
                    paint.setPathEffect(new PathDashPathEffect(p, paint.getStrokeWidth() * 2, paint.getStrokeWidth(), PathDashPathEffect.Style.TRANSLATE));
                }
            }
        }
    }

    /**
     * Builds a BlockQuoteFrame for data with the "blockquote" type key, whose params are read as
     * BlockQuoteFrameParams.
     */
    public static class Factory implements FrameFactory<BlockQuoteFrameParams> {

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull BlockQuoteFrameParams blockQuoteFrameParams) {
            return new BlockQuoteFrame(context, blockQuoteFrameParams);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "blockquote";
        }

        @NonNull
        @Override
        public Class<BlockQuoteFrameParams> paramClass() {
            return BlockQuoteFrameParams.class;
        }
    }
}
