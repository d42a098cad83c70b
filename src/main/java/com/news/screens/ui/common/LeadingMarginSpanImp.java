/*
 * Leading-margin span that indents only the first lines of a paragraph by a fixed pixel amount and
 * draws nothing in the gap it leaves.
 */
package com.news.screens.ui.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class LeadingMarginSpanImp implements LeadingMarginSpan.LeadingMarginSpan2{

    private int margin;
    private int lineCount;

    public LeadingMarginSpanImp(int margin, int lineCount) {
        this.margin = margin;
        this.lineCount = lineCount;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Android passes first as true for the first getLeadingMarginLineCount() lines, so those
        // lines get the margin and later lines get 0.
        return first ? margin : 0;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {

    }

    @Override
    public int getLeadingMarginLineCount() {
        return lineCount;
    }

}
