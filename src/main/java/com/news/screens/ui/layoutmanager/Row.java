/*
 * Tracks the frames placed in one row of a column grid, keyed by frame index, together with the
 * height each column has filled so far. setFrameRect adds a frame and raises the heights of its
 * columns and the row's maximum. getAvailableSpots then turns the gap between each column's height
 * and that maximum into candidate rectangles. levelBottomViews stretches the lowest frame in each
 * occupied column down to the row's bottom, changing the same Rect objects that the frame map
 * holds.
 */
package com.news.screens.ui.layoutmanager;

import android.graphics.Rect;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class Row {
    /**
     * Sorted by ascending frame index, so the first key is the lowest index and the last key is
     * the highest.
     */
    private final Map<Integer, FrameData> frameDataMap = new TreeMap<>(Integer::compare);
    /**
     * Column index to the bottom of the lowest frame covering that column; a missing column counts
     * as height 0.
     */
    private final HashMap<Integer, Integer> heightsMap = new HashMap<>();
    /**
     * Column index to the Rect with the greatest bottom in that column. These are the same objects
     * stored in frameDataMap.
     */
    private final SparseArray<Rect> lastRecsInColumns = new SparseArray<>();
    private int columnsCount;
    private int columnWidth;
    private int maxHeight = 0;

    Row(int columnsCount, int columnWidth) {
        this.columnsCount = columnsCount;
        this.columnWidth = columnWidth;
    }

    /**
     * Only affects spaces computed later; Rects already stored keep their coordinates.
     */
    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    public static class FrameData {
        private final Rect rect;
        private final int columnStart;

        public FrameData(Rect rect, int columnStart) {
            this.rect = rect;
            this.columnStart = columnStart;
        }

        public Rect getRect() {
            return rect;
        }
    }

    static class AvailableSpot {

        int startColumn;
        int columnSpan;
        Rect availableRect;

        private AvailableSpot(int startColumn, int columnSpan, Rect availableRect) {
            this.startColumn = startColumn;
            this.columnSpan = columnSpan;
            this.availableRect = availableRect;
        }
    }

    /**
     * A repeated frameIndex replaces the stored FrameData, but column heights are still raised by
     * the new Rect.
     */
    void setFrameRect(Rect frameRect, int frameIndex, int startColumn, int columnSpan) {
        frameDataMap.put(frameIndex, new FrameData(frameRect, startColumn));
        setNewColumnHeights(frameRect, startColumn, columnSpan);

        if (frameRect.bottom > maxHeight) {
            maxHeight = frameRect.bottom;
        }
    }

    int getMaxHeight() {
        return maxHeight;
    }

    Map<Integer, FrameData> getFrameDataMap() {
        return frameDataMap;
    }

    int getFrameCount() {
        return frameDataMap.size();
    }

    int getFirstFrame() {
        if (frameDataMap.isEmpty()) {
            throw new IllegalStateException("Row is empty");
        }
        Iterator<Integer> iterator = frameDataMap.keySet().iterator();
        return iterator.next();
    }

    /**
     * Walks every key because the Map type exposes no last-key lookup; the TreeMap ordering makes
     * the final key the highest index.
     */
    int getLastFrame() {
        if (frameDataMap.isEmpty()) {
            throw new IllegalStateException("Row is empty");
        }
        int last = 0;
        Iterator<Integer> iterator = frameDataMap.keySet().iterator();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    /**
     * The entries are copied before the keys are shifted. Rewriting in place could clobber an
     * entry: with keys 3 and 4 and offset 1, key 3 moving to 4 would overwrite frame 4 before that
     * frame was moved.
     */
    void offsetFrameIndexes(int offset) {
        Map<Integer, FrameData> oldMap = new HashMap<>(frameDataMap);
        frameDataMap.clear();
        for (Map.Entry<Integer, FrameData> entry : oldMap.entrySet()) {
            frameDataMap.put((entry.getKey() + offset), entry.getValue());
        }
    }

    /**
     * For each column with free space, adds a one-column spot, then wider spots extending right
     * until the first full column. A wider spot's top is the highest filled height in its span.
     * Example: width 100, heights {0:200, 1:100, 2:300}, max 300 gives (100,100,200,300), then
     * (0,200,100,300) and (0,200,200,300).
     */
    List getAvailableSpots() {
        List<AvailableSpot> availableSpots = new ArrayList<>();
        for (int columnIndex = 0; columnIndex < columnsCount; columnIndex++) {
            Rect availableSpace = getColumnAvailableSpace(columnIndex);
            if (availableSpace == null) {
                continue;
            }
            availableSpots.add(new AvailableSpot(columnIndex, 1, availableSpace));
            for (int nextColumnIndex = columnIndex + 1; nextColumnIndex < columnsCount; nextColumnIndex++) {
                Rect nextAvailableSpace = getColumnAvailableSpace(nextColumnIndex);
                if (nextAvailableSpace == null) {
                    break;
                }
                int top = getMaxHeightInRange(columnIndex, nextColumnIndex - columnIndex + 1);
                Rect combinedAvailableSpace = new Rect(availableSpace.left, top, nextAvailableSpace.right, availableSpace.bottom);
                availableSpots.add(new AvailableSpot(columnIndex, nextColumnIndex - columnIndex + 1, combinedAvailableSpace));
            }
        }
        // Orders spots by top, then by start column. Collections.sort is stable, so spots that tie
        // keep their insertion order, narrower first.
        Collections.sort(availableSpots,
                (spot1, spot2) -> {
                    Rect rect1 = spot1.availableRect;
                    Rect rect2 = spot2.availableRect;
                    int compareResult = rect1.top - rect2.top;
                    if (compareResult == 0) {
                        compareResult = spot1.startColumn - spot2.startColumn;
                    }
                    return compareResult;
                });
        return availableSpots;
    }

    /**
     * Because these Rects are shared with frameDataMap, stretching them also lengthens the frames
     * reported to callers.
     */
    void levelBottomViews() {
        for (int i = 0; i < lastRecsInColumns.size(); i++) {
            int key = lastRecsInColumns.keyAt(i);
            Rect rect = lastRecsInColumns.get(key);
            rect.bottom = maxHeight;
        }
    }

    /**
     * Returns the strip from the column's height down to the row's maximum, or null when the
     * column already reaches the maximum. Example: column 2 with width 100 spans x 200 to 300.
     */
    private Rect getColumnAvailableSpace(int column) {
        int maxColumnHeight = (heightsMap.get(column) != null) ? heightsMap.get(column) : 0;
        if (maxColumnHeight < maxHeight) {
            return new Rect(column * columnWidth, maxColumnHeight, (column * columnWidth) + columnWidth, maxHeight);
        } else {
            return null;
        }
    }

    private void setNewColumnHeights(Rect newColumnsHeight, int columnStart, int columnSpan) {
        for (int column = columnStart; column < columnStart + columnSpan; column++) {
            int oldHeight = (heightsMap.get(column) != null) ? heightsMap.get(column) : 0;
            int maxColumnHeight = Math.max(newColumnsHeight.bottom, oldHeight);
            heightsMap.put(column, maxColumnHeight);
            updateLastFrameInColumn(newColumnsHeight, column);
        }
    }

    /**
     * When the new Rect reaches lower, it becomes the column's last Rect.
     */
    private void updateLastFrameInColumn(Rect rect, int column) {
        Rect previousRect = lastRecsInColumns.get(column);
        if (previousRect != null) {
            if (rect.bottom > previousRect.bottom) {
                lastRecsInColumns.put(column, rect);
                // If a vertical gap separates the two Rects, the previous Rect's bottom is
                // stretched to the new Rect's top. Example: previous (0,0,100,80) and new
                // (0,120,100,200) give a previous bottom of 120. Rects that touch or overlap are
                // left alone.
                if (!Rect.intersects(rect, previousRect) && rect.top > previousRect.bottom) {
                    previousRect.bottom = rect.top;
                }
            }

        } else {
            lastRecsInColumns.put(column, rect);
        }

    }

    /**
     * Returns the deepest filled height across the span, or 0 when none of its columns hold a
     * frame.
     */
    int getMaxHeightInRange(int startColumn, int columnSpan) {
        int maxHeight = 0;
        for (int column = startColumn; column < startColumn + columnSpan; column++) {
            int maxColumnHeight = (heightsMap.get(column) != null) ? heightsMap.get(column) : 0;
            if (maxColumnHeight > maxHeight) {
                maxHeight = maxColumnHeight;
            }
        }
        return maxHeight;
    }

    @Override
    public String toString() {
        return "Row{" +
                "firstFrame=" + getFirstFrame() +
                ", lastFrame=" + getLastFrame() +
                ", maxHeight=" + maxHeight +
                ", columnsCount=" + columnsCount +
                '}';
    }
}
