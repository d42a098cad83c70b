package com.news.screens.frames

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.Event
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.versions.VersionChecker
import java.util.concurrent.Executor

/**
 * Maps each frame view type id to a RecyclerView view type and makes the view holders for it.
 */
interface FrameViewHolderRegistry {

    fun getViewType(viewTypeId: String): Int

    fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): FrameViewHolder<*>

    /**
     * Shows one frame. bind keeps the frame and applies its accessibility items; unbind lets it go.
     */
    open class FrameViewHolder<T : Frame<*>>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val injected = FrameViewHolderInjected().also {
            (itemView.context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(it)
        }

        val colorStyleHelper: ColorStyleHelper
            get() = injected.colorStyleHelper
        val textStyleHelper: TextStyleHelper
            get() = injected.textStyleHelper
        val versionChecker: VersionChecker
            get() = injected.versionChecker

        var frame: T? = null
            protected set

        var textScale: TextScale? = null
        var asyncTextExecutor: Executor? = null

        var isVisible = false
            private set
        var isPartiallyVisible = false
            private set

        open val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit>
            get() = mapOf("frame" to assignAccessibility(itemView))

        open val parallaxView: View?
            get() = null

        open fun bind(frame: T) {
            this.frame = frame
            frame.getParams().accessibilityConfig?.bind(viewToAccessibilityMap)
        }

        open fun unbind() {
            frame = null
        }

        /**
         * Styles the text now and again whenever the text scale changes.
         */
        open fun bindTextView(textView: TextView, text: Text) {
            val colorStyles = frame?.colorStyles ?: emptyMap()
            val scale = textScale
            val executor = asyncTextExecutor
            @Suppress("UNCHECKED_CAST")
            val styles = colorStyles as Map<String, String>
            when {
                scale != null && executor != null && textView is AsyncTextView ->
                    scale.subscribe(textView, text, executor, styles)
                scale != null -> scale.subscribe(textView, text, styles)
                else -> textStyleHelper.applyToTextView(textView, text, 1f, colorStyles)
            }
        }

        protected fun assignAccessibility(view: View?): (AccessibilityItem) -> Unit = {
            view?.apply {
                isFocusable = true
                contentDescription = it.description
            }
        }

        open fun needsLifeCycle(): Boolean = false
        open fun needsVisibleObserver(): Boolean = false
        open fun needsEvents(): Boolean = false

        open fun onEvent(event: Event) {}
        open fun onAppear() {}
        open fun onDisappear() {}
        open fun onDestroyView() {}
        open fun onVisibilityChange(visible: Boolean) {}
        open fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {}

        /**
         * Reports only changes.
         */
        fun setVisible(visible: Boolean) {
            if (isVisible != visible) {
                isVisible = visible
                onVisibilityChange(visible)
            }
        }

        fun setPartiallyVisible(partiallyVisible: Boolean) {
            if (isPartiallyVisible != partiallyVisible) {
                isPartiallyVisible = partiallyVisible
                onPartiallyVisibilityChange(partiallyVisible)
            }
        }
    }
}
