package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Draws one horizontal line across its width, through its middle, with the paint it is given
 * (colour, stroke width and dash effect come from the divider frames).
 */
public class DividerView extends View {

    private final Paint paint;

    public DividerView(@NonNull Context context, @NonNull Paint paint) {
        super(context);
        this.paint = paint;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, paint);
    }
}
