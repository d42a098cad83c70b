/*
 * A custom view that draws a filled outer circle and a smaller filled inner circle, centred in its
 * bounds. The geometry is recomputed in onSizeChanged, and onDraw paints the outer circle, then
 * the inner one over it. The inner color is fixed at construction; only the outer color can change
 * later.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import kotlin.math.min
import landaZo.core.R

/**
 * Draws two concentric filled circles marking a user as online.
 */
internal class UserOnlineIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var innerRadius: Float = 0f
    private var outerRadius: Float = 0f
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private val innerColor: Int = ContextCompat.getColor(context, R.color.landazo_core_g3)
    private var outerColor: Int = ContextCompat.getColor(context, R.color.landazo_core_g1)

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = width / 2.0f
        centerY = height / 2.0f
        // The shorter side bounds the radius so the circle fits. For example, a 40x30 view gives
        // an outer radius of 15 and an inner radius of 0.6 × 15 = 9.
        outerRadius = min(w, h) / 2.0f
        innerRadius = 0.6f * outerRadius
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()

        // The outer circle is drawn first so the inner one covers its centre, leaving only a ring
        // of outerColor visible.
        paint.color = outerColor
        canvas.drawCircle(centerX, centerY, outerRadius, paint)

        paint.color = innerColor
        canvas.drawCircle(centerX, centerY, innerRadius, paint)
        canvas.restore()
    }

    /**
     * invalidate schedules a redraw so the new outer color appears on the next onDraw.
     */
    fun setOuterStrokeColor(@ColorInt outerColor: Int) {
        this.outerColor = outerColor
        invalidate()
    }

    companion object
}
