package com.news.screens.tooltips.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A container view that holds a tooltip
 */
open class TooltipContainerView(
    context: Context?, attrs: AttributeSet?
) : RelativeLayout(context, attrs)
