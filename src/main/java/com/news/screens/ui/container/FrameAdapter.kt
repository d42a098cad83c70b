/*
 * Feeds a RecyclerView from a list of frames through ListAdapter diffing, creating each row's view
 * holder through an injected registry and binding the frame after painting the row's background
 * from its gradient or colour style. Its dependencies are injected into the nested Injected object
 * during construction, via the component that the application context must provide. Binding also
 * registers the holder with the optional parallax, visibility, lifecycle and events helpers.
 * Recycling unbinds the holder and unregisters it from all four helpers, so a reused holder starts
 * each bind fresh.
 */
package com.news.screens.ui.container

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.TextScale
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.GradientStyleHelper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * RecyclerView adapter implementation which builds the view holders of the desired type (based on the item view type).
 */
open class FrameAdapter constructor(
    context: Context,
    protected val colorStyles: Map<String, ColorStyle>,
    protected val gradientStyles: Map<String, GradientStyle>,
    protected val parallaxManager: ParallaxManager?,
    protected val lifeCycleManager: FrameLifeCycleManager?,
    protected val visibilityObserver: VisibilityObserver?,
    protected val eventsManager: EventsManager?,
    diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>> = DiffUtilFramesCallback.FrameReference
) : ListAdapter<Frame<*>, FrameViewHolderRegistry.FrameViewHolder<*>>(diffUtilItemCallback) {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Populated in init, so reading any of the getters below before construction finishes would
     * hit an uninitialised lateinit field.
     */
    private val injected = Injected()

    protected val appConfig: SKAppConfig
        get() = injected.appConfig
    val textScale: TextScale
        get() = injected.textScale
    protected val viewHolderFactory get() = injected.viewHolderFactory
    protected val colorStyleHelper get() = injected.colorStyleHelper
    protected val gradientStyleHelper get() = injected.gradientStyleHelper

    /**
     * One single-thread executor is shared by every holder this adapter binds, so text work handed
     * to it runs one task at a time, in submission order.
     */
    protected val asyncTextExecutor: Executor = Executors.newSingleThreadExecutor()

    init {
        // Reach into the component provided by the Application to access dagger-injected data. The passed-in context
        // might be an activity.
        val applicationContext = context.applicationContext as HasScreenKitComponent
        // The cast throws ClassCastException if the application class does not implement
        // HasScreenKitComponent; an activity context works because only its application context is
        // used.
        applicationContext.screenKitComponent.inject(injected)
    }

    /**
     * Submits [frames] to the adapter.
     */
    fun setFrames(frames: List<Frame<*>>) {
        submitList(frames)
    }

    override fun submitList(list: List<Frame<*>>?) {
        submitList(list, null)
    }

    override fun submitList(list: List<Frame<*>>?, commitCallback: Runnable?) {
        // toList() copies the list, so resubmitting a caller's list after mutating it still
        // reaches ListAdapter as a new instance and gets diffed instead of being ignored as the
        // same reference.
        super.submitList(list?.toList(), commitCallback)
    }

    override fun getItemViewType(position: Int): Int {
        // The frame reports its own view type, and the registry translates it into the int
        // RecyclerView uses; onCreateViewHolder later receives that int and hands it back to the
        // same registry.
        return viewHolderFactory.getViewType(getItem(position).getViewType())
    }

    fun getFrame(position: Int): Frame<*> {
        return getItem(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FrameViewHolderRegistry.FrameViewHolder<*> {
        return viewHolderFactory.makeViewHolder(inflater, parent, viewType)
    }

    override fun onBindViewHolder(
        holder: FrameViewHolderRegistry.FrameViewHolder<*>,
        position: Int
    ) {
        holder.textScale = textScale
        holder.asyncTextExecutor = asyncTextExecutor

        // The adapter position is kept on the view itself and cleared again in onViewRecycled.
        holder.itemView.setTag(R.id.frame_layout_manager_position, position)

        val frame = getFrame(position)

        val params = frame.params

        // Prioritize a gradient object
        params.backgroundGradientID?.let {
            val gradientDrawable = gradientStyleHelper.obtainGradientDrawable(it, gradientStyles, colorStyles)
            holder.itemView.background = gradientDrawable
        }

        // Set background color if gradient did not exist
        if (params.backgroundGradientID == null || holder.itemView.background == null) {
            val color = colorStyleHelper.obtainColor(params.backgroundColor, params.backgroundColorID, colorStyles)
            holder.itemView.setBackgroundColor(color ?: Color.TRANSPARENT)
        }

        // The cast is unchecked; the registry built this holder for this frame's view type, which
        // is what makes binding the frame to it line up.
        @Suppress("UNCHECKED_CAST")
        (holder as FrameViewHolderRegistry.FrameViewHolder<Frame<*>>).bind(frame)

        // Register for use in the parallax scroll handler
        if (holder.parallaxView != null && parallaxManager?.isParallax(frame) == true) {
            parallaxManager.register(holder, frame)
        }

        if (holder.needsVisibleObserver()) {
            visibilityObserver?.register(position, holder)
        }

        if (holder.needsLifeCycle()) {
            lifeCycleManager?.register(holder)
        }

        if (holder.needsEvents()) {
            eventsManager?.subscribe(holder)
        }
    }

    override fun onViewRecycled(holder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // Every helper is unregistered unconditionally, whatever the needs* checks decided at bind
        // time, so these calls also happen for holders that were never registered.
        super.onViewRecycled(holder)

        holder.itemView.setTag(R.id.frame_layout_manager_position, null)

        holder.unbind()

        eventsManager?.unsubscribe(holder)
        parallaxManager?.unregister(holder)
        lifeCycleManager?.unregister(holder)
        visibilityObserver?.unregister(holder)
    }

    /**
     * Field-injection target filled by screenKitComponent.inject in the adapter's init.
     */
    class Injected {

        @Inject
        lateinit var appConfig: SKAppConfig

        @Inject
        lateinit var textScale: TextScale

        @Inject
        lateinit var viewHolderFactory: FrameViewHolderRegistry

        @Inject
        lateinit var colorStyleHelper: ColorStyleHelper

        @Inject
        lateinit var gradientStyleHelper: GradientStyleHelper
    }
}
