package com.news.screens.ui.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Predicate;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.R;
import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.models.styles.Height;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.WrappableColumnSpan;
import com.news.screens.models.styles.Wrapping;
import com.news.screens.models.styles.WrappingType;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import timber.log.Timber;

/** Default RecyclerView.LayoutManager implementation to arrange Frames in a vertically scrolling layout. */
public class FramesLayoutManager extends RecyclerView.LayoutManager {

    private final List<Row> rowList = new ArrayList<>();
    private final List<Frame> frames = new ArrayList<>();

    @Nullable
    private ContainerLayout containerLayout;
    private int columnWidth;
    private FramesDivider framesDivider;

    private LayoutState layoutState = new LayoutState();

    private int buildExtraRowCount;

    private float previousTextSize = Integer.MIN_VALUE;
    private boolean textSizeChanged;
    private DisplayMetrics metrics;
    private int pendingScrollToPosition = Integer.MIN_VALUE;
    private final Queue<FramesAddedEvent> framesAddedEvents = new LinkedList<>();

    private int orientation;

    public FramesLayoutManager(@NonNull Context context) {
        this(context, 2);
    }

    public FramesLayoutManager(@NonNull Context context, int extraRowCount) {
        this.metrics = context.getResources().getDisplayMetrics();
        // A negative extra row count is treated as 0.
        this.buildExtraRowCount = extraRowCount < 0 ? 0 : extraRowCount;
    }

    /** Accepts and applies state saved by a prior {@link #onSaveInstanceState()} call. */
    @Override
    public void onRestoreInstanceState(@NonNull Parcelable state) {
        // Only a LayoutState is accepted; any other state is logged and ignored.
        if (state instanceof LayoutState) {
            layoutState = (LayoutState) state;
            requestLayout();
        } else {
            Timber.d("invalid saved state class");
        }
    }

    @Override
    public void onAttachedToWindow(@NonNull RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        orientation = recyclerView.getResources().getConfiguration().orientation;
    }

    /** Returns the state of this layout manager at the instant in time by which it was called. */
    @Override
    public Parcelable onSaveInstanceState() {
        // The live LayoutState instance itself is returned.
        return layoutState;
    }

    /** Calculate whether the provided size is indicative of the text size changing. Set class fields. */
    public void setTextSizeChanged(float textSize) {
        // previousTextSize starts negative, so the first call never reports a change.
        textSizeChanged = previousTextSize >= 0 && previousTextSize != textSize;
        previousTextSize = textSize;
    }

    public void setContainerLayout(ContainerLayout containerLayout) {
        // Take a copy of the ContainerLayout instead of a reference to prevent changes to the value
        this.containerLayout = containerLayout != null ? new ContainerLayout(containerLayout) : null;
    }

    public void setFramesDivider(FramesDivider framesDivider) {
        this.framesDivider = framesDivider;
    }

    /**
     * Indexes in this list are used directly as adapter positions when views are fetched.
     */
    public void setFrames(@NonNull List<Frame<?>> frames) {
        this.frames.clear();
        this.frames.addAll(frames);
    }

    public boolean isLastRowVisible() {
        return getItemCount() != 0 && getLastVisiblePosition() >= getItemCount() - 1;
    }

    public int getLastVisiblePosition() {
        return findLastVisiblePosition(true);
    }

    public int findLastVisiblePosition(boolean completelyVisible) {
        int pos = getChildCount() - 1;
        for (int i = pos, end = getHeight(); i >= 0; i--) {
            View v = getChildAt(i);
            int boundary = completelyVisible ? v.getTop() : v.getBottom();
            if (boundary <= end) {
                pos = i;
                break;
            }
        }
        // The result is the found child's adapter position; with no children it is 0.
        return (getChildAt(pos) != null) ? getPosition(getChildAt(pos)) : 0;
    }

