/*
 * Shows an SFWebViewWidget that fills a ConstraintLayout and forwards organic-link clicks to an
 * optional callback. The view registers itself as the widget's click listener and scroll listener.
 * The widget is built from the passed SFWidgetConfig inside a coroutine on the main dispatcher. It
 * is attached as a child only when that coroutine runs, so the view starts out empty.
 */
package com.fentario.OBSDK.SFWebView.ExploreMore

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.OBSDK.SFWebView.SFWebViewWidget
import com.fentario.OBSDK.SFWebView.SFWidgetConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class ExploreMoreFullScreenView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    config: SFWidgetConfig,
    private val onOrganicClick: ((String) -> Unit)? = null,

) : ConstraintLayout(context, attrs, defStyleAttr), SFWebViewClickListener {

    /**
     * Set only inside the init coroutine, so reading it before that coroutine has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var widget: SFWebViewWidget

    init {

        // Being clickable and focusable makes this view consume touches, so they do not fall
        // through to views behind it.
        isClickable = true
        isFocusable = true

        // The widget is built on the main thread and added once ready
        CoroutineScope(Dispatchers.Main).launch {

            widget = SFWebViewWidget(
                context,
                config.url,
                config.widgetId,
                config.widgetIndex,
                config.installationKey,
                this@ExploreMoreFullScreenView,
                config.darkMode
            ).apply {

                webView.isVerticalScrollBarEnabled = true;

                layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                webView.setBackgroundColor(Color.WHITE);
                isExploreMoreWidget = true
                setOnScrollChangedListener(this@ExploreMoreFullScreenView)
                this@ExploreMoreFullScreenView.addView(this)
            }
        }

    }

    override fun onOrganicClick(url: String) {

        // If no callback was passed, the click is dropped.
        onOrganicClick?.invoke(url)
    }
}
