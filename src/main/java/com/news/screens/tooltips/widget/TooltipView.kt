package com.news.screens.tooltips.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The base widget for looking at a Tooltip and interacting with one
 */
abstract class TooltipView : LinearLayout {

    /**
     * These match the View constructors used from code and from XML inflation with attributes.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Injected dependencies
     */
    abstract class Injected
}
