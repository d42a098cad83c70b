/*
 * Paints a solid color rectangle behind text, grown on each side by padding given in dp. The width
 * comes from measuring the constructor's start..end range, not the per-line range passed to
 * drawBackground, so every line gets a box that wide starting at that line's left. The paint's
 * color is swapped only while the box is drawn.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

import androidx.annotation.NonNull;

import com.news.screens.models.styles.Padding;
import com.news.screens.util.Util;

public class PaddedBackgroundColorSpan implements LineBackgroundSpan {

    private final int backgroundColor;
    private final Padding padding;
    /**
     * The character range that is measured for width. It is distinct from the start and end
     * parameters of drawBackground, which this class does not use.
     */
    private final int start;
    private final int end;
    private final Context context;
    private final Rect backgroundRect;

    public PaddedBackgroundColorSpan(@NonNull Context context, int backgroundColor, Padding padding, int start, int end) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        // A null padding becomes zero on every side.
        if (padding == null) {
            padding = new Padding(0);
        }
        this.padding = padding;
        // A single Rect is reused on every draw call instead of being allocated per line.
        this.backgroundRect = new Rect();
        this.start = start;
        this.end = end;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint,
                               int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lnum) {
        // width of the spanned text range
        int textWidth = Math.round(paint.measureText(text, this.start, this.end));

        // saves its original color
        final int colorPrim = paint.getColor();

        // retrieves padding values
        int paddingLeft = Util.dpToPx(context, padding.getLeft());
        int paddingTop = Util.dpToPx(context, padding.getTop());
        int paddingRight = Util.dpToPx(context, padding.getRight());
        int paddingBottom = Util.dpToPx(context, padding.getBottom());

        // applies padding left, up, right and down
        int rectTop = top - (lnum != 0 ? -paddingTop : paddingTop);
        backgroundRect.set(left-paddingLeft, rectTop, left+textWidth+paddingRight, bottom+paddingBottom);

        // draws text's background
        paint.setColor(backgroundColor);
        canvas.drawRect(backgroundRect, paint);

        // restores its original color
        paint.setColor(colorPrim);
    }

}
