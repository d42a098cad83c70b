/*
 * A BulletView drawn as a thin rounded bar. Its layout params are rewritten so that bullets share
 * a LinearLayout row equally at 3 dp high. draw then paints a rounded rectangle in the hover
 * colour when the view is selected and in the default colour otherwise. Both paints are built once
 * from the constructor colours.
 */
package com.wellarex.nypost.frames.shout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.LinearLayout
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.frame.scroll.BulletView

/**
 * There is no (Context, AttributeSet) constructor, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ShoutBulletView(context: Context,
                      defaultColor: Int,
                      hoverColor: Int) : BulletView(context, defaultColor, hoverColor) {

    private val defaultPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = defaultColor
    }

    private val selectedPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = hoverColor
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        val layoutParams = LinearLayout.LayoutParams(params).apply {
            // A width of 0 with weight 1 gives every bullet of equal weight the same share of the
            // row.
            width = 0
            height = context.dpToPx(3)
            // The margin is zero because the visible gap comes from the 10 px trimmed off in draw.
            rightMargin = 0
            weight = 1f
        }

        super.setLayoutParams(layoutParams)
    }

    override fun draw(canvas: Canvas) {
        // super.draw runs first, so the bar is painted over whatever the base view draws.
        super.draw(canvas)

        // The bar stops 10 px short of the right edge: at a width of 100 px it spans 0 to 90. The
        // 20 px corner radii are in pixels, not dp.
        canvas.drawRoundRect(0f, 0f, width.toFloat() - 10f,
                height.toFloat(), 20f, 20f,
                if (isSelected) selectedPaint else defaultPaint
        )
    }

}
