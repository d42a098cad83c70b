/*
 * Paints vertical lines at the left edge of each visible child that is not in the first column,
 * drawing over the children in onDrawOver. For each child the column width is reduced by the
 * container margins. Those margins drop to zero when the child's frame layout for the current
 * orientation ignores them; frames is looked up by adapter position. Lines at the same x offset
 * are joined vertically when the gap between them is at most gutter plus stroke size.
 * getItemOffsets adds no space, so these lines take no room of their own.
 */
package com.news.screens.ui.layoutmanager;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Divider ItemDecoration for vertical dividers.
 * Renders a divider at the left of each element that is not in the first column.
 * Dividers at the same horizontal offset that follow each other closely are joined together into a
 * single line.
 */
public class VerticalDividersDecorator extends RecyclerView.ItemDecoration {

    int color ;
    private final ContainerLayout containerLayout;
    private final FramesDivider framesDivider;
    private  List<Frame> frames;

    public VerticalDividersDecorator(ContainerLayout containerLayout , FramesDivider framesDivider,  List<Frame> frames , int color) {
        this.containerLayout = containerLayout;
        this.framesDivider = framesDivider;
        this.frames = frames;
        this.color = color;
    }

    /**
     * Example: columnWidth 250, 4 columns, margins 20 and 20 give an adjusted width of 250 - 40/4
     * = 240. A child with left 260 maps to column 1, so with padding 0 and stroke 2 its line spans
     * x 259..261.
     */
    private List<Rect> computeVerticalDividerRects(RecyclerView parent, int columnWidth, Drawable divider) {
        SparseArray<Rect> columnDividerPositions = new SparseArray<>();
        SparseIntArray lastColumnRowToPos = new SparseIntArray();
        List<Rect> rects = new ArrayList<>();

        for (int i = 0; i < parent.getChildCount(); i++) {
            // Container margins are the default; they are replaced only for children with a known
            // adapter position inside the frames list.
            int paddingLeft = parent.getPaddingLeft();
            int marginLeft=  containerLayout.getMargins().getLeft();
            int marginRight= containerLayout.getMargins().getRight();

            View  parentView = parent.getChildAt(i);
            int  frameIndex= parent.getChildAdapterPosition(parentView);
            if((frameIndex!=RecyclerView.NO_POSITION)&&(frames!=null)&&(parent.getChildAdapterPosition(parentView)<frames.size()) ){
                FrameLayout frameLayout = frames.get(frameIndex).getLayoutByOrientation(parent.getContext().getResources().getConfiguration().orientation);
                marginLeft =  frameLayout.isIgnoresContainerMargin()?0:containerLayout.getMargins().getLeft();
                marginRight= frameLayout.isIgnoresContainerMargin()?0:containerLayout.getMargins().getRight();
            }

            // Each column gives up an equal share of the total margin; the share is rounded down
            // by integer division.
            int adjustedColumnWidth = columnWidth - ((marginLeft + marginRight) / containerLayout.getColumns());

            int colNumZeroBased = toColumnIndex(parentView.getLeft() - marginLeft, adjustedColumnWidth);
            // A first-column child gets no line; its row top is recorded with the last column it
            // covers, for later children in that row.
            if (colNumZeroBased == 0) {
                lastColumnRowToPos.put(parentView.getTop(), toColumnEnd(parentView.getRight() - marginRight, adjustedColumnWidth));

            } else {
                // Half the gutter is trimmed from the top and the bottom of the line unless the
                // gutter is ignored.
                int gutterSize =  framesDivider.getIgnoreVerticalDividerGutter()?0:containerLayout.getGutter();
                int dividerTopOffset = parentView.getTop();
                int dividerBottomOffset = parentView.getBottom() - (gutterSize / 2);
                // Centres the line on the boundary of the child's column.
                int dividerOffset = paddingLeft + marginLeft + (colNumZeroBased * adjustedColumnWidth) - (divider.getIntrinsicWidth() / 2);
                int dividerRightDividerOffset =dividerOffset + divider.getIntrinsicWidth() ;
                Rect nextRect = new Rect(dividerOffset,dividerTopOffset + (gutterSize / 2),dividerRightDividerOffset, dividerBottomOffset);

                // Lookup by exact x offset, so only lines at the same pixel column can join.
                Rect prevRect = columnDividerPositions.get(dividerOffset);
                // From here the value is the column to the left of the child.
                colNumZeroBased--;
                // The join is skipped when the row's last recorded child ends in the column just
                // left of this one. A missing row reads as 0, so a column-1 child in an unrecorded
                // row never joins. Example: previous bottom 400, gutter 16, stroke 2 joins when
                // the new top is 418 or less.
                if (lastColumnRowToPos.get(parentView.getTop()) != colNumZeroBased &&
                        prevRect != null && (prevRect.bottom + gutterSize + framesDivider.getStrokeSize()) >= nextRect.top) {
                    nextRect.top = prevRect.top;  // beginning of the line
                    rects.remove(prevRect); // remove obsolete line part
                }
                // Updated after every non-first-column child, so the row record always holds the
                // most recent child at that top.
                lastColumnRowToPos.put(parentView.getTop(), toColumnEnd(parentView.getRight() - marginRight, adjustedColumnWidth));

                columnDividerPositions.put(dividerOffset, nextRect);
                rects.add(nextRect);
            }
        }

        return rects;
    }

    /**
     * Right edge to last covered column; a boundary pixel belongs to the column before it, as 480
     * with width 240 gives 1.
     */
    private int toColumnEnd(int pixel, int columnWidth) {
        int columnNum = pixel / columnWidth;
        if (pixel > 0 && pixel % columnWidth == 0) {
            columnNum--;
        }
        return columnNum;
    }


    /**
     * A new drawable is built on each draw pass; disabled dividers get width 0, so their rects
     * have zero width.
     */
    private ShapeDrawable createDividerDrawable(){
        ShapeDrawable divider = new ShapeDrawable(new RectShape());
        if (!framesDivider.getEnable())
            divider.setIntrinsicWidth(0);
        else
            divider.setIntrinsicWidth(framesDivider.getStrokeSize());


        divider.getPaint().setColor(color);
        return divider;
    }

    @Override
    public void getItemOffsets(android.graphics.Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    }
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        ShapeDrawable divider = createDividerDrawable();
        super.onDraw(canvas, parent, state);

        // Integer division; a column count of zero would throw ArithmeticException.
        int columnWidth = (parent.getRight() - parent.getLeft()) / containerLayout.getColumns();
        List<Rect> dividerPositions = computeVerticalDividerRects(parent, columnWidth, divider);
        for (Rect dividerPosition : dividerPositions) {
            divider.setBounds(dividerPosition.left, dividerPosition.top, dividerPosition.right, dividerPosition.bottom);
            divider.draw(canvas);
        }
    }

    /**
     * Rounds to the nearest column, so 240 with width 240 gives 1 and 119 gives 0.
     */
    private int toColumnIndex(int pixel, int columnWidth) {
        return Math.round((float) pixel / columnWidth);
    }




    /**
     * The list is read on every draw pass, so a replacement takes effect the next time the
     * RecyclerView draws.
     */
    public void setFrames(List<Frame> frames) {
        this.frames = frames;
    }
}
