/*
 * Draws an animatable burst shape: a filled ring whose outer and inner edges are set by progress
 * values, plus short lines radiating outward at fixed angles. The three companion properties let
 * an animator set each progress value and schedule a redraw. Each frame is painted into an
 * offscreen bitmap created in onSizeChanged, where a clearing paint punches the inner hole, and
 * that bitmap is then copied onto the view's canvas. Radii are progress fractions of half the view
 * width, so a progress of 1 reaches the view's horizontal edge.
 */
package landaZo.core.view.rankview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.Property
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

class CircleView : View {

    companion object {
        /**
         * Each setter stores the value and calls postInvalidate, which may be called from any
         * thread, so the view redraws on a coming frame.
         */
        val innerCircleRadiusProperty = object : Property<CircleView, Float>(Float::class.javaPrimitiveType,
                "innerCircleRadiusProgress") {
            override fun get(view: CircleView) = view.innerCircleRadiusProgress

            override fun set(view: CircleView, value: Float) {
                view.innerCircleRadiusProgress = value
                view.postInvalidate()
            }
        }

        val outerCircleRadiusProperty = object : Property<CircleView, Float>(Float::class.javaPrimitiveType, "outerCircleRadiusProgress") {
            override fun get(view: CircleView) = view.outerCircleRadiusProgress

            override fun set(view: CircleView, value: Float) {
                view.outerCircleRadiusProgress = value
                view.postInvalidate()
            }
        }

        val sectorRadiusProperty = object : Property<CircleView, Float>(Float::class.javaPrimitiveType, "sectorRadiusProgress") {
            override fun get(view: CircleView) = view.sectorRadiusProgress

            override fun set(view: CircleView, value: Float) {
                view.sectorRadiusProgress = value
                view.postInvalidate()
            }
        }
    }

    private val fillPaint = Paint()
    private val linePaint = Paint()
    private val clearPaint = Paint()
    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null

    /**
     * Fraction of halfWidth; for a 200-pixel-wide view, 0.5 gives an outer radius of 50 pixels.
     */
    internal var outerCircleRadiusProgress: Float = 0.toFloat()

    internal var innerCircleRadiusProgress: Float = 0.toFloat()
    /**
     * Lines run from the inner radius out to this radius, so when both progress values are equal
     * the lines have zero length.
     */
    internal var sectorRadiusProgress: Float = 0.toFloat()

    private var requestedWidth: Int = 0
    private var requestedHeight: Int = 0

    /**
     * Set from the laid-out width in onSizeChanged and used as the scale for all three progress
     * values.
     */
    private var halfWidth: Int = 0

    // Angles in radians of the sector lines drawn around the circle
    private val angles = listOf(5.23, 4.19, 0.52, 1.57, 2.62)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        fillPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        clearPaint.apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            isAntiAlias = true
        }

        linePaint.apply {
            style = Paint.Style.FILL
            strokeWidth = 4f
        }
    }

    /**
     * The stored size replaces the measured size in onMeasure only when both values are nonzero.
     */
    fun setSize(width: Int, height: Int) {
        this.requestedWidth = width
        this.requestedHeight = height
        invalidate()
    }

    override fun onDraw(cnv: Canvas) {
        super.onDraw(cnv)

        val cX = (width / 2).toFloat()
        val cY = (height / 2).toFloat()

        // Draw into the offscreen bitmap so the clear paint cuts the inner circle out of the filled one
        canvas?.drawColor(0xffffff, PorterDuff.Mode.CLEAR)
        canvas?.drawCircle(cX, cY, outerCircleRadiusProgress * halfWidth, fillPaint)
        // The clear paint erases pixels already drawn, turning the filled disc into a ring; the
        // extra pixel keeps a one-pixel hole even when inner progress is 0.
        canvas?.drawCircle(cX, cY, innerCircleRadiusProgress * halfWidth + 1, clearPaint)

        val innerRadius = innerCircleRadiusProgress * halfWidth
        val sectorRadius = sectorRadiusProgress * halfWidth

        // Lines are drawn after the hole is cut, so they stay visible inside it; for angle 1.57
        // with sectorRadius 50, cos is near 0 and sin near 1, so the line ends about 50 pixels
        // below cY because y grows downward.
        for (angle in angles) {
            canvas?.drawLine((innerRadius * cos(angle)).toFloat() + cX,
                    (innerRadius * sin(angle)).toFloat() + cY,
                    (sectorRadius * cos(angle)).toFloat() + cX,
                    (sectorRadius * sin(angle)).toFloat() + cY, linePaint)
        }
        cnv.drawBitmap(bitmap!!, 0.toFloat(), 0.toFloat(), null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Zero in either field means no size was requested, so the measurement made by super
        // stands.
        if (this.requestedWidth != 0 && this.requestedHeight != 0)
            setMeasuredDimension(this.requestedWidth, this.requestedHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        halfWidth = w / 2

        // The bitmap is width by width, so its height follows the width rather than h; it is
        // recreated on every size change.
        bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap!!)
    }

    fun setCircleColor(color: Int) {
        fillPaint.color = color
        linePaint.color = color
        invalidate()
    }
}
