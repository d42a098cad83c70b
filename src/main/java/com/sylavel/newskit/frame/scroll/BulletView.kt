package com.sylavel.newskit.frame.scroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * A round page indicator of the scrolling gallery: drawn in the current page colour while
 * selected, in the other pages' colour otherwise.
 */
open class BulletView(
    context: Context,
    var otherPageIndicatorColor: Int,
    var currentPageIndicatorColor: Int
) : View(context) {

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = if (isSelected) currentPageIndicatorColor else otherPageIndicatorColor
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
