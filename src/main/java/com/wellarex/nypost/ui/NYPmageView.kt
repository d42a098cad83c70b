/*
 * An NCImageView whose custom scaling is turned off. Both scale-type hooks are empty overrides,
 * and hasDimensions always returns false.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.news.screens.ui.NCImageView

class NYPmageView(context: Context, attrs: AttributeSet) : NCImageView(context, attrs) {
    override fun configureScaleType(actualImageWidth: Int, actualImageHeight: Int, viewWidth: Int, viewHeight: Int, drawable: Drawable) {}

    override fun setCustomScaleType(cropMode: NCImageView.CustomCropMode, viewWidth: Int, viewHeight: Int) {}

    /**
     * Always false, whatever size the view or image has.
     */
    override fun hasDimensions(): Boolean = false
}
