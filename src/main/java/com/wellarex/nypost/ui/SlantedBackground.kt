/*
 * Draws a slanted, parallelogram-shaped background: a filled shape with a stroked border and an
 * optional stroked shadow outline. Each bounds change rebuilds all three paths from the bounds,
 * the angle and the widths. draw then paints them, and layers drawn later cover earlier ones. The
 * companion presets give their widths in dp.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import androidx.core.graphics.toRectF
import com.news.screens.util.extensions.dpToPx

class SlantedBackground(
        private val angle: Float = 7.9f,
        private val borderWidth: Float = 20f,
        private val shadowWidth: Float = 20f,
        private val backgroundColor: Int = Color.WHITE,
        private val borderColor: Int = Color.BLACK,
        private val shadowColor: Int = Color.TRANSPARENT,
        private val hasShadow: Boolean = false
) : Drawable() {

  /**
   * Zero when hasShadow is false, so every inset that adds it collapses; shadowPaint still strokes
   * with shadowWidth.
   */
  private val mShadowWidth: Float
    get() = if (hasShadow) shadowWidth else 0f

  /**
   * All three paths stay null until the first onBoundsChange, and draw skips null paths, so
   * nothing appears before bounds are set.
   */
  private var borderPath: Path? = null
  private var contentPath: Path? = null
  private var shadowPath: Path? = null

  private val contentPaint: Paint = Paint().apply {
    isAntiAlias = true
    color = backgroundColor
    style = Paint.Style.FILL
    strokeJoin = Paint.Join.ROUND
  }

  private val borderPaint: Paint = Paint().apply {
    isAntiAlias = true
    color = borderColor
    style = Paint.Style.STROKE
    strokeWidth = borderWidth
  }

  private val shadowPaint: Paint = Paint().apply {
    isAntiAlias = true
    color = shadowColor
    style = Paint.Style.STROKE
    strokeWidth = shadowWidth
  }

  override fun draw(canvas: Canvas) {
    // The order is shadow, then border, then the filled content on top.
    listOf(Pair(shadowPath, shadowPaint), Pair(borderPath, borderPaint), Pair(contentPath, contentPaint)).forEach {
      val (path, paint) = it

      path?.let { canvas.drawPath(it, paint) }
    }
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)

    val rectF = bounds.toRectF()

    contentPath = getContentPath(rectF, angle)
    // The border is stroked along the same outline as the content, and the fill is drawn over it,
    // so only the outer half of borderWidth shows.
    borderPath = getContentPath(rectF, angle)
    shadowPath = if (hasShadow) getShadowPath(rectF, angle) else null

  }

  /**
   * Horizontal shift between the top and bottom edges, found as tan(angle) times height. With
   * height 100, angle 7.9 gives about 13.9 px and angle 6 about 10.5.
   */
  private fun getContentOffset(angle: Float, bounds: RectF): Float {
    val angleToRadians = Math.toRadians(angle.toDouble())
    return (Math.tan(angleToRadians) * bounds.height()).toFloat()
  }

  override fun setAlpha(alpha: Int) = Unit
  override fun setColorFilter(colorFilter: ColorFilter?) = Unit
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  /**
   * This closed seven-point outline is only stroked, never filled. Its bottom edge sits
   * borderWidth * 2/3 lower than the content's bottom edge.
   */
  private fun getShadowPath(bounds: RectF, angle: Float): Path {
    return Path().applyAndClose {
      moveTo(bounds.left + borderWidth + mShadowWidth / 2, bounds.bottom - mShadowWidth - borderWidth / 3)

      lineTo(bounds.right - getContentOffset(angle, bounds) - borderWidth - mShadowWidth / 2, bounds.bottom - mShadowWidth - borderWidth / 3)

      lineTo(bounds.right - getContentOffset(angle, bounds) - mShadowWidth - (borderWidth / 6), bounds.bottom - mShadowWidth - borderWidth * 2 / 3)

      lineTo(bounds.right - borderWidth - mShadowWidth, bounds.top +borderWidth + mShadowWidth)

      lineTo(bounds.right / 2, bounds.top +(borderWidth / 2) + mShadowWidth/2)

      lineTo(getContentOffset(angle, bounds) +  (mShadowWidth*2) - borderWidth / 4, bounds.top +(borderWidth/2) + mShadowWidth/2)

      lineTo(getContentOffset(angle, bounds) +  borderWidth + (mShadowWidth*3/5), bounds.top +borderWidth + mShadowWidth/4)
    }
  }

  /**
   * The corners run bottom-left, bottom-right, top-right, top-left. The bottom-right corner is
   * pulled left by the offset and the top-left corner pushed right by it, so the shape leans
   * right. The left and bottom sides are also inset by mShadowWidth.
   */
  private fun getContentPath(bounds: RectF, angle: Float): Path {
    return Path().applyAndClose {
      moveTo(bounds.left + borderWidth + mShadowWidth, bounds.bottom - borderWidth - mShadowWidth)

      lineTo(bounds.right - getContentOffset(angle, bounds) - borderWidth, bounds.bottom - borderWidth - mShadowWidth)

      lineTo(bounds.right - borderWidth, bounds.top + borderWidth)

      lineTo(getContentOffset(angle, bounds) + borderWidth + mShadowWidth, bounds.top + borderWidth)
    }
  }

  companion object {
    fun getRundownBackground(context: Context, @ColorInt backgroundColor: Int, @ColorInt borderColor: Int, @ColorInt shadowColor: Int): SlantedBackground {
      return SlantedBackground(
              6f,
              context.dpToPx(3).toFloat(),
              context.dpToPx(5).toFloat(),
              backgroundColor,
              borderColor,
              shadowColor,
              true)
    }

    /**
     * When borderColor is null it falls back to backgroundColor, so the border merges into the
     * fill.
     */
    fun getExclusiveBackground(context: Context, @ColorInt backgroundColor: Int, @ColorInt borderColor: Int?): SlantedBackground {
      return SlantedBackground(
              angle = 10f,
              borderWidth = context.dpToPx(2).toFloat(),
              backgroundColor = backgroundColor,
              borderColor = borderColor ?: backgroundColor
      )
    }
  }
}

/** Draws the path that [block] describes and closes it. */
private inline fun Path.applyAndClose(block: Path.() -> Unit): Path = apply {
  block()
  // close() joins the last point back to the first, so each builder lists a corner only once.
  close()
}
