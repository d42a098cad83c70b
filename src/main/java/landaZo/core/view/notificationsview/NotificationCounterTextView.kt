/*
 * Draws a notification counter as a filled rounded rectangle with a border, then lets the TextView
 * draw the text on top. onSizeChanged records the size and sets the corner radius to half the
 * width. When there is no text, it makes the drawn height equal to the width, so the shape is a
 * circle. onDraw then paints the fill, the border and the text, in that order.
 */
package landaZo.core.view.notificationsview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import landaZo.core.R

/**
 * Styled TextView representing a counter for the notifications component.
 * It is drawn as a filled rounded rectangle with a border.
 *
 * When the text is empty, the height is taken from the width, so the counter is drawn as a circle.
 */
internal class NotificationCounterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokePaint = Paint()

    private val fillPaint = Paint()

    private val borderWidth: Float =
        context.resources.getDimensionPixelOffset(R.dimen.landazo_core_notification_counter_border)
            .toFloat()
    private val borderColor by lazy {
        ContextCompat.getColor(context, R.color.landazo_core_g1)
    }

    private var viewWidth = 0f
    private var viewHeight = 0f

    private var cornerRadius = 0f

    private val rect = RectF(0f, 0f, 0f, 0f)

    init {
        gravity = Gravity.CENTER

        strokePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = this@NotificationCounterTextView.borderWidth
            isAntiAlias = true
            flags = Paint.ANTI_ALIAS_FLAG
            color = this@NotificationCounterTextView.borderColor
        }
        fillPaint.apply {
            style = Paint.Style.FILL
            flags = Paint.ANTI_ALIAS_FLAG
            isAntiAlias = true
            color =
                ContextCompat.getColor(context, R.color.landazo_core_dm_g4)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Only right and bottom are updated, and left and top stay 0, so the shape always starts
        // at the view's top-left corner.
        rect.apply {
            right = viewWidth
            bottom = viewHeight
        }

        canvas.apply {
            drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
            drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
        }

        // Called last so the text is drawn over the fill and the border.
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.viewWidth = w.toFloat()
        this.cornerRadius = this.viewWidth / 2
        // Example: a view 40px wide with empty text gets a 40x40 rect with radius 20, which is a
        // circle. viewHeight is only recomputed here, so it reflects the text as it was at the
        // last size change.
        viewHeight = if (text.isNullOrEmpty()) {
            width
        } else {
            height
        }.toFloat()
    }

    /**
     * Changes only the border color and keeps the fill color. Super is not called, so the view's
     * own background stays unchanged.
     */
    override fun setBackgroundColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }
}