    public int findFirstVisiblePosition(boolean completelyVisible) {
        int posFrames = 0;
        for (int i = 0; i <= getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != null) {
                int boundary = completelyVisible ? v.getBottom() : v.getTop();
                if (boundary >= 0) {
                    posFrames = i;
                    break;
                }
            }
        }
        return (getChildAt(posFrames) != null) ? (int) getChildAt(posFrames).getTag(R.id.frame_layout_manager_position)
                : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        // Only the upper bound is checked here; a negative position is stored but ignored by the
        // next layout.
        if (position < getItemCount()) {
            pendingScrollToPosition = position;
            requestLayout();
        } else {
            Timber.w("FramesLayoutManager.scrollToPosition() called with an invalid item index");
        }
    }

    @SuppressWarnings({"checkstyle:MethodLength", "method.length"})
    @Override
    public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        Timber.d(state.toString());
        if (state.isPreLayout()) {
            Timber.d("is pre layout:%s", state.isPreLayout());
        }

        // scrap and recycle current views and rows in first pass of onLayoutChildren
        detachAndScrapAttachedViews(recycler);

        if (containerLayout == null) {
            Timber.d("containerLayout is null, skipping.");
            return;
        }

        // Column width calculation
        int containerMarginsHorizontal = containerLayout.getMargins().getLeft()
                + containerLayout.getMargins().getRight();
        int containerPaddingsHorizontal = getPaddingLeft() + getPaddingRight();
        int containerWidth = getWidth() - containerMarginsHorizontal - containerPaddingsHorizontal;

        // Correct margins for non exact columns width
        int remainingWidth = containerWidth % containerLayout.getColumns();
        if (remainingWidth > 0) {
            int oldLeftMargin = containerLayout.getMargins().getLeft();
            int oldRightMargin = containerLayout.getMargins().getRight();
            containerLayout.getMargins().setLeft(oldLeftMargin + remainingWidth / 2 + (remainingWidth % 2));
            containerLayout.getMargins().setRight(oldRightMargin + remainingWidth / 2);
            containerWidth -= remainingWidth;
        }

        columnWidth = containerWidth / containerLayout.getColumns();

        // clear frames layout information if not first layout pass
        if (!state.didStructureChange()) {
            // clear frames cache information if text size chanched
            if (textSizeChanged) {
                for (Frame frame : frames) {
                    clearLayoutInfoInFrame(frame, orientation);
                }

                rowList.clear();
                textSizeChanged = false;
            }
        }

        // process the add item events before the layout is processed (onItemsAdded is called before onLayoutChildren)
        while (!framesAddedEvents.isEmpty()) {
            framesAddedEvents.remove().handle(recycler);
        }

        // process the scroll to position requests/commands
        int firstPopulatedRow = Integer.MIN_VALUE;
        int scrollToPos = pendingScrollToPosition;
        // The request is cleared before use so it is acted on in one layout pass only. Negative or
        // out-of-range targets are ignored here.
        pendingScrollToPosition = Integer.MIN_VALUE;
        if (scrollToPos >= 0 && scrollToPos < state.getItemCount()) {
            for (int i = 0; i < rowList.size(); i++) {
                Row scrollToRow = rowList.get(i);
                if (scrollToRow.getLastFrame() >= scrollToPos) {
                    firstPopulatedRow = i;
                    break;
                }
            }
            if (firstPopulatedRow < 0) {
                // frames have not been populated yet to reach the scrollToPos so populate them all
                while (true) {
                    int nextFrameIndex = rowList.isEmpty() ? 0 : rowList.get(rowList.size() - 1).getLastFrame() + 1;
                    if (nextFrameIndex >= state.getItemCount()) {
                        // we have scrolled to an invalid position get out of here
                        break;
                    }

                    Row nextRow = createRow(recycler, nextFrameIndex, columnWidth);
                    rowList.add(nextRow);
                    if (nextRow.getLastFrame() >= scrollToPos) {
                        firstPopulatedRow = rowList.size() - 1;
                        break;
                    }
                }
            }
        }

        // Check if we need to remove some laid out rows
        int firstRowToLayoutOutIndex = Integer.MIN_VALUE;
        // A pending scroll target replaces all recorded row positions, so layout restarts with
        // that row at the top.
        if (firstPopulatedRow >= 0) {
            // the scroll position has changed in which case we need to discard all the information we previously have
            // about rows laid out
            layoutState.rowLayoutState.clear();
            firstRowToLayoutOutIndex = firstPopulatedRow;
        } else {
            if (layoutState.rowLayoutState.size() > 0) {
                firstRowToLayoutOutIndex = layoutState.rowLayoutState.keyAt(0);
            } else {
                firstRowToLayoutOutIndex = 0;
            }
        }

        // Trims rowList from the end until only the rows before the first row to lay out remain.
        // Rows from that index on are rebuilt below, so their frames' cached heights and
        // exclusions are cleared first.
        while (firstRowToLayoutOutIndex < rowList.size()) {
            Row rowToRemove = rowList.remove(rowList.size() - 1);
            // need to clear data in frame that it was used for layout calculations.
            for (int frameDataEntry : rowToRemove.getFrameDataMap().keySet()) {
                if (frameDataEntry < frames.size()) {
                    clearLayoutInfoInFrame(frames.get(frameDataEntry), orientation);
                }
            }
        }

        // Double check if we need to add rows back
        if (rowList.size() < firstRowToLayoutOutIndex) {
            int nextFrameIndex = rowList.size() > 0 ? rowList.get(rowList.size() - 1).getLastFrame() + 1 : 0;
            for (int row = rowList.size(); row < firstRowToLayoutOutIndex; row++) {
                if (nextFrameIndex >= frames.size()) {
                    break;
                }

                Row nextRow = createRow(recycler, nextFrameIndex, columnWidth);
                rowList.add(nextRow);
                nextFrameIndex = nextRow.getLastFrame() + 1;
            }

            if (firstRowToLayoutOutIndex > rowList.size()) {
                layoutState.rowLayoutState.clear();
                firstRowToLayoutOutIndex = 0;
            }
        }

        // Row 0 with no recorded state starts below the container's top margin.
        if (firstRowToLayoutOutIndex == 0 && layoutState.rowLayoutState.indexOfKey(firstRowToLayoutOutIndex) < 0) {
            layoutState.rowLayoutState.put(0, new RowLayoutState(containerLayout.margins.getTop()));
        }

        // create more rows if necessary, to end of screen (plus buildExtraRowCount)
        int bottomY = 0;
        int extraRowCount = 0;
        // Rows are appended from firstRowToLayoutOutIndex because the trim above left rowList
        // exactly that long. Once the running bottom reaches the container height, the loop still
        // adds buildExtraRowCount more rows. With the default of 2, that is the row crossing the
        // edge plus two more.
        for (int nextFrameIndex =
                firstRowToLayoutOutIndex > 0 ? rowList.get(firstRowToLayoutOutIndex - 1).getLastFrame() + 1
                        : 0; nextFrameIndex < getItemCount();) {
            Row nextRow = createRow(recycler, nextFrameIndex, columnWidth);
            if (nextRow.getFrameCount() == 0) {
                // no more frames fit into a row, so get out of here
                break;
            }
            rowList.add(nextRow);
            int currentRowIndex = rowList.size() - 1;
            if (!skipRowFromLayout(currentRowIndex, layoutState.rowLayoutState)) {
                RowLayoutState rowLayoutState = layoutState.rowLayoutState.get(currentRowIndex);
                // The offset is relative to the previous row's bottom (see buildLayoutState), so
                // adding it plus the row height gives the running bottom edge.
                bottomY += (rowLayoutState != null ? rowLayoutState.topOffset : 0) + nextRow.getMaxHeight();
                if (bottomY >= getHeight()) {
                    // past the end of the screen only buildExtraRowCount more rows are created
                    if (extraRowCount >= buildExtraRowCount) {
                        break;
                    }
                    extraRowCount++;
                }
            }
            nextFrameIndex = nextRow.getLastFrame() + 1;
        }

        // bind and add populated rows
        bottomY = 0;
        for (int row = firstRowToLayoutOutIndex; row < rowList.size(); row++) {
            if (!skipRowFromLayout(row, layoutState.rowLayoutState)) {
                RowLayoutState rowLayoutState = layoutState.rowLayoutState.get(row);
                bottomY += (rowLayoutState != null ? rowLayoutState.topOffset : 0);
                Row currentRow = rowList.get(row);
                layBottomRow(currentRow, recycler, bottomY, row);
                bottomY += currentRow.getMaxHeight();
            }
        }

        // After layout, if the last laid row plus the bottom margin ends above the container
        // bottom, a negative dy pulls the rows down. Example: rows end at 1700 in a 1900 px
        // container, so the rows move down by 200.
        if (getChildCount() > 0) {
            int index = getChildCount() - 1;
            int currentRowIndex = (int) getChildAt(index).getTag(R.id.frame_layout_manager_row);
            Row currentRow = rowList.get(currentRowIndex);
            // This relies on the last row's views being the last getFrameCount() children.
            int lastRowFramesIndex = getChildCount() - currentRow.getFrameCount();
            int top = getDecoratedTop(getChildAt(lastRowFramesIndex));
            int totalHeightOfLaidOutRowsBelow = top + currentRow.getMaxHeight() + containerLayout.margins.getBottom();
            int bottomScrollOffset = totalHeightOfLaidOutRowsBelow - getHeight();
            if (bottomScrollOffset < 0) {
                // pull the rows down so that the last row ends at the bottom of the container
                scrollVerticallyBy(bottomScrollOffset, recycler, state);
            }
        }

        // Check sticky frames (check stickyBehavior variable on Frame)
        handleStickyBehaviorChange(recycler);

        // update the layout state after recycler views are done with and no longer relevant to the layout state
        layoutState = buildLayoutState();
    }

    /**
     * A row is skipped only when it lies below the highest row that has recorded state but has
     * none of its own, i.e. a gap between recorded rows. With keys {3, 5}, row 4 is skipped while
     * row 6 and later are laid out. With no recorded state, nothing is skipped.
     */
    private static boolean skipRowFromLayout(int rowIndex, SparseArray<RowLayoutState> rowLayoutState) {
        // This method determines if a row is new, can be not laid out yet OR if it is a former one that was previously
        // laid out.
        return rowLayoutState.size() > 0 && rowIndex < rowLayoutState.keyAt(rowLayoutState.size() - 1)
                && rowLayoutState.indexOfKey(rowIndex) < 0;
    }

    private static void clearLayoutInfoInFrame(Frame frame, int orientation) {
        FrameLayout currentFrameLayout = frame.getLayoutByOrientation(orientation);
        if (currentFrameLayout.getHeight().isIntrinsic()) {
            // Only frames with intrinsic height are measured and cached, so only they need their
            // cache reset.
            frame.setCachedHeight(-1, -2); // invalidate cache
        }

        if (frame instanceof Wrappable) {
            ((Wrappable) frame).setExclusion(null);
        }
    }

    /**
     * Places the frames that follow a wrappable frame beside it, stacked top to bottom, until
     * their heights add up to its height. It returns the index of the last frame placed, or start
     * if none. The caller's loop then continues after it.
     */
    private int wrapAround(Rect rowBottomFrameRect, RecyclerView.Recycler recycler, Row row, int start,
            int rowNextFreeColumn, int rowBottomFrameEndColumn, float startColumn, int containerPadding,
            int columnWidth) {
        int wrappedFramesHeights = 0;
        for (int pos = start + 1; pos < frames.size(); pos++) {
            Frame currentFrame = frames.get(pos);
            Wrapping wrapping = currentFrame.getLayoutByOrientation(orientation).getWrapping();
            if (wrapping == null || wrapping.getType() != WrappingType.WRAPPING) {
                // stop at the first frame that does not wrap
                break;
            }

            FrameLayout currentFrameLayout = currentFrame.getLayoutByOrientation(orientation);
            Rect frameRect;
            if (currentFrame instanceof Wrappable) {
                int containerGutter = !currentFrameLayout.isIgnoreContainerGutter() && containerLayout != null
                        ? containerLayout.getGutter() : 0;
                // exclude the area taken by the wrappable frame, minus what the wrapping frames above already cover
                Rect exclusion = new Rect(0, 0, rowBottomFrameRect.width() + containerGutter,
                        rowBottomFrameRect.height() - wrappedFramesHeights);
                ((Wrappable) currentFrame).setExclusion(exclusion);
                // The cached height no longer holds once the exclusion changes, so it is reset
                // before the frame is measured again.
                currentFrame.setCachedHeight(-1, -1);

                // force re-binding of wrappable views so the new exclusion is applied
                View view = recycler.getViewForPosition(pos);
                recycler.recycleView(view);
                recycler.bindViewToPosition(view, pos);

                // the wrappable frame needs to stay in the column where it starts
                frameRect = getFrameRect(currentFrame, recycler, rowNextFreeColumn, rowBottomFrameEndColumn,
                        wrappedFramesHeights, containerPadding, columnWidth);
            } else {
                // Frames that are not wrappable start at the fractional end of the wrappable
                // frame, e.g. 0.3 to 1 in a single-column container.
                frameRect = getFrameRect(currentFrame, recycler, startColumn, rowBottomFrameEndColumn,
                        wrappedFramesHeights, containerPadding, columnWidth);
            }

            row.setFrameRect(frameRect, pos, rowNextFreeColumn, rowBottomFrameEndColumn);

            wrappedFramesHeights += frameRect.height();

            // Stop once the stacked frames cover the wrappable frame's height. The current frame
            // is the last one consumed.
            if (wrappedFramesHeights >= rowBottomFrameRect.height()) {
                return start + 1;
            }

            // go to the next frame
            start++;
        }

        return start;
    }

    private boolean isWholeNumber(float x) {
        return ((double) x) == Math.ceil((double) x);
    }

    /**
     * Populate frames into new row, until row is full or frames exhausted. Determine row maxHeight.
     */
    private Row createRow(RecyclerView.Recycler recycler, int start, int columnWidth) {
        return createRow(recycler, start, columnWidth, Integer.MAX_VALUE);
    }

    /**
     * Populate frames into new row, until row is full or no more frames available or max items in row reached. Determine
     * row maxHeight.
     */
    private Row createRow(RecyclerView.Recycler recycler, int start, int columnWidth, int maxItemsCount) {
        if (containerLayout == null) {
            throw new IllegalStateException("Can not create a row with a null containerLayout");
        }

        int containerPadding = getPaddingLeft();
        int nextRowColumn = 0;

        int numberOfColumns = containerLayout.getColumns();
        Row row = new Row(numberOfColumns, columnWidth);

        int frameItemsCount = 0;
        int lastLaidFramePos = 0;
        // maxItemsCount counts every frame tried, including tucked ones. A frame that does not fit
        // into an empty row is passed over and the next one is tried.
        for (int pos = start; pos < frames.size() && frameItemsCount < maxItemsCount; pos++, frameItemsCount++) {
            Frame frame = frames.get(pos);
            FrameLayout currentFrameLayout = frame.getLayoutByOrientation(orientation);

            Margin containerMargin = containerLayout.getMargins();
            // Frames that ignore the container margins start at the padding alone and get an equal
            // share of both margins on each column. Example: margins 20 + 20 and 4 columns add 10
            // per column, so a 4-column frame gains the full 40 px.
            int containerMarginLeft = currentFrameLayout.isIgnoresContainerMargin() ? containerMargin.getLeft() : 0;
            // frames ignoring the container margins get a share of those margins added to the column width
            int marginLeftRight = currentFrameLayout.isIgnoresContainerMargin()
                    ? (containerMargin.getLeft() + containerMargin.getRight()) / numberOfColumns : 0;
            containerPadding = getPaddingLeft() + containerLayout.getMargins().getLeft() - containerMarginLeft;
            columnWidth = this.columnWidth + marginLeftRight;

            // Update row and container column width
            row.setColumnWidth(columnWidth);

            if (canBeLaid(frame, nextRowColumn)) {
                // can be laid in the current row
                int framePos = frames.indexOf(frame);
                float columnSpan = currentFrameLayout.getColumnSpan();
                int nextStartColumn;

                if (containerLayout.isTuckingEnabled() && currentFrameLayout.isTuckingEnabled()) {
                    // User wants to put this fragment next to the previous one, no matter what
                    nextStartColumn = nextRowColumn;
                } else {
                    nextStartColumn = currentFrameLayout.getColumnStart();
                }

                Rect rowBottomFrameRect;
                Wrapping wrapping = currentFrameLayout.getWrapping();
                // Wrapping is only applied when the container has a single column.
                if (wrapping != null && wrapping.getType() == WrappingType.WRAPPABLE && numberOfColumns == 1) {
                    WrappableColumnSpan wrappableColumnSpan = wrapping.getWrappableColumnSpan();
                    float wrappableColumnSpanValue = wrappableColumnSpan == null ? 0f
                            : Math.max(wrappableColumnSpan.getValue(), 0);
                    float wrappableColumnSpanCalculated;
                    WrappableColumnSpan.Type type = wrappableColumnSpan == null ? WrappableColumnSpan.Type.Intrinsic
                            : wrappableColumnSpan.getType();
                    switch (type) {
                    case Cw:
                        wrappableColumnSpanCalculated = wrappableColumnSpanValue;
                        break;
                    case Dp:
                        // convert dp to cw
                        int frameMarginLeft2 = getFrameMarginLeft(frame, nextStartColumn);
                        int pixelsValue = getPixels(wrappableColumnSpanValue);
                        // Converts the dp width into column widths. Example: columnWidth 1000, an
                        // 8 px margin and 120 dp at density 2 (240 px) give 0.248.
                        wrappableColumnSpanCalculated = (frameMarginLeft2 + pixelsValue) / (float) columnWidth;
                        break;
                    default:
                        // Intrinsic: measure the frame to get its needed width, then determine its column span.
                        View frameView = recycler.getViewForPosition(framePos);
                        addView(frameView);
                        frameView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        detachAndScrapView(frameView, recycler);
                        int frameMarginLeft = getFrameMarginLeft(frame, nextStartColumn);
                        wrappableColumnSpanCalculated = (frameMarginLeft + frameView.getMeasuredWidth())
                                / (float) columnWidth;
                        break;
                    }

                    // Capped at 1, because a single-column container offers no width beyond column
                    // 1.
                    float wrappableColumnEndColumn = nextStartColumn + wrappableColumnSpanCalculated;
                    // we need to limit this to 1, as getFrameRect does not allow more column span width
                    wrappableColumnEndColumn = Math.min(wrappableColumnEndColumn, 1);

                    // measure the frame where it exactly spans
                    rowBottomFrameRect = getFrameRect(frame, recycler, nextStartColumn, wrappableColumnEndColumn, 0,
                            containerPadding, columnWidth);

                    // put the remaining text on the next frame
                    if (wrappableColumnEndColumn < 1) {
                        // start from the end column, which is already the main frame
                        pos = wrapAround(rowBottomFrameRect, recycler, row, pos, nextStartColumn,
                                (int) Math.ceil(wrappableColumnEndColumn), wrappableColumnEndColumn, containerPadding,
                                columnWidth);
                    }
                } else {
                    // measure the frame where it exactly spans
                    rowBottomFrameRect = getFrameRect(frame, recycler, nextStartColumn,
                            nextStartColumn + columnSpan, 0,
                            containerPadding, columnWidth);
                }

                row.setFrameRect(rowBottomFrameRect, framePos, nextStartColumn,
                        (int) Math.ceil(columnSpan));

                // set the next free column
                nextRowColumn = nextStartColumn + (int) Math.ceil(columnSpan);
                // After wrapping, pos is the last frame placed beside the wrappable one, so
                // tucking resumes after it.
                lastLaidFramePos = pos;
            } else {
                // frame can not fit in the row so terminate row creation
                if (row.getFrameCount() > 0) {
                    // just return what we have for now
                    break;
                }
            }
        }

        // The height is taken before tucking, so the tolerance below is measured against the row's
        // own frames only.
        int rowMaxHeight = row.getMaxHeight();
        if (containerLayout.isTuckingEnabled()) {
            // populate empty positions by checking tuckability of frames
            for (int position = lastLaidFramePos + 1; position < frames.size() && frameItemsCount < maxItemsCount;
                    position++) {
                Frame frame = frames.get(position);
                FrameLayout currentFrameLayout = frame.getLayoutByOrientation(orientation);

                boolean tuckingEnabled = currentFrameLayout.isTuckingEnabled();
                boolean tuckingForced = tuckingEnabled && currentFrameLayout.isForcePosition();

                // A forced frame is always placed at its own column start, under the tallest frame
                // there, without any fit check.
                if (tuckingForced) {
                    forceTuckFrame(frame, row, recycler, columnWidth);
                    frameItemsCount++;
                    continue;
                }

                // A non-tucking frame with a whole-number span ends the tucking pass. A fractional
                // span still gets a tuck attempt.
                if (!tuckingEnabled && isWholeNumber(currentFrameLayout.getColumnSpan())) {
                    break;
                }

                if (tuckFrame(frame, row, recycler, columnWidth)) {
                    frameItemsCount++;
                    continue;
                }

                if (currentFrameLayout.getTuckingTolerance() <= 0) {
                    break;
                }

                if (tuckFrameByTolerance(frame, row, recycler, rowMaxHeight, columnWidth)) {
                    frameItemsCount++;
                    continue;
                }

                break;
            }
        }

        // The adapter can hold more items than frames. An item with no Frame takes a whole row of
        // its own, built only when a row starts at it.
        if (start > frames.size() - 1 && start < getItemCount()) {
            // the start item has no frame, measure its view and let it take the whole row
            View view = recycler.getViewForPosition(start);
            addView(view);
            measureChild(view, 0, 0);
            detachAndScrapView(view, recycler);
            Rect frameRect = new Rect(containerPadding, 0, view.getMeasuredWidth() + containerPadding,
                    view.getMeasuredHeight());
            row.setFrameRect(frameRect, start, 0, numberOfColumns);
        }

        return row;
    }

    /**
     * lay out the given row below the bottom most row in use.
     *
     * @param rowY offset of top of row
     */
    private void layBottomRow(Row row, RecyclerView.Recycler recycler, int rowY, int rowIndex) {
        row.levelBottomViews();

        for (Map.Entry<Integer, Row.FrameData> entry : row.getFrameDataMap().entrySet()) {
            Frame frame = entry.getKey() < frames.size() ? frames.get(entry.getKey()) : null;
            // frame is null for items past the end of the frames list. setLayoutParams then skips
            // padding and uses wrap-content height.
            View view = recycler.getViewForPosition(entry.getKey());

            if (frame instanceof Wrappable && ((Wrappable) frame).needsBinding()) {
                recycler.bindViewToPosition(view, entry.getKey());
            }

            // The row tag is how scrolling, recycling and buildLayoutState group children into
            // rows. A row's views are added together, so they stay contiguous.
            view.setTag(R.id.frame_layout_manager_row, rowIndex);

            addView(view);

            Rect frameRect = entry.getValue().getRect();
            int frameViewWidth = frameRect.right - frameRect.left;
            setLayoutParams(view, frame, frameViewWidth, recycler);

            int viewTop = rowY + frameRect.top;
            int viewBottom = rowY + frameRect.bottom;

            // lay out the view (including margins & padding)
            layoutDecorated(view, frameRect.left, viewTop, frameRect.right, viewBottom);

            updateChildZOrder(view);
        }
    }

    /**
     * lay out the given row above the top most row in use.
     *
     * @param rowY offset of bottom of row
     * @param beforeItem child index at which the row's views are inserted
     */
    private void layTopRow(Row row, RecyclerView.Recycler recycler, int rowY, int rowIndex, int beforeItem) {
        row.levelBottomViews();

        for (Map.Entry<Integer, Row.FrameData> entry : row.getFrameDataMap().entrySet()) {
            Frame frame = entry.getKey() < frames.size() ? frames.get(entry.getKey()) : null;
            View view = recycler.getViewForPosition(entry.getKey());

            view.setTag(R.id.frame_layout_manager_row, rowIndex);
            // Incrementing beforeItem keeps the row's views in order and ahead of the existing
            // children, so child order still runs top to bottom.
            addView(view, beforeItem++);

            Rect frameRect = entry.getValue().getRect();
            int frameViewWidth = frameRect.right - frameRect.left;
            setLayoutParams(view, frame, frameViewWidth, recycler);

            // position row top above rowY
            int viewTop = (rowY - row.getMaxHeight()) + frameRect.top;
            int viewBottom = (rowY - row.getMaxHeight()) + frameRect.bottom;

            // lay out the view
            layoutDecorated(view, frameRect.left, viewTop, frameRect.right, viewBottom);

            updateChildZOrder(view);
        }
    }

    /** Checks if we can fill empty place on previous columns. */
    private boolean tuckFrame(Frame currentFrame, Row row, RecyclerView.Recycler recycler, int columnWidth) {
        FrameLayout currentFrameLayout = currentFrame.getLayoutByOrientation(orientation);
        List<Row.AvailableSpot> availableSpots = row.getAvailableSpots();

        for (Row.AvailableSpot availableSpot : availableSpots) {
            int currentFrameColumnSpan = currentFrameLayout.getColumnSpan();
            // only consider spots of the same column span
            if (availableSpot.columnSpan != currentFrameColumnSpan) {
                continue;
            }

            int containerPadding = getPaddingLeft();
            if (containerLayout != null && !currentFrameLayout.isIgnoresContainerMargin()) {
                containerPadding += containerLayout.getMargins().getLeft();
            }

            Rect rect = availableSpot.availableRect;
            int start = availableSpot.startColumn;
            int end = start + currentFrameColumnSpan;

            Rect currentFrameRect = getFrameRect(currentFrame, recycler, start, end, rect.top, containerPadding,
                    columnWidth);
            // The frame is tucked only into a spot at least as wide and as tall as its measured
            // rectangle.
            if (rect.width() >= currentFrameRect.width() && rect.height() >= currentFrameRect.height()) {
                row.setFrameRect(currentFrameRect, frames.indexOf(currentFrame), availableSpot.startColumn,
                        (int) Math.ceil(currentFrameColumnSpan));
                return true;
            }
        }

        return false;
    }

    /**
     * Places the frame at its own column start, below the tallest frame in the columns it spans.
     */
    private void forceTuckFrame(Frame currentFrame, Row row, RecyclerView.Recycler recycler, int columnWidth) {
        FrameLayout currentFrameLayout = currentFrame.getLayoutByOrientation(orientation);

        // The frame starts below the tallest frame already in the columns it spans.
        int highest = row.getMaxHeightInRange(currentFrameLayout.getColumnStart(), currentFrameLayout.getColumnSpan());

        int containerPadding = getPaddingLeft();
        if (containerLayout != null && !currentFrameLayout.isIgnoresContainerMargin()) {
            containerPadding += containerLayout.getMargins().getLeft();
        }

        Rect frameRect = getFrameRect(currentFrame, recycler, currentFrameLayout.getColumnStart(),
                currentFrameLayout.getColumnStart() + currentFrameLayout.getColumnSpan(), highest, containerPadding,
                columnWidth);

        row.setFrameRect(frameRect, frames.indexOf(currentFrame), currentFrameLayout.getColumnStart(),
                currentFrameLayout.getColumnSpan());
    }

    /** Check if we can fill empty place on previous columns within given tolerance. */
    private boolean tuckFrameByTolerance(Frame currentFrame, Row row, RecyclerView.Recycler recycler, int rowMaxHeight,
            int columnWidth) {
        FrameLayout currentFrameLayout = currentFrame.getLayoutByOrientation(orientation);
        List<Row.AvailableSpot> availableSpots = row.getAvailableSpots();
        float tuckingTolerance = currentFrameLayout.getTuckingTolerance();

        for (Row.AvailableSpot availableSpot : availableSpots) {
            int currentFrameColumnSpan = currentFrameLayout.getColumnSpan();
            // only consider spots of the same column span
            if (availableSpot.columnSpan != currentFrameColumnSpan) {
                continue;
            }

            int containerPadding = getPaddingLeft();
            if (containerLayout != null && !currentFrameLayout.isIgnoresContainerMargin()) {
                containerPadding += containerLayout.getMargins().getLeft();
            }

            Rect rect = availableSpot.availableRect;
            int start = availableSpot.startColumn;
            int end = start + currentFrameColumnSpan;
            Rect frameRect = getFrameRect(currentFrame, recycler, start, end, rect.top, containerPadding, columnWidth);
            // Compares the frame's bottom edge, not only its height, with the row height plus
            // tolerance. Example: row 400 and tolerance 0.25 allow a bottom up to 500, which makes
            // the row taller.
            int frameHeight = frameRect.height() + frameRect.top;
            if (frameHeight <= rowMaxHeight * (1 + tuckingTolerance)) {
                row.setFrameRect(frameRect, frames.indexOf(currentFrame), availableSpot.startColumn,
                        currentFrameColumnSpan);
                return true;
            }
        }

        return false;
    }

    /** Set width and height. */
    private void setLayoutParams(View child, Frame frame, int frameViewWidth, RecyclerView.Recycler recycler) {
        RecyclerView.LayoutParams lps = (RecyclerView.LayoutParams) child.getLayoutParams();

        // force view width
        lps.width = frameViewWidth;

        // apply the frame margins as view padding
        if (frame != null) {
            // Frame margins are in dp and become view padding, so the view keeps the full rect
            // width.
            child.setPadding(Util.dpToPx(child.getContext(), frame.getLeftMargin()),
                    Util.dpToPx(child.getContext(), frame.getTopMargin()),
                    Util.dpToPx(child.getContext(), frame.getRightMargin()),
                    Util.dpToPx(child.getContext(), frame.getBottomMargin()));
        }

        // force view height
        if (frame != null && !frame.getLayoutByOrientation(orientation).getHeight().isIntrinsic()) {
            lps.height = getFrameHeight(frame, frameViewWidth, recycler);
        } else {
            lps.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        }

        // measure with the new params and use the measured height as the actual height of the view
        measureChild(child, 0, 0);
        child.getLayoutParams().height = child.getMeasuredHeight();

        // fix view height if view is hidden
        if (child.getVisibility() == View.GONE) {
            child.getLayoutParams().height = 0;
        }
    }

    /**
     * Get frame's rectangle considering margins relative to it other frames in relevant rowView. Calculated margins
     * include grid gutters and container margins.
     */
    private Rect getFrameRect(Frame frame, RecyclerView.Recycler recycler, float columnStart, float columnEnd,
            int columnPadding, int containerPadding, int columnWidth) {
        int frameWidth = getFrameWidth(frame, columnStart, columnEnd, columnWidth);
        int frameHeight = getFrameHeight(frame, frameWidth, recycler);

        // Example: padding 16, column width 250, start 1 and gutter 20 give a left edge of 16 +
        // 250 + 10 = 276.
        int frameLeft = (int) (containerPadding + columnWidth * columnStart
                + getFrameMarginLeft(frame, columnStart));
        int frameRight = frameLeft + frameWidth;
        int frameTop = columnPadding;
        int frameBottom = frameTop + frameHeight;

        if (framesDivider != null && framesDivider.getEnable()) {
            // With dividers, each frame's rect includes the stroke below it. Frames not in column
            // 0 move right by half a stroke.
            frameBottom += framesDivider.getStrokeSize();

            if (columnStart != 0) {
                frameLeft += framesDivider.getStrokeSize() / 2;
            }
            frameRight = frameLeft + frameWidth;
        }

        return new Rect(frameLeft, frameTop, frameRight, frameBottom);
    }

    private int getFrameWidth(Frame frame, float columnStart, float columnEnd, int columnWidth) {
        int frameMarginLeft = getFrameMarginLeft(frame, columnStart);
        int frameMarginRight = getFrameMarginRight(frame, columnEnd);
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);
        // When frames dividers are enabled, leave room for half the stroke on each inner side.
        if (framesDivider != null && framesDivider.getEnable() && containerLayout != null) {
            frameMarginLeft += columnStart == 0 ? 0 : framesDivider.getStrokeSize() / 2;
            frameMarginRight += frameLayout.getColumnSpan() + columnStart < containerLayout.getColumns()
                    ? framesDivider.getStrokeSize() / 2 : 0;
        }
        // Example: 2 columns of 250 with a 20 px gutter give 500 - 10 - 10 = 480. With a 4 px
        // divider on both inner sides the width is 476.
        return (int) (columnWidth * (columnEnd - columnStart) - frameMarginLeft - frameMarginRight);
    }

    private int getFrameMarginLeft(Frame frame, float columnStart) {
        if (containerLayout == null) {
            throw new IllegalStateException("Null containerLayout");
        }

        FrameLayout currentFrameLayout = frame.getLayoutByOrientation(orientation);
        // In column 0 the left margin depends on ignoring the container margin; elsewhere it
        // depends on ignoring the gutter. Half a gutter rounds down, so a 21 px gutter gives 10.
        if (columnStart == 0) {
            return currentFrameLayout.isIgnoresContainerMargin() ? 0 : containerLayout.getGutter() / 2;
        }

        // frames between columns get half the gutter on each side
        return currentFrameLayout.isIgnoreContainerGutter() ? 0 : containerLayout.getGutter() / 2;
    }

    private int getFrameMarginRight(Frame frame, float columnEnd) {
        if (containerLayout == null) {
            throw new IllegalStateException("Null containerLayout");
        }

        FrameLayout currentFrameLayout = frame.getLayoutByOrientation(orientation);
        if (columnEnd == containerLayout.getColumns()) {
            return currentFrameLayout.isIgnoresContainerMargin() ? 0 : containerLayout.getGutter() / 2;
        }

        // frames between columns get half the gutter on each side
        return currentFrameLayout.isIgnoreContainerGutter() ? 0 : containerLayout.getGutter() / 2;
    }

    /**
     * Get frame's height for specified width. If frame's layout defines fixed height, we use it. If frame has cached
     * height, use that one. Otherwise use recycler to measure frame's height for specified width.
     */
    private int getFrameHeight(Frame frame, int width, RecyclerView.Recycler recycler) {
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);
        Height frameHeight = frameLayout.getHeight();

        // Example: 50 of a 1800 px container gives 900; for frame-width heights, 75 of a 400 px
        // width gives 300.
        if (frameHeight.isContainerHeight()) {
            // calculate height as percentage of container height constraint
            double percentage = frameHeight.getNumber() / 100.0;
            return (int) Math.round(getHeight() * percentage);
        }

        if (frameHeight.isFrameWidth()) {
            // calculate height based on a % of the calculated frame width
            double percentage = frameHeight.getNumber() / 100.0;
            return (int) Math.round(width * percentage);
        }

        if (frameHeight.isDPHeight()) {
            return getPixels(frameHeight.getNumber());
        }

        // -2 means there is no cached height for this width, so measure the view
        int cachedHeight = frame.getHeightForWidth(width);
        // The view is attached, sized to this exact width with unbounded height, measured, then
        // scrapped. The result is cached per width, and GONE views cache 0.
        if (cachedHeight == -2) {
            View frameView = recycler.getViewForPosition(frames.indexOf(frame));
            addView(frameView);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            setLayoutParams(frameView, frame, width, recycler);
            frameView.getLayoutParams().width = width;
            frameView.measure(widthSpec, heightSpec);
            detachAndScrapView(frameView, recycler);
            cachedHeight = frameView.getVisibility() != View.GONE ? frameView.getMeasuredHeight() : 0;
            frame.setCachedHeight(cachedHeight, width);
        }

        return cachedHeight;
    }

    private boolean canBeLaid(Frame frame, int nextFreeColumn) {
        if (containerLayout == null) {
            throw new IllegalStateException("Null containerLayout");
        }

        FrameLayout currentFrameLayout = frame.getLayoutByOrientation(orientation);
        if (containerLayout.isTuckingEnabled() && currentFrameLayout.isTuckingEnabled()
                && currentFrameLayout.isForcePosition()) {
            // A forced frame fits only when its own start column is still free. Example: with 4
            // columns and column 2 as the next free column, start 2 fits and start 1 does not.
            return nextFreeColumn <= currentFrameLayout.getColumnStart();
        }

        // A tucking frame goes to the next free column and needs only its span to fit in the
        // columns left.
        if (containerLayout.isTuckingEnabled() && currentFrameLayout.isTuckingEnabled()) {
            // User wants to put this fragment next to the previous one, no matter what
            return nextFreeColumn + currentFrameLayout.getColumnSpan() <= containerLayout.getColumns();
        }

        // Frame should be in the columns it is specified to be in
        return currentFrameLayout.getColumnStart() >= nextFreeColumn
                && currentFrameLayout.getColumnSpan() + currentFrameLayout.getColumnStart() <= containerLayout
                .getColumns();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayoutParams();
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new FrameLayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new FrameLayoutParams(c, attrs);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Views must carry FrameLayoutParams, because z-order and sticky checks cast to it.
        return lp instanceof FrameLayoutParams;
    }

    private int getPixels(double dp) {
        // Converts dp to pixels with the display density and rounds to the nearest pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, metrics));
    }

    private View requireChildAt(int index) {
        View v = getChildAt(index);
        Objects.requireNonNull(v);
        return v;
    }

    @Override
    public int scrollVerticallyBy(int dy, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }

        int delta = 0;
        if (dy < 0) {
            // check if we need to populate new rows at the top
            while (delta > dy) {
                View topView = requireChildAt(0);
                int firstRow = (int) topView.getTag(R.id.frame_layout_manager_row);
                int viewTop = getDecoratedTop(topView);
                int minTop = containerLayout != null ? containerLayout.margins.getTop() : 0;
                // We only want the first row to respect the min height.
                int lowest = firstRow != 0 ? 0 : minTop;
                int maxScrollUp;
                int firstRowNewFrames;
                if (viewTop < lowest) {
                    maxScrollUp = lowest - viewTop;
                    firstRowNewFrames = 0;
                } else {
                    // current row is taller, so need to use subsequent view to determine bottom row offscreen
                    Row row = rowList.get(firstRow);
                    firstRowNewFrames = row.getFrameCount();
                    int rowEnd = viewTop + row.getMaxHeight();
                    int nextRowIndex = Integer.MIN_VALUE;
                    int nextRowTop = Integer.MAX_VALUE;
                    if (firstRowNewFrames < getChildCount()) {
                        View secondView = requireChildAt(firstRowNewFrames);
                        nextRowIndex = (int) secondView.getTag(R.id.frame_layout_manager_row);
                        nextRowTop = getDecoratedTop(secondView);
                    }

                    // When the next row overlaps the top row's bottom, or a row index is missing
                    // between them, only the children after the top row are pushed down to line up
                    // under it.
                    if (nextRowTop < rowEnd || nextRowIndex > firstRow + 1) {
                        // the rows below are not in line with the top row, push them down below it
                        maxScrollUp = rowEnd - nextRowTop;
                    } else if (firstRow <= 0) {
                        // no more rows to place at top, don't scroll any further
                        break;
                    } else {
                        // move all the rows so that the top row starts at the top of the container
                        maxScrollUp = 0 - viewTop;
                        firstRowNewFrames = 0;
                    }
                }

                // Clamp to what is left of dy. Example: dy -100 with 30 already scrolled leaves
                // 70, so a maxScrollUp of 120 moves by 70.
                int minDelta = delta - dy;
                int verticalOffset = Math.min(minDelta, Math.max(maxScrollUp, 0));
                if (verticalOffset != 0) {
                    // move the affected rows down
                    for (int child = firstRowNewFrames; child < getChildCount(); child++) {
                        View view = requireChildAt(child);
                        view.offsetTopAndBottom(verticalOffset);
                    }

                    delta -= verticalOffset;
                }

                if (verticalOffset != 0) {
                    // Rows pushed past the bottom edge are recycled and removed from rowList.
                    recycleBottomViews(recycler);
                }

                if (delta > dy) {
                    // there is an extra row to layout as more space needs to be filled at the top
                    View scrapView = requireChildAt(firstRowNewFrames);
                    int row = (int) scrapView.getTag(R.id.frame_layout_manager_row);
                    if (row > 0) {
                        row -= 1;

                        // A row above is laid only when it is not already among the children; it
                        // is inserted before the current top child.
                        if (firstRowNewFrames <= 0 || row > (int) requireChildAt(firstRowNewFrames - 1)
                                .getTag(R.id.frame_layout_manager_row)) {
                            // no already laid out rows to populate current row, need to add new horizontal row
                            int nextRowBottom = getDecoratedTop(scrapView);
                            layTopRow(rowList.get(row), recycler, nextRowBottom, row, firstRowNewFrames);
                        }
                    } else {
                        // no more rows to place at top, don't scroll any further
                        break;
                    }
                }
            }
        } else if (dy > 0) {
            // check if we need to populate rows at the bottom
            while (delta < dy) {
                View lastView = requireChildAt(getChildCount() - 1);
                int lastRowIndex = (int) lastView.getTag(R.id.frame_layout_manager_row);
                Row lastRow = rowList.get(lastRowIndex);
                View lastRowFirstView = requireChildAt(getChildCount() - lastRow.getFrameCount());
                int lastRowBottom = getDecoratedTop(lastRowFirstView) + lastRow.getMaxHeight();
                int containerBottomMargin = lastRow.getLastFrame() >= state.getItemCount() - 1
                        ? containerLayout != null ? containerLayout.margins.getBottom() : 0 : 0;
                int bottomLimit = getHeight() - containerBottomMargin;

                // scroll by at most the amount the last row extends below the bottom
                int minDelta = dy - delta;
                // Scroll by the smaller of what is left of dy and how far the last row reaches
                // below the bottom. Example: dy 100, last row bottom 1950, limit 1800, so the
                // offset is -100. The bottom margin counts only when the last row holds the last
                // adapter item.
                int verticalOffset = -Math.min(minDelta, Math.max(lastRowBottom - bottomLimit, 0));
                delta -= verticalOffset;
                scrollRowsUpAndRecycle(verticalOffset, recycler);

                if (delta < dy) {
                    // there is an extra row to layout as more space needs to be filled at the bottom
                    int nextFrameIndex =
                            rowList.size() > 0 ? rowList.get(rowList.size() - 1).getLastFrame() + 1 : 0;
                    // A new row is created only when adapter items remain and the current last row
                    // is not empty. Empty rows are never added.
                    if (state.getItemCount() >= (nextFrameIndex + 1)
                            && (rowList.size() <= 0 || rowList.get(rowList.size() - 1).getFrameCount() >= 1)) {
                        // skip adding empty row
                        Row nextRow = createRow(recycler, nextFrameIndex, columnWidth);

                        if (nextRow.getFrameCount() != 0) {
                            rowList.add(nextRow);
                        }
                    }

                    // The last row's bottom edge is read again
                    // because the views just moved.
                    lastRowBottom = getDecoratedTop(lastRowFirstView) + lastRow.getMaxHeight();
                    // The row after the last laid one is attached below it. With no such row, the
                    // end of the content is reached and scrolling stops short of dy.
                    if (rowList.size() - 1 >= lastRowIndex + 1) {
                        Row currentRow = rowList.get(lastRowIndex + 1);
                        if (currentRow.getFrameCount() > 0) {
                            layBottomRow(currentRow, recycler, lastRowBottom, lastRowIndex + 1);
                        } else {
                            // we have scrolled past the extremity
                            break;
                        }
                    } else {
                        // we have scrolled past the extremity
                        break;
                    }
                }
            }
        }

        // Each scroll changes row positions, so the saved state is rebuilt; a zero scroll leaves
        // it as is.
        if (delta != 0) {
            // rebuild the layout state information
            layoutState = buildLayoutState();
        }

        return delta;
    }

    private void handleStickyBehaviorChange(RecyclerView.Recycler recycler) {
        if (getChildCount() == 0) {
            return;
        }

        View topView = requireChildAt(0);
        int firstRow = (int) topView.getTag(R.id.frame_layout_manager_row);
        Row row = rowList.get(firstRow);
        int nextFrameIndex = row.getFrameCount();

        if (nextFrameIndex >= getChildCount()) {
            return;
        }

        View view = requireChildAt(nextFrameIndex);
        int nextRowIndex = (int) view.getTag(R.id.frame_layout_manager_row);

        int rowBottom = getDecoratedTop(topView) + row.getMaxHeight();

        boolean shouldPopulateNewRows;
        int viewTop = getDecoratedTop(view);
        // The next row sits directly under the top row when it starts at or below the top row's
        // bottom and no row index is skipped.
        if (viewTop >= rowBottom && nextRowIndex <= firstRow + 1) {
            // the bottom row is fully on screen
            shouldPopulateNewRows = false;
        } else {
            shouldPopulateNewRows = true;
        }

        boolean hasAtLeastOneStickyBehaviorView = hasAtLeastOneChildrenStickyBehaviorTop(0, nextFrameIndex);
        // A non-sticky top row that is out of line with the row below is removed and the rows
        // above that row are laid again from its top upward. This stops at the top edge.
        if (shouldPopulateNewRows && !hasAtLeastOneStickyBehaviorView) {
            for (int child = nextFrameIndex - 1; child >= 0; child--) {
                // Views are scrapped from the last index to the first so that lower indexes stay
                // valid.
                detachAndScrapViewAt(child, recycler);
            }

            int nextRowBottom = getDecoratedTop(view);
            // Rows are laid upward from the next row's top until the top edge or the original top
            // row is reached.
            for (int index = nextRowIndex - 1; index >= firstRow && nextRowBottom > 0; index--) {
                Row tempRow = rowList.get(index);
                layTopRow(tempRow, recycler, nextRowBottom, index, 0);
                nextRowBottom -= tempRow.getMaxHeight();
            }
        } else if (!shouldPopulateNewRows && hasAtLeastOneStickyBehaviorView) {
            int containerTopMargin = containerLayout != null ? containerLayout.margins.getTop() : 0;
            int top = getDecoratedTop(topView);
            // We only want the first row to respect the min height.
            int topOffset = firstRow != 0 ? 0 : containerTopMargin;
            int verticalOffset = topOffset - top;

            if (verticalOffset == 0) {
                return;
            }

            // move the top row so that it starts at the top of the container
            for (int child = 0; child < nextFrameIndex; child++) {
                View childView = requireChildAt(child);
                int left = getDecoratedLeft(childView);
                int viewOldTop = getDecoratedTop(childView);
                int right = getDecoratedRight(childView);
                int viewOldBottom = getDecoratedBottom(childView);
                layoutDecorated(childView, left, viewOldTop + verticalOffset, right, viewOldBottom + verticalOffset);
            }

            // recycle the rows below the top row that are now hidden behind it
            top += verticalOffset;
            int bottom = top + row.getMaxHeight();
            // There is no increment because removing a row's views moves the next row's views into
            // the same index. The walk stops at the first row that reaches below the sticky row.
            for (int index = nextFrameIndex; index < getChildCount();) {
                int currentFrame = index;
                View currentView = requireChildAt(currentFrame);
                int currentRowIndex = (int) currentView.getTag(R.id.frame_layout_manager_row);
                Row currentRow = rowList.get(currentRowIndex);
                int currentFramesCount = currentRow.getFrameCount();
                boolean requiresRecycle = false;
                for (int frameIndex = currentFrame; frameIndex < currentFrame + currentFramesCount; frameIndex++) {
                    View frameView = requireChildAt(frameIndex);
                    int viewBottom = getDecoratedBottom(frameView);
                    requiresRecycle = viewBottom > bottom;
                    if (requiresRecycle) {
                        break;
                    }
                }

                if (requiresRecycle) {
                    break;
                }

                // the views of the next row move down to the current index once this row is removed
                for (int frameIndex = currentFrame + currentFramesCount - 1; frameIndex >= currentFrame;
                     frameIndex--) {
                    removeAndRecycleViewAt(frameIndex, recycler);
                }
            }
        }
    }

    private void updateChildZOrder(View view) {
        // sticky views are drawn above the other views
        float zOrder = ((FrameLayoutParams) view.getLayoutParams()).hasStickyBehaviorTop() ? 1f : 0f;
        ViewCompat.setZ(view, zOrder);
    }

    private boolean hasAtLeastOneChildrenStickyBehaviorTop(int startIndex, int count) {
        for (int index = startIndex; index < startIndex + count; index++) {
            View view = requireChildAt(index);
            FrameLayoutParams params = (FrameLayoutParams) view.getLayoutParams();
            if (params.hasStickyBehaviorTop()) {
                return true;
            }
        }
        return false;
    }

    /** Based on the provided delta distance for which to offset the rows, then there will be some rows to recycle. */
    private void scrollRowsUpAndRecycle(int delta, RecyclerView.Recycler recycler) {
        if (delta >= 0 || getChildCount() == 0) {
            return;
        }

        // Check how much we need to offset vertically, if the item is a sticky behavior one, skip from that
        // adjustments.
        int bottomOfLastStickBehaviorItem = 0;
        // Pass one moves every row by delta, except that sticky rows stop at the top edge.
        // Example: delta -50 and a sticky top at 30 move that row by only -30.
        for (int currentFrame = 0, frameIndex = currentFrame; currentFrame < getChildCount();
                currentFrame = frameIndex) {
            View view = requireChildAt(currentFrame);
            int rowIndex = (int) view.getTag(R.id.frame_layout_manager_row);
            Row currentRow = rowList.get(rowIndex);
            int currentFramesCount = currentRow.getFrameCount();
            int top = getDecoratedTop(view);

            if (hasAtLeastOneChildrenStickyBehaviorTop(currentFrame, currentFramesCount)) {
                // It is an item with sticky behavior
                int maxUpScroll = delta;
                if (top > 0) {
                    // it can scroll no further than the top of the container
                    maxUpScroll = Math.max(maxUpScroll, 0 - top);
                    for (int x = 0; x < currentFramesCount; x++) {
                        View child = requireChildAt(currentFrame + x);
                        child.offsetTopAndBottom(maxUpScroll);
                    }

                    // Check if the scroll was enough to go out of the screen or not
                    int currentRowTop = getDecoratedTop(view);
                    // When a sticky row would sit above the previous sticky row's bottom, all
                    // earlier rows are moved up by the overlap so they pass behind it.
                    int bottom = currentRowTop - bottomOfLastStickBehaviorItem;
                    if (bottom < 0) {
                        // It is needed to offset the needed previous items to move behind the top header.
                        for (int x = 0; x < currentFrame; x++) {
                            View child = requireChildAt(x);
                            child.offsetTopAndBottom(bottom);
                        }
                    }
                }

                // Update the value for the next usage
                bottomOfLastStickBehaviorItem = getDecoratedTop(view) + currentRow.getMaxHeight();
            } else {
                // It is not an item with sticky behavior, just scroll it up here.
                for (int index = 0; index < currentFramesCount; index++) {
                    View child = requireChildAt(currentFrame + index);
                    child.offsetTopAndBottom(delta);
                }
            }

            // Update the number of sub items that are seen in this item, it will be skipped in the next iteration.
            frameIndex = currentFrame + currentFramesCount;
        }

        // Pass two collects rows hidden behind the current sticky header first and removes them
        // afterwards, so child indexes stay valid during the scan.
        int stickyHeaderHeight = 0;
        Collection<View> rowsToRecycle = new ArrayList<>();

        for (int currentFrame = 0, frameIndex = currentFrame; currentFrame < getChildCount();
                currentFrame = frameIndex) {
            View firstRowFirstView = requireChildAt(currentFrame);
            int firstRow = (int) firstRowFirstView.getTag(R.id.frame_layout_manager_row);
            Row row = rowList.get(firstRow);

            int nextFrameIndex = row.getFrameCount();
            int bottom = getDecoratedTop(firstRowFirstView) + row.getMaxHeight();
            // The last row in rowList is never recycled here, so at least one row always stays
            // attached for the scroll loop to read.
            if (firstRow >= rowList.size() - 1) {
                // Never recycle the last row
                break;
            }

            if (bottom <= stickyHeaderHeight) {
                // This item is hidden on top of the sticky header, so need to be recycled.
                for (int i = 0; i < nextFrameIndex; i++) {
                    rowsToRecycle.add(getChildAt(currentFrame + i));
                }
            } else if (hasAtLeastOneChildrenStickyBehaviorTop(currentFrame, nextFrameIndex)) {
                // Fix sticky behavior for this item
                stickyHeaderHeight = getDecoratedTop(firstRowFirstView) + row.getMaxHeight();
            }

            frameIndex = currentFrame + nextFrameIndex;
        }

        for (View view : rowsToRecycle) {
            removeAndRecycleView(view, recycler);
        }
    }

    private void recycleBottomViews(RecyclerView.Recycler recycler) {
        int containerHeight = getHeight();
        // Walks whole rows from the last child upward. It stops at row 0 or at the first row whose
        // top is on screen. Each recycled row is also removed from rowList.
        for (int view = getChildCount() - 1, nextView = view; view >= 0; view = nextView) {
            View currentView = requireChildAt(view);
            int rowIndex = (int) currentView.getTag(R.id.frame_layout_manager_row);
            if (rowIndex == 0) {
                return; // Detect the first row on screen & ignore recycling by returning
            }
            Row currentRow = rowList.get(rowIndex);
            nextView -= currentRow.getFrameCount();
            // nextView + 1 is the first child of the current row.
            if (getDecoratedTop(requireChildAt(nextView + 1)) <= containerHeight) {
                return; // no rows off screen below, so ok to return
            }

            while (view > nextView) {
                // recycle each view in this bottom row
                removeAndRecycleViewAt(view, recycler);
                view--;
            }
            rowList.remove(rowIndex);
        }
    }

    @Override
    public void onItemsChanged(@NonNull RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        // Clear the row data and request a new layout
        rowList.clear();
        layoutState = new LayoutState();
        requestLayout();
    }

    @Override
    public void onItemsAdded(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);

        // find the row where the frame was added
        int row = Integer.MIN_VALUE;
        for (int i = 0; i < rowList.size(); i++) {
            // The insertion row is the first row starting at or after the inserted position.
            // Events are only queued when such a row exists and some row state is recorded.
            if (rowList.get(i).getFirstFrame() >= positionStart) {
                row = i;
                break;
            }
        }

        if (row >= 0 && layoutState.rowLayoutState.size() > 0) {
            // queue this event so that it is processed later in onLayoutChildren
            framesAddedEvents.add(new FramesAddedEvent(positionStart, itemCount, row));

            // force a layout call (it will in turn dequeue this event, and adjust the positioning of each row
            requestLayout();
        }
    }

    @Override
    public void onItemsRemoved(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);

        // Example: rows covering frames [0-2], [3-5], [6-8]; removing positions 4..5 gives rows
        // 1..1. If the last removed frame is in no row, the range runs to the last row.
        IntRange affectedRows = getRowRangeContainingFrames(positionStart, itemCount);
        if (affectedRows.isEmpty() || rowList.isEmpty()) {
            return;
        }

        // Remove affected rows
        List<Row> rowsToRemove = rowList.subList(Math.max(0, affectedRows.getStart()),
                Math.min(rowList.size(), affectedRows.getEndInclusive() + 1));
        int rowsRemovedCount = rowsToRemove.size();
        rowsToRemove.clear();

        // Update the frame data
        if (affectedRows.getStart() < rowList.size()) {
            // After the sublist clear, the rows that followed the removed ones start at
            // affectedRows.getStart(). Their frame indexes move back by the removed count.
            for (Row currentRow : rowList.subList(affectedRows.getStart(), rowList.size())) {
                currentRow.offsetFrameIndexes(-itemCount);
            }
        }

        if (rowsRemovedCount > 0) {
            offsetRowIndexesInViews(rowIndex -> rowIndex >= affectedRows.getStart(), -rowsRemovedCount);
        }

        if (layoutState.rowLayoutState.size() > 0) {
            // remove the row layout state for the rows that have been removed
            for (int i = affectedRows.getStart(); i <= affectedRows.getEndInclusive(); i++) {
                layoutState.rowLayoutState.remove(i);
            }

            // With all recorded rows removed, a zero offset is recorded for the row just before
            // the removed range, or for row 0.
            if (layoutState.rowLayoutState.size() == 0) {
                // this is the first row update the offset
                layoutState.rowLayoutState.put(Math.max(affectedRows.getStart() - 1, 0), new RowLayoutState());
            } else if (rowsRemovedCount > 0) {
                // update the row state indexes affected by the row removal
                int affectedRowIndex = Integer.MIN_VALUE;
                for (int i = 0; i < layoutState.rowLayoutState.size(); i++) {
                    // Only keys past the removed range shift down, by the number of rows removed.
                    if (layoutState.rowLayoutState.keyAt(i) > affectedRows.getEndInclusive()) {
                        affectedRowIndex = i;
                        break;
                    }
                }

                if (affectedRowIndex >= 0) {
                    offsetRowLayoutStateIndexes(layoutState.rowLayoutState, affectedRowIndex,
                            layoutState.rowLayoutState.size() - 1, -rowsRemovedCount);
                }
            }
        }
    }

    private IntRange getRowRangeContainingFrames(int frameStartIndex, int frameCount) {
        int frameEndIndex = frameStartIndex + frameCount - 1;
        int firstRowFound = Integer.MIN_VALUE;
        int lastRowFound = Integer.MIN_VALUE;
        for (int i = 0; i < rowList.size(); i++) {
            Row row = rowList.get(i);
            if (row.getFirstFrame() <= frameStartIndex && frameStartIndex <= row.getLastFrame()) {
                firstRowFound = i;
            }

            if (row.getFirstFrame() <= frameEndIndex && frameEndIndex <= row.getLastFrame()) {
                lastRowFound = i;
            }

            if (firstRowFound >= 0 && lastRowFound >= 0) {
                break;
            }
        }

        if (firstRowFound >= 0) {
            lastRowFound = lastRowFound < 0 ? rowList.size() - 1 : lastRowFound;
            return new IntRange(firstRowFound, lastRowFound);
        }

        return IntRange.Companion.getEMPTY();
    }

    private static void offsetRowLayoutStateIndexes(
            SparseArray<RowLayoutState> layoutState, int firstRowIndex, int lastRowIndex, int offset) {
        if (firstRowIndex > lastRowIndex) {
            throw new IllegalArgumentException();
        }

        if (offset != 0) {
            // Iterate in the direction of the offset so that moved keys never clash with keys still to be moved.
            IntProgression intProgression = offset > 0
                    ? IntProgression.Companion.fromClosedRange(lastRowIndex, firstRowIndex, -1) :
                    IntProgression.Companion.fromClosedRange(firstRowIndex, lastRowIndex, 1);
            // index is a position in the SparseArray, not a key. Example: keys {2,3,4} with +1
            // move 4→5, then 3→4, then 2→3, so each new key lands where the array is already free.
            // firstRowIndex must not exceed lastRowIndex.
            for (int index : intProgression) {
                int key = layoutState.keyAt(index);
                RowLayoutState value = layoutState.valueAt(index);
                layoutState.removeAt(index);
                layoutState.put(key + offset, value);
            }
        }
    }

    private void offsetRowIndexesInViews(Predicate<Integer> rowIndexPredicate, int offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != null) {
                Object rowTag = view.getTag(R.id.frame_layout_manager_row);
                if (rowTag instanceof Integer) {
                    int rowIndex = (Integer) rowTag;
                    if (rowIndexPredicate.test(rowIndex)) {
                        view.setTag(R.id.frame_layout_manager_row, rowIndex + offset);
                    }
                }
            }
        }
    }

    private LayoutState buildLayoutState() {
        SparseArray<RowLayoutState> layoutState = new SparseArray<>();
        int rowTop = 0;
        // This walk assumes each row's children are contiguous in child order and that the first
        // child of a row marks the row's top; the index jumps by the row's frame count.
        for (int index = 0; index < getChildCount();) {
            View currentView = requireChildAt(index);
            int rowIndex = (int) currentView.getTag(R.id.frame_layout_manager_row);
            int topOffset = getDecoratedTop(currentView);
            // The stored offset is the gap between this row's top and the previous row's bottom;
            // for the first child row it is its own top. Example: row 3 at top -120 with height
            // 300, then row 4 at top 180, gives offsets -120 and 0.
            layoutState.put(rowIndex, new RowLayoutState(topOffset - rowTop));

            Row currentRow = rowList.get(rowIndex);
            rowTop = topOffset + currentRow.getMaxHeight();
            index += currentRow.getFrameCount();
        }
        return new LayoutState(layoutState);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    private static final class RowLayoutState {
        private final int topOffset;

        private RowLayoutState() {
            topOffset = 0;
        }

        private RowLayoutState(int topOffset) {
            this.topOffset = topOffset;
        }
    }

    public static final class LayoutState implements Parcelable {
        public static final Creator<LayoutState> CREATOR = new Creator<LayoutState>() {
            @Override
            public LayoutState createFromParcel(Parcel in) {
                return new LayoutState(in);
            }

            @Override
            public LayoutState[] newArray(int size) {
                return new LayoutState[size];
            }
        };

        private final SparseArray<RowLayoutState> rowLayoutState;

        /**
         * Stores, per laid out row, the top offset that needs to be applied relative to the previous row when laying
         * a sequence of rows.
         */
        public LayoutState() {
            rowLayoutState = new SparseArray<>(0);
        }

        LayoutState(SparseArray<RowLayoutState> rowLayoutState) {
            this.rowLayoutState = rowLayoutState;
        }

        LayoutState(Parcel in) {
            rowLayoutState = new SparseArray<>();
            int[] keys = in.createIntArray();
            int[] data = in.createIntArray();
            // Keys and offsets are two int arrays of equal length; anything else cannot be
            // restored.
            if (keys == null || data == null || keys.length != data.length) {
                throw new RuntimeException("bad parcel");
            }

            for (int i = 0; i < keys.length; i++) {
                RowLayoutState itemData = new RowLayoutState(data[i]);
                rowLayoutState.put(keys[i], itemData);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (rowLayoutState.size() > 0) {
                int[] keys = new int[rowLayoutState.size()];
                int[] data = new int[rowLayoutState.size()];
                for (int i = 0; i < rowLayoutState.size(); i++) {
                    keys[i] = rowLayoutState.keyAt(i);
                    data[i] = rowLayoutState.valueAt(i).topOffset;
                }

                parcel.writeIntArray(keys);
                parcel.writeIntArray(data);
            } else {
                // Empty arrays are still written so that the reader always finds two arrays of
                // matching length.
                parcel.writeIntArray(new int[0]);
                parcel.writeIntArray(new int[0]);
            }
        }
    }

    private class FramesAddedEvent {
        private final int newFramesStartIndex;
        private final int newFramesCount;
        private final int newRowsInsertionIndex;

        private FramesAddedEvent(int newFramesStartIndex, int newFramesCount, int newRowsInsertionIndex) {
            this.newFramesStartIndex = newFramesStartIndex;
            this.newFramesCount = newFramesCount;
            this.newRowsInsertionIndex = newRowsInsertionIndex;
        }

        public void handle(RecyclerView.Recycler recycler) {
            if (layoutState.rowLayoutState.size() < 0) {
                return;
            }

            // The last updated row, is the first row that is stored in the row layout state.
            int lastUsedRow = -1;
            try {
                // If keyAt(0) throws because no row state is recorded, lastUsedRow stays -1 and
                // the else branch runs.
                lastUsedRow = layoutState.rowLayoutState.keyAt(0);
            } catch (ArrayIndexOutOfBoundsException e) {
                // no row information is currently available.
            }

            // New rows are only built here when the insertion point is at or before the first
            // recorded row. Their positions are then known, and every recorded key shifts by the
            // number of new rows.
            if (lastUsedRow >= newRowsInsertionIndex && lastUsedRow > 0) {
                // there is existing row data after the insertion point, so add the new rows before it
                List<Row> newRows = new LinkedList<>();
                int remainingNewFrameCount = newFramesCount;
                int rowStartFrame = newFramesStartIndex;
                while (remainingNewFrameCount > 0) {
                    // Each new row is limited to the frames not yet placed, so new rows cover
                    // exactly the inserted frames.
                    Row row = createRow(recycler, rowStartFrame, columnWidth, remainingNewFrameCount);
                    newRows.add(row);
                    remainingNewFrameCount -= row.getFrameCount();
                    rowStartFrame = row.getLastFrame() + 1;
                }

                rowList.addAll(newRowsInsertionIndex, newRows);

                // Update the frame data for all rows after the newly inserted rows
                for (Row row : rowList.subList(newRowsInsertionIndex + newRows.size(), rowList.size())) {
                    // Rows after the inserted ones now refer to frame positions moved by the
                    // inserted count.
                    row.offsetFrameIndexes(newFramesCount);
                }

                // Offset the rows indexes, in the views, by the row state that was added
                offsetRowIndexesInViews(rowIndex -> rowIndex >= newRowsInsertionIndex, newRows.size());

                // Every recorded key shifts, walking from the last so that moved keys do not
                // collide.
                offsetRowLayoutStateIndexes(layoutState.rowLayoutState, 0, layoutState.rowLayoutState.size() - 1,
                        newRows.size());
            } else {
                // drop the layout state of the rows from the insertion point on
                for (int i = 0; i < layoutState.rowLayoutState.size(); i++) {
                    // Recorded state at or after the insertion point is dropped, so those rows are
                    // rebuilt on the next layout.
                    if (layoutState.rowLayoutState.keyAt(i) >= newRowsInsertionIndex) {
                        // trim off the end of the array from the current index
                        layoutState.rowLayoutState.removeAtRange(i, layoutState.rowLayoutState.size() - i);
                        break;
                    }
                }
            }
        }
    }
}
