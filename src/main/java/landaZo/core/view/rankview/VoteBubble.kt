/*
 * Draws a burst centered in the view. start() sets up three paints from color, resets the shape
 * state and runs a ValueAnimator whose ticks go to update(), which sets radii and ray offsets and
 * invalidates so draw() renders them. In the first half a filled circle grows; in the second it
 * turns into a ring that widens as its stroke thins, with five rays moving outward. color and
 * duration are read only in start(), so set them before calling it.
 */
package landaZo.core.view.rankview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

internal class VoteBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private val paintCircle = Paint()
    private val paintRing = Paint()
    private val paintSector = Paint()

    /**
     * Radii and ray endpoints are pixel distances from the view center; a value of zero means that
     * shape is not drawn.
     */
    private var radiusCircle = 0f
    private var radiusRing = 0f
    private var sectorXStart = 0f
    private var sectorXEnd = 0f
    private var animator: ValueAnimator? = null

    var color: Int = Color.WHITE
    var duration: Long =
        context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val cx = width / 2f
        val cy = height / 2f

        if (radiusCircle > 0)
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), radiusCircle, paintCircle)

        if (radiusRing > 0)
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), radiusRing, paintRing)

        // Five 72-degree rotations make a full turn, so the canvas ends in the orientation it
        // started with.
        if (sectorXEnd > 0) {
            val xs = cx + sectorXStart
            val xe = cx + sectorXEnd
            // Five rays spaced evenly around the center
            for (i in 1..5) {
                canvas.drawLine(xs, cy.toFloat(), xe, cy.toFloat(), paintSector)
                canvas.rotate(72f, cx.toFloat(), cy.toFloat())
            }
        }
    }

    fun start() {
        val maxSize = measuredWidth * 0.7f
        paintCircle.apply {
            color = this@VoteBubble.color
            style = Paint.Style.FILL
        }
        paintRing.apply {
            color = this@VoteBubble.color
            style = Paint.Style.STROKE
            strokeWidth = 1f
        }
        paintSector.apply {
            color = this@VoteBubble.color
            style = Paint.Style.STROKE
            strokeWidth = maxSize * 0.05f
        }
        // Cancelling first stops an earlier run's listener from writing these fields, and
        // resetting makes a restart begin from nothing.
        animator?.cancel()
        radiusCircle = 0f
        radiusRing = 0f
        sectorXStart = 0f
        sectorXEnd = 0f
        animator = ValueAnimator.ofFloat(0f, maxSize).apply {
            addUpdateListener {
                update(it.animatedValue as Float, it.animatedFraction)
            }
            duration = this@VoteBubble.duration
            start()
        }
    }

    private fun update(value: Float, progress: Float) {
        if (progress <= 0.5f) {
            radiusCircle = value
        } else {
            radiusCircle = 0f
            // For example, value 50 at progress 0.75 gives a ring radius of 37.5, a stroke of 25
            // and rays from 18.75 to 43.75 px; at progress 1 the ring radius and stroke are zero.
            radiusRing = if (progress < 1f) value * progress else 0f
            paintRing.strokeWidth = (1f - progress) * 2f * value
            sectorXStart = (progress - 0.5f) * 1.5f * value
            sectorXEnd = value * (1.25f - progress * 0.5f)
        }
        invalidate()
    }

}
