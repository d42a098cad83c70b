package com.news.screens.ui.misc

import android.app.Dialog
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

/**
 * A DialogFragment which draws an overlay around a specified 'focusArea' using a Xfermode.
 * The focus touch listener will be triggered *only if* the action occurs within the focus area.
 * Any action outside of the focus area will dismiss the [FocusOverlayFragment].
 */
class FocusOverlayFragment : DialogFragment() {

    /** Callback for 'touch' events occurring within the bounds of the focus area. */
    var focusTouchListener: (MotionEvent) -> Boolean = { false }

    /**
     * No stored area gives an empty Rect, which contains no point, so every touch dismisses the
     * overlay.
     */
    var focusArea: Rect
        get() = arguments?.get("focusArea") as? Rect? ?: Rect()
        set(value) {
            arguments = (arguments ?: Bundle()).apply { putParcelable("focusArea", value) }
        }

    /** Color of overlay. Use alpha channel for translucency. */
    var overlayColor
        get() = arguments?.getInt("overlayColor")?.takeIf { it != 0 } ?: DEFAULT_OVERLAY_COLOR
        set(value) {
            // On read, zero is treated as unset, so fully transparent black falls back to
            // DEFAULT_OVERLAY_COLOR.
            arguments = (arguments ?: Bundle()).apply { putInt("overlayColor", value) }
        }

    /**
     * Creates a [Dialog] which fills the entire screen and stacks a 'target view' containing the overlay
     * [Drawable] on top.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val targetView = View(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The cutout uses focusArea as read here, while the touch listener reads it again
                // on every event.
                background = MaskedColorDrawable(overlayColor, RectF(focusArea))
                setOnTouchListener(targetViewTouchListener)
            }
            setContentView(targetView)
            // A transparent background and no dim mean only the overlay drawable darkens the
            // screen.
            window?.let {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setDimAmount(0f) // don't dim the background
            }
        }
    }

    /**
     * Forwards touches onto the [focusTouchListener], offset to the focus area's origin, if they fall within
     * the focus area. Otherwise, this fragment is dismissed.
     */
    private val targetViewTouchListener = View.OnTouchListener { _, event ->
        if (focusArea.contains(event.x.toInt(), event.y.toInt())) {
            // The event is moved into focus-area coordinates. For example, with the area at
            // (100,200), a touch at (150,260) becomes (50,60).
            event.offsetLocation(-focusArea.left.toFloat(), -focusArea.top.toFloat())
            focusTouchListener(event)
        } else {
            // This allows state loss, so a touch after state is saved does not throw.
            dismissAllowingStateLoss()
            // The outside touch is consumed.
            true
        }
    }

    /**
     * A colored [Drawable] which cuts a specified mask rectangle out of itself.
     */
    class MaskedColorDrawable(private var color: Int, private val maskRect: RectF?) : Drawable() {
        private val maskPaint = Paint().apply {
            // DST_OUT clears what is already drawn wherever the mask is painted, leaving a
            // transparent hole.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }

        override fun draw(canvas: Canvas) {
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color))
            maskRect?.let {
                canvas.drawRect(it.left, it.top, it.right, it.bottom, maskPaint)
            }
        }

        override fun setAlpha(alpha: Int) {
            this.color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        }

        override fun getAlpha(): Int = Color.alpha(color)

        /**
         * The opacity is UNKNOWN because the result mixes translucent and transparent areas.
         */
        override fun getOpacity(): Int = PixelFormat.UNKNOWN

        override fun setColorFilter(colorFilter: ColorFilter?) {}
    }

    companion object {
        /**
         * The alpha is 0x7f (127 of 255), so the overlay is about half-opaque black.
         */
        private val DEFAULT_OVERLAY_COLOR = Color.argb(0x7f, 0x00, 0x00, 0x00)
    }
}
