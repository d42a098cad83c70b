/*
 * Draws a horizontal line under each visible RecyclerView child and reserves matching space below
 * every item. getItemOffsets and onDraw each build a new rectangle drawable whose height is the
 * stroke size, or zero when dividers are disabled, so the reserved gap and the drawn line always
 * have the same height. onDraw splits the parent width into equal columns and maps each child's
 * edges to column indices. It then merges dividers that share a bottom offset when one starts in
 * the column right after the previous one ends.
 */
package com.news.screens.ui.layoutmanager;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Divider ItemDecoration for horizontal dividers.
 * Renders a divider at the bottom of each element.
 * Dividers of adjacent columns that sit at the same bottom offset are joined together into a
 * single line.
 */
public class HorizontalDividersDecorator extends RecyclerView.ItemDecoration {

    int color ;
    private final ContainerLayout containerLayout;
    private final FramesDivider framesDivider;
    private  List<Frame> frames;


    public HorizontalDividersDecorator(ContainerLayout containerLayout, FramesDivider framesDivider , List<Frame> frames , int color) {
        this.containerLayout = containerLayout;
        this.framesDivider = framesDivider;
        this.frames = frames ;
        this.color = color;
    }

    private List<Rect> computeHorizontalDividerRects(RecyclerView parent, int columnWidth, Drawable divider) {
        int actualLeftPadding = parent.getPaddingLeft();

        SparseArray<Rect> rowToDividerPositionMap = new SparseArray<>();
        List<Rect> rects = new ArrayList<>();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int rowDividerOffset = child.getBottom();
            int rowDividerBottomOffset = rowDividerOffset + divider.getIntrinsicHeight();

            int leftColumnFrom = toColumnIndex(child.getLeft(), columnWidth);
            int rightColumnTo = toColumnEnd(child.getRight(), columnWidth);


            // When the gutter is ignored, the line is inset by the container's left and right
            // margins; otherwise it is inset by half the gutter on each side.
            int leftMargin = framesDivider.getIgnoreHorizontalDividerGutter() ? containerLayout.getMargins().getLeft() : containerLayout.getGutter() / 2;
            int rightMargin = framesDivider.getIgnoreHorizontalDividerGutter() ? containerLayout.getMargins().getRight() : containerLayout.getGutter() /2;

            Rect currentRect = new Rect(actualLeftPadding + leftColumnFrom * columnWidth + leftMargin,
                    rowDividerOffset,
                    actualLeftPadding + (rightColumnTo + 1) * columnWidth - rightMargin,
                    rowDividerBottomOffset);

            // The map keeps only the latest rect for each bottom offset, so a run of three or more
            // adjacent children keeps extending one line from the leftmost start.
            Rect prevRect = rowToDividerPositionMap.get(rowDividerOffset);
            // Joining adjacent dividers into a continuous line if they are aligned
            if (prevRect != null &&
                    toColumnIndex(currentRect.left, columnWidth) ==
                            toColumnEnd(prevRect.right, columnWidth) + 1) {
                currentRect.left = prevRect.left;  // beginning of the line
                rects.remove(prevRect); // remove obsolete line part
            }
            rowToDividerPositionMap.put(rowDividerOffset, currentRect);
            rects.add(currentRect);
        }

        return rects;
    }

    /**
     * Maps a right edge to the last column it covers; an edge exactly on a boundary belongs to the
     * column before it. With width 100: 200 gives 1, 250 gives 2, 0 gives 0.
     */
    private int toColumnEnd(int pixel, int columnWidth) {
        int columnNum = pixel / columnWidth;
        if (pixel > 0 && pixel % columnWidth == 0) {
            columnNum--;
        }
        return columnNum;
    }
    /**
     * A new drawable is built on each call; when dividers are disabled its height is 0, so nothing
     * is reserved and every drawn rect has zero height.
     */
    private ShapeDrawable createDividerDrawable(){
        ShapeDrawable divider = new ShapeDrawable(new RectShape());
        if (!framesDivider.getEnable())
            divider.setIntrinsicHeight(0);
        else
            divider.setIntrinsicHeight(framesDivider.getStrokeSize());

        divider.getPaint().setColor(color);
        return divider;
    }

    @Override
    public void getItemOffsets(android.graphics.Rect outRect,
                              View view,
                              RecyclerView parent,
                              RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        Drawable divider = createDividerDrawable();
        // Every item, the last one included, gets bottom space equal to the divider height.
        outRect.bottom = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        ShapeDrawable divider = createDividerDrawable();

        // Integer division drops leftover pixels; a column count of zero would throw
        // ArithmeticException.
        int columnWidth = (parent.getRight() - parent.getLeft()) / containerLayout.getColumns();
        List<Rect> dividerPositions = computeHorizontalDividerRects(parent, columnWidth, divider);
        for (Rect dividerPosition : dividerPositions) {
            divider.setBounds(dividerPosition.left, dividerPosition.top, dividerPosition.right, dividerPosition.bottom);
            divider.draw(canvas);
        }
    }

    /**
     * Rounds to the nearest column, so a left edge shifted by a margin still lands on its column:
     * 208 with width 100 gives 2, and 150 also gives 2.
     */
    private int toColumnIndex(int pixel, int columnWidth) {
        return Math.round((float) pixel / columnWidth);
    }

    public void setFrames(List<Frame> frames) {
        this.frames = frames;
    }

}
