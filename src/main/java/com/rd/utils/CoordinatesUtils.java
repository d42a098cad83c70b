/*
 * Computes where each indicator item sits and turns a swipe into an index and an offset.
 * getCoordinate chooses X or Y by the indicator's orientation. For either axis the result is a
 * base value read from the indicator, plus getItemOffset along the row of items or getDrawSize
 * across it. getIndexAndOffset mirrors the index for RTL, clamps it, may write a new selected
 * position back into the indicator, and returns the index with an offset kept in 0..1.
 */
package com.rd.utils;

import android.util.Pair;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

public abstract class CoordinatesUtils {

    public static int getCoordinate(Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }

        if (indicator.f() == Orientation.HORIZONTAL) {
            return getXCoordinate(indicator, position);
        } else {
            return getYCoordinate(indicator, position);
        }
    }

    /**
     * Each item adds radius plus half the stroke to reach it, then radius, padding and half the
     * stroke to pass it. Example: radius 6, stroke 2 and padding 4 place item 0 at 7 and item 1 at
     * 25.
     */
    private static int getItemOffset(Indicator indicator, int position) {
        int count = indicator.c();
        int radius = indicator.l();
        int stroke = indicator.r();
        int padding = indicator.g();

        int coordinate = 0;
        int startPosition = 0;
        int endPosition = count - 1;

        for (int i = startPosition; i <= endPosition; i++) {
            coordinate += radius + (stroke / 2);
            if (position == i) {
                return coordinate;
            }
            coordinate += radius + padding + (stroke / 2);
        }

        // Reached only for a position outside 0..count-1, where DROP adds one diameter.
        if (indicator.b() == AnimationType.DROP) {
            coordinate += radius * 2;
        }
        return coordinate;
    }

    public static Pair getIndexAndOffset(Indicator indicator, int index, float offset, boolean isRtl) {
        int count = indicator.c();
        int selectedPosition = indicator.p();

        if (isRtl) {
            index = (count - 1) - index;
        }

        if (index < 0) {
            index = 0;
        } else {
            if (index > count - 1) {
                index = count - 1;
            }
        }

        // When the index is above the selected position, or too far below it, the selection jumps
        // to the index and is stored back through T.
        boolean isLeftSwipeToMedium = (index > selectedPosition);
        boolean isRightSwipeToMedium = isRtl ? (index - 1) < selectedPosition : (index + 1) < selectedPosition;

        if (isLeftSwipeToMedium || isRightSwipeToMedium) {
            selectedPosition = index;
            indicator.T(selectedPosition);
        }

        boolean isLeftDrag = (selectedPosition == index);

        boolean isDragging = offset != 0;

        // Dragging away from the selected item targets its neighbour; in every other case the
        // offset is flipped to 1 - offset.
        if (isLeftDrag && isDragging) {
            if (isRtl) {
                index--;
            } else {
                index++;
            }

        } else {
            offset = 1 - offset;
        }

        if (offset > 1) {
            offset = 1;

        } else if (offset < 0) {
            offset = 0;
        }

        return new Pair(index, offset);
    }

    private static int getDrawSize(Indicator indicator) {
        int radius = indicator.l();
        if (indicator.b() == AnimationType.DROP) {
            return radius * 3;
        } else {
            return radius;
        }
    }

    public static int getXCoordinate(Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }

        int coordinate = 0;
        coordinate += indicator.i();

        if (indicator.f() == Orientation.HORIZONTAL) {
            coordinate += getItemOffset(indicator, position);
        } else {
            coordinate += getDrawSize(indicator);
        }

        return coordinate;
    }

    public static int getYCoordinate(Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }

        int coordinate = 0;
        coordinate += indicator.k();

        if (indicator.f() == Orientation.HORIZONTAL) {
            coordinate += getDrawSize(indicator);
        } else {
            coordinate += getItemOffset(indicator, position);
        }

        return coordinate;
    }
}
