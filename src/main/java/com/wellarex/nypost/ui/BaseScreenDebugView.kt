/*
 * Builds an on-screen debug panel that lists key/value pairs for a screen and is shown only when a
 * stored preference flag is true. Implementers supply the root view and the map of values.
 * addDebugView first removes any panel already attached under the shared id, then finds
 * screen_content and, inside it, view_group. It then attaches a vertical panel anchored to the
 * bottom-end corner with one text line per non-null value. The panel's width is capped at 250dp
 * when it is measured.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.frames.params.toDpToPx

interface BaseScreenDebugView {
    val baseScreenView: ViewGroup
    val debugViewInfoMap: Map<String, String?>

    /**
     * The panel is looked up by id on every access, so this returns whichever panel is attached
     * now, or null when none is.
     */
    private val screenDebugView: View?
        get() = baseScreenView.findViewById(R.id.base_screen_debug_view)

    private val mContext: Context
        get() = baseScreenView.context

    fun addDebugView() {
        // Removing first stops repeated calls from stacking panels, because each new panel reuses
        // the same id.
        removeDebugView()
        val screenContent: ViewGroup? =
            baseScreenView.findViewById(com.sylavel.newskit.R.id.screen_content)
        val viewGroup: ViewGroup? =
            screenContent?.findViewById(com.sylavel.newskit.R.id.view_group)

        viewGroup?.run {

            // The flag defaults to false, so no panel is added unless the preference was
            // explicitly set to true.
            val debugViewContainer = if (Prefs.getBoolean(BASE_SCREEN_DEBUG_VIEW_ENABLED,false)) {
                viewGroup
            } else null

            debugViewContainer?.run {
                val linearLayout =
                    BoundedWidthLayout(mContext).apply {
                        id = R.id.base_screen_debug_view
                        orientation = LinearLayout.VERTICAL
                        val layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // END or BOTTOM places the panel in the lower trailing corner, but only
                        // when the parent honours FrameLayout gravity.
                        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
                        setPadding(
                            context.toDpToPx(8f).toInt(),
                            context.toDpToPx(8f).toInt(),
                            context.toDpToPx(8f).toInt(),
                            context.toDpToPx(8f).toInt()
                        )
                        setLayoutParams(layoutParams)
                        // The ARGB literal is a Long outside Int range, and toInt keeps its 32-bit
                        // pattern, so the alpha byte survives.
                        setBackgroundColor(0xD94C4C4C.toInt())
                    }
                // Lines follow the map's iteration order, and addCustomText drops entries whose
                // value is null.
                debugViewInfoMap.forEach { (key, value) ->
                    addCustomText(linearLayout,key,value)
                }

                addView(linearLayout)
            }

        }
    }

    private fun removeDebugView() {
        // removeView needs the parent ViewGroup; when the panel is detached, its parent is null
        // and nothing happens.
        screenDebugView?.parent?.run {
            (this as? ViewGroup)?.removeView(screenDebugView)
        }
    }

    /**
     * Each line reads "key= value", so key "screen" with value "home" becomes "screen= home".
     */
    private fun addCustomText(container: ViewGroup, boldText: String, regularText: String?) {
        regularText?.run {
            val textView = TextView(container.context).apply {
                setTextColor(0xFF20A400.toInt())
                text = "$boldText= $this"
            }
            container.addView(textView)
        }
    }

    private class BoundedWidthLayout : LinearLayout {
        private val mBoundedWidth: Int
            get() = context.toDpToPx(250f).toInt()

        internal constructor(context: Context) : super(context)

        /**
         * After normal measuring, only the width is clamped. At density 2 the cap is 500px, so a
         * 700px measurement becomes 500px while the measured height is kept.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            if (this.measuredWidth > mBoundedWidth) {
                setMeasuredDimension(mBoundedWidth, this.measuredHeight)
            }
        }

    }

    companion object {
        const val BASE_SCREEN_DEBUG_VIEW_ENABLED = "BASE_SCREEN_DEBUG_VIEW_ENABLED"
    }
}
