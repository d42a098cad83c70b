/*
 * Maps frame view type ids to RecyclerView view types and builds a FrameViewHolder for each, which
 * ties a frame's time on screen to its resources. bind stores the frame and wires accessibility.
 * While the frame is bound, the holder gathers Rx subscriptions in disposable, image requests
 * through addImageRequest and coroutines in its own scope, and unbind releases all three and drops
 * the frame. Styles fall back to empty while no frame is bound, and visibility callbacks fire only
 * when a flag changes.
 */
package com.news.screens.frames

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.Event
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.versions.VersionChecker
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Maps each frame view type id to a RecyclerView view type and makes the view holders for it.
 */
interface FrameViewHolderRegistry {

    fun getViewType(viewTypeId: String): Int

    fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): FrameViewHolder<*>

    /**
     * Shows one frame. bind keeps the frame and applies its accessibility items; unbind lets it go,
     * disposing its subscriptions, cancelling its image requests and its coroutines.
     */
    open class FrameViewHolder<T : Frame<*>>(itemView: View) : RecyclerView.ViewHolder(itemView),
        CoroutineScope {

        // Injection runs when the holder is constructed; the application must implement
        // HasScreenKitComponent, or the cast throws a ClassCastException.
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

        val colorStyles: Map<String, ColorStyle>
            get() = frame?.colorStyles ?: emptyMap()
        val barStyles: List<BarStyle>
            get() = frame?.barStyles ?: emptyList()

        // Emptied with clear in unbind rather than disposed, so the same container keeps accepting
        // subscriptions after the holder is bound again.
        val disposable = CompositeDisposable()
        private val imageRequests = mutableListOf<ImageLoader.ImageRequest>()

        open val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
        open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
        // A SupervisorJob, so one failing coroutine does not cancel its siblings or the scope.
        private val job = SupervisorJob()
        // Read on each launch, so a subclass that overrides mainDispatcher has its dispatcher
        // combined with the shared job.
        override val coroutineContext: CoroutineContext
            get() = job + mainDispatcher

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

        // Sets frame before the accessibility config binds, so a subclass's viewToAccessibilityMap
        // can read the new frame.
        open fun bind(frame: T) {
            this.frame = frame
            frame.getParams().accessibilityConfig?.bind(viewToAccessibilityMap)
        }

        open fun unbind() {
            // Everything is released before frame is set to null, so an overriding clear can still
            // read the frame being unbound.
            disposable.clear()
            imageRequests.forEach { it.cancel() }
            // Emptied after cancelling, so a later unbind neither cancels the same requests again
            // nor keeps them referenced.
            imageRequests.clear()
            clear()
            frame = null
        }

        /** Cancels the coroutines started in this holder's scope; the scope stays usable. */
        protected open fun clear() {
            // cancelChildren leaves the job active; cancelling the job itself would leave every
            // later launch in this scope cancelled at start.
            job.cancelChildren()
        }

        /** Keeps the request so that unbind cancels it. */
        fun addImageRequest(request: ImageLoader.ImageRequest?) {
            // A null request is ignored.
            request?.let { imageRequests.add(it) }
        }

        fun requestLayout() {
            frame?.requestLayout()
        }

        /**
         * Sets the text and styles it now and again whenever the text scale changes.
         */
        open fun bindTextView(textView: TextView, text: Text) {
            // Empty styles while no frame is bound, so text can still be bound without a frame.
            val colorStyles = frame?.colorStyles ?: emptyMap()
            val scale = textScale
            val executor = asyncTextExecutor
            val styles = colorStyles
            // The styles apply to the view's text, so the raw text goes in first (the async view sets its own).
            if (scale == null || executor == null || textView !is AsyncTextView) textView.text = text.text
            // Example: a set scale, a set executor and a plain TextView take the second branch,
            // because the first needs an AsyncTextView; with no scale, the text is styled once at
            // scale 1f and is not restyled later.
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

        /**
         * As above, with a value read out after the item's own description (or alone without an item).
         */
        protected fun assignAccessibility(view: View?, description: String?): (AccessibilityItem?) -> Unit = { item ->
            view?.apply {
                isFocusable = true
                // With item description "Headline" and description "3 comments" this reads
                // "Headline 3 comments"; a null item gives "3 comments", and when both are null
                // the description is empty.
                contentDescription = listOfNotNull(item?.description, description).joinToString(" ")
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
            // As in setVisible, the callback runs only on a change; the partial and full flags are
            // tracked independently.
            if (isPartiallyVisible != partiallyVisible) {
                isPartiallyVisible = partiallyVisible
                onPartiallyVisibilityChange(partiallyVisible)
            }
        }
    }
}
