/*
 * A ViewPager that catches an IllegalArgumentException thrown by the base touch interception and
 * reports the event as not intercepted.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class NYPViewPager : ViewPager {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Returning false means the pager does not claim the gesture, so the event goes on to its
     * children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (ex: IllegalArgumentException) {
        false
    }
}
