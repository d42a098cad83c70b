/*
 * Holds a Paint and an Indicator, both set by the constructor and left package-visible for
 * subclasses.
 */
package com.rd.draw.drawer.type;

import android.graphics.Paint;

import com.rd.draw.data.Indicator;

abstract class BaseDrawer {

    Paint paint;

    Indicator indicator;

    BaseDrawer(Paint paint, Indicator indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }

}
