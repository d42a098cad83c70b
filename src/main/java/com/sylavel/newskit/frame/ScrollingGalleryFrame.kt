/*
 * Builds a container frame whose child frames are shown in a scrolling gallery, and the view
 * holder that lays them out. At construction the frame turns its params into child frames and
 * picks one of two view types from the style; the view holder factory maps that view type to a
 * layout. On bind, the holder builds a child adapter, which is wrapped in a page adapter when
 * several frames share a page. It then sets height mode, snapping, bullets and optional
 * auto-scrolling on the shared list, and restores any saved position. When scrolling settles, the
 * first fully visible position drives bullet selection and saved state. `unbind` undoes the
 * per-bind setup, so it must run between two binds of the same holder.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.PageIndicatorsModifier
import com.sylavel.newskit.data.api.model.ScrollingGalleryBehavior
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.frame.scroll.AutoScroller
import com.sylavel.newskit.frame.scroll.BulletView
import com.sylavel.newskit.frame.scroll.ChildScrollFrameAdapter
import com.sylavel.newskit.frame.scroll.LeftPagerSnapHelper
import com.sylavel.newskit.frame.scroll.ScrollingFramesPageAdapter
import com.sylavel.newskit.frame.scroll.ScrollingGalleryLayoutManager
import timber.log.Timber
import java.util.ArrayDeque
import kotlin.math.ceil

/**
 * Construction needs an application context that implements HasNewsKitComponent, because the init
 * block casts to it.
 */
open class ScrollingGalleryFrame constructor(
    context: Context,
    params: ScrollingGalleryFrameParams
) : ContainerFrame<ScrollingGalleryFrameParams>(context, params) {

    /**
     * Receives its event bus from the component in init, before any view holder can read it in
     * bind.
     */
    val scrollingGalleryFrameInjected = ScrollingGalleryFrameInjected()
    private val frames: List<Frame<*>>
    private val childFramesIterable: Iterable<Frame<*>>
    private val viewType: String

    init {
        (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(scrollingGalleryFrameInjected)
        // Child frames are converted once, here, and the same list feeds both the child iterable
        // and the adapters built in bind.
        frames = DataTransforms(context).paramsToFrames(params.frames)
        childFramesIterable = frames

        // Any style other than "regular", including null, gets the lead view type, which the view
        // holder factory maps to the default layout.
        viewType = if (params.style == STYLE_REGULAR) VIEW_TYPE_REGULAR else VIEW_TYPE_LEAD
    }

    override fun getChildFramesIterable(): Iterable<Frame<*>> = childFramesIterable

    override fun getViewType(): String = viewType

    class Factory: FrameFactory<ScrollingGalleryFrameParams> {
        override fun make(context: Context, params: ScrollingGalleryFrameParams): ScrollingGalleryFrame {
            return ScrollingGalleryFrame(context, params)
        }

        override fun typeKey(): String {
            // Frame data naming this key is built through this factory.
            return "scrollinggallery"
        }

        override fun paramClass(): Class<ScrollingGalleryFrameParams> {
            return ScrollingGalleryFrameParams::class.java
        }
    }

    /**
     * One holder can be bound to several galleries in turn, so bind resets the layout manager
     * settings, state, snap helper and bullets each time.
     */
    open class ViewHolder(itemView: View) : ContainerFrame.ViewHolder<ScrollingGalleryFrame>(itemView) {

        private lateinit var eventsManager: EventsManager
        private val list: RecyclerView = itemView.findViewById(R.id.list)
        /**
         * Nullable because a layout may lack this container; setupBullets then adds nothing.
         */
        private val bullets: LinearLayout? = itemView.findViewById(R.id.bullets)
        protected val bulletsList = mutableListOf<BulletView>()
        /**
         * Bullets pushed here on unbind are polled again by getBulletView, so a rebound holder
         * reuses views in last-in-first-out order.
         */
        private val bulletsPool = ArrayDeque<BulletView>()
        private lateinit var adapter: FrameAdapter
        private lateinit var snapHelper: SnapHelper
        private var autoScroller: AutoScroller? = null

        /**
         * Initialised during construction through an open method, so an override runs before any
         * subclass fields are set.
         */
        private val galleryLayoutManager: ScrollingGalleryLayoutManager = createLayoutManager()

        /**
         * No frame is bound while the holder is constructed, so this first state has an empty id
         * until bind replaces it.
         */
        var state = ScrollingGalleryFrameState(frame?.id ?: "")
            protected set

        protected open val onScrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only a settled scroll updates bullets and state. Positions are pages when
                    // frames are grouped and frames otherwise, so they line up with bullet
                    // indexes. When no item is fully visible, the position is -1 and every bullet
                    // ends up deselected.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        state.scrollPosition = galleryLayoutManager.findFirstCompletelyVisibleItemPosition()
                        updateSelectedBulletIndicatorPosition(state.scrollPosition)
                        frame?.let { frame-> storeState(frame) }
                    }
                }
            }

        init {
            list.layoutManager = galleryLayoutManager
            list.addOnScrollListener(onScrollListener)
        }

        /**
         * Only attached child views are walked. A page holder contributes each inner frame holder,
         * so the consumer reaches frame holders whether or not frames are grouped into pages.
         */
        override fun forEachChildViewHolder(consumer: Consumer<FrameViewHolderRegistry.FrameViewHolder<*>>){
            val childCount = list.childCount
            for (i in 0 until childCount) {
                val child = list.getChildAt(i)
                val viewHolder = list.getChildViewHolder(child)
                if (viewHolder is FrameViewHolderRegistry.FrameViewHolder<*>) {
                    consumer.accept(viewHolder)
                } else if (viewHolder is ScrollingFramesPageAdapter.ScrollingFramesPageViewHolder) {
                    viewHolder.frameViewHolders.forEach(consumer::accept)
                }
            }
        }

        override fun bind(frame: ScrollingGalleryFrame) {
            super.bind(frame)
            // A fresh state keyed by the new frame's id, so restoreState looks up the right saved
            // entry.
            state = ScrollingGalleryFrameState(frame.id ?: "")
            // A new events manager per bind; unbind destroys it.
            eventsManager = EventsManager(frame.scrollingGalleryFrameInjected.eventBus).also { it.create() }

            val context = itemView.context
            adapter = createFrameAdapter(context, frame.frames, frame.colorStyles,
                frame.gradientStyles, eventsManager = eventsManager)
            adapter.textScale.initView(colorStyles)

            val params = frame.params
            var bulletsCount = frame.frames.size
            list.adapter = if (params.framesPerPage > 1) {
                // Integer division would drop a partial page, so the count is rounded up: 7 frames
                // at 3 per page give ceil(7/3.0) = 3 pages and 3 bullets.
                bulletsCount = ceil(frame.frames.size / frame.params.framesPerPage.toDouble()).toInt()
                val gutterPx = context.dpToPx(frame.params.gutter)
                // Each page takes the full width, whatever an earlier bind of this holder set.
                galleryLayoutManager.peekRatio = 1f
                galleryLayoutManager.framesWidthPx = 0
                createScrollingFramesPageAdapter(adapter, frame.params.framesPerPage, bulletsCount, gutterPx)
            } else {
                // Peek and width settings apply only when each item is a single frame.
                galleryLayoutManager.peekRatio = params.peekRatio
                galleryLayoutManager.peekDisablePositions = params.peekDisablePositions ?: emptyList()
                // A width of 0 or less becomes 0, and a positive width is converted from dp to
                // pixels.
                galleryLayoutManager.framesWidthPx = params.framesWidth.takeIf { it > 0 }?.let { width ->
                    context.dpToPx(width)
                } ?: 0
                adapter
            }

            val orientation = context.resources.configuration.orientation
            val layout = frame.getLayoutByOrientation(orientation)
            // Intrinsic height lets the list wrap its content. Otherwise it fills the space left:
            // height 0 with weight 1 inside a LinearLayout, or MATCH_PARENT under any other
            // parent.
            if (layout.getHeight().isIntrinsic) {
                list.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                galleryLayoutManager.intrinsicHeightMode = true
            } else {
                list.layoutParams.let { layoutParams ->
                    if (layoutParams is LinearLayout.LayoutParams) {
                        layoutParams.height = 0
                        layoutParams.weight = 1f
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
                galleryLayoutManager.intrinsicHeightMode = false
            }

            // A new snap helper each bind. A RecyclerView accepts only one fling listener, so
            // unbind must detach the previous helper first or this attach fails.
            snapHelper = createSnapHelper(frame.params.scrollBehavior).also { snapHelper ->
                snapHelper.attachToRecyclerView(list)
            }

            // Starts from no bullets so setupBullets builds only the count for this bind.
            bullets?.removeAllViews()
            bulletsList.clear()

            // Without a scroll behavior there are no bullets and no auto-scrolling.
            params.scrollBehavior?.let { scrollBehavior ->
                setupBullets(context, scrollBehavior, bulletsCount)
                if (scrollBehavior.autoScrollInterval > 0) {
                    // Counts the adapter actually set on the list, which means pages when frames
                    // are grouped and frames otherwise.
                    autoScroller = createAutoScroller(list.adapter!!.itemCount, scrollBehavior.autoScrollInterval.toLong())
                    autoScroller!!.attachToRecyclerView(list)
                }
            }

            // Runs last, so the scroll and bullet selection act on the new adapter and bullets.
            restoreState(frame)
        }


        protected open fun storeState(frame: ScrollingGalleryFrame) {
            // Only frames that have an id and opt in with savePosition keep their position.
            if (frame.id != null && frame.params.savePosition) {
                frame.runtimeStateManager.store(state)
            }
        }

        protected open fun restoreState(frame: ScrollingGalleryFrame) {
            if (frame.id != null && frame.params.savePosition) {
                val restoredState = frame.runtimeStateManager.restore(state.id)

                if (restoredState != null) {
                    // The stored entry must be a ScrollingGalleryFrameState, or this cast throws.
                    state = restoredState as ScrollingGalleryFrameState
                }

                // Also runs when nothing was restored, using the fresh state's position.
                list.scrollToPosition(state.scrollPosition)
                updateSelectedBulletIndicatorPosition(state.scrollPosition)
            }
        }

        private fun updateSelectedBulletIndicatorPosition(indicatorPosition: Int) {
            // An out-of-range index is only logged, including when there are no bullets at all;
            // the loop then deselects every bullet.
            if (indicatorPosition !in bulletsList.indices)
                Timber.w("A bullet at the position $indicatorPosition does not exist. No bullet will be/appear selected.")

            for (index in bulletsList.indices){
                bulletsList[index].isSelected = index == indicatorPosition
            }
        }

        protected open fun createLayoutManager(): ScrollingGalleryLayoutManager {
            val context = itemView.context
            return ScrollingGalleryLayoutManager(context)
        }

        /**
         * PAGING with LEFT alignment snaps to the left edge and PAGING with CENTER uses the
         * standard pager. SMOOTH uses a linear snap. A null behavior or any other type falls back
         * to the standard pager.
         */
        protected open fun createSnapHelper(behavior: ScrollingGalleryBehavior?): SnapHelper {
            return when {
                behavior != null && behavior.type == ScrollingGalleryBehavior.Type.PAGING ->
                    when (behavior.alignment) {
                        ScrollingGalleryBehavior.Alignment.LEFT -> LeftPagerSnapHelper()
                        ScrollingGalleryBehavior.Alignment.CENTER -> PagerSnapHelper()
                    }
                behavior?.type == ScrollingGalleryBehavior.Type.SMOOTH -> LinearSnapHelper()
                else -> PagerSnapHelper()
            }
        }

        protected open fun createAutoScroller(itemCount: Int, millis: Long): AutoScroller =
            AutoScroller(itemCount, millis)

        protected open fun createFrameAdapter(context: Context,
                                              frames: List<Frame<*>>,
                                              colorStyles: Map<String, ColorStyle>,
                                              gradientStyles: Map<String, GradientStyle>,
                                              parallaxManager: ParallaxManager? = null,
                                              lifeCycleManager: FrameLifeCycleManager? = null,
                                              visibilityObserver: VisibilityObserver? = null,
                                              eventsManager: EventsManager? = null): FrameAdapter {
            return ChildScrollFrameAdapter(context = context,
                frames = frames,
                colorStyles = colorStyles,
                gradientStyles = gradientStyles,
                eventsManager = eventsManager)
        }

        protected open fun createScrollingFramesPageAdapter(frameAdapter: FrameAdapter,
                                                            framesPerPageCount: Int,
                                                            pageCount: Int,
                                                            gutterPx: Int): ScrollingFramesPageAdapter {
            return ScrollingFramesPageAdapter(frameAdapter, framesPerPageCount, pageCount, gutterPx)
        }

        protected open fun setupBullets(context: Context, scrollBehavior: ScrollingGalleryBehavior, bulletsCount: Int) {
            // Bullets appear only for more than one page, with a container present and non-SMOOTH
            // scrolling. If either indicator color cannot be resolved, the method returns before
            // adding any.
            if (bulletsCount > 1 && bullets != null && scrollBehavior.type != ScrollingGalleryBehavior.Type.SMOOTH) {
                val otherPageIndicatorColor = colorStyleHelper.obtainColor(
                        scrollBehavior.otherPageIndicatorColor,
                        scrollBehavior.otherPageIndicatorColorID,
                        colorStyles
                ) ?: return
                val currentPageIndicatorColor = colorStyleHelper.obtainColor(
                        scrollBehavior.currentPageIndicatorColor,
                        scrollBehavior.currentPageIndicatorColorID,
                        colorStyles
                ) ?: return
                var bulletSize = context.resources.getDimensionPixelSize(R.dimen.scrolling_gallery_bullet_size)
                var bulletSpacing = context.resources.getDimensionPixelSize(R.dimen.scrolling_gallery_bullet_space)

                // Size and spacing overrides from the modifier are set on the layout params as
                // given.
                frame?.params?.pageIndicatorsModifier?.pageIndicatorStyle?.size?.let { bulletSize = it }
                frame?.params?.pageIndicatorsModifier?.spacing?.let { bulletSpacing = it }

                for (i in 0 until bulletsCount) {
                    val bullet: BulletView = getBulletView(context, otherPageIndicatorColor, currentPageIndicatorColor)
                    bullet.layoutParams = LinearLayout.LayoutParams(bulletSize, bulletSize)
                    // Only the gaps between bullets get a margin, so 3 bullets get a right margin
                    // on the first two.
                    if (i + 1 < bulletsCount) {
                        (bullet.layoutParams as LinearLayout.LayoutParams).rightMargin = bulletSpacing
                    }
                    // The first bullet starts selected; restoreState may move the selection
                    // afterwards.
                    bullet.isSelected = i == 0
                    bulletsList.add(bullet)
                    bullets.addView(bullet)

                    // Alignment and margins belong to the container, so repeating this on every
                    // pass gives the same result as one call.
                    frame?.params?.pageIndicatorsModifier?.let {
                        applyPageIndicatorsModifier(bullets, it)
                    }
                }
            }
        }

        /**
         * A pooled bullet may come from a gallery with other indicator colors, so it takes the
         * colors passed in.
         */
        protected open fun getBulletView(context: Context, otherPageIndicatorColor: Int, currentPageIndicatorColor: Int): BulletView =
            bulletsPool.poll()?.also { bullet ->
                bullet.otherPageIndicatorColor = otherPageIndicatorColor
                bullet.currentPageIndicatorColor = currentPageIndicatorColor
            } ?: BulletView(context, otherPageIndicatorColor, currentPageIndicatorColor)

        override fun unbind() {
            super.unbind()

            // Bullets go back to the pool before they are removed from the container, so the next
            // bind can reuse them.
            bulletsList.forEach { bulletsPool.push(it) }
            // Frees the list's fling listener so the next bind can attach a new snap helper.
            snapHelper.attachToRecyclerView(null)
            adapter.textScale.onDestroyView()
            // Clearing the adapter lets the list drop its child views before the holder is reused.
            list.adapter = null
            autoScroller?.detachFromRecyclerView()
            bulletsList.clear()
            bullets?.removeAllViews()
            // Ends this bind's events manager; bind creates a new one.
            eventsManager.destroy()
        }

        private fun applyPageIndicatorsModifier(pageIndicators: LinearLayout, pageIndicatorsModifier: PageIndicatorsModifier) {
            updatePageIndicatorsAlignment(pageIndicators, pageIndicatorsModifier)
            updatePageIndicatorsMargin(pageIndicators, pageIndicatorsModifier)
        }

        protected open fun updatePageIndicatorsMargin(pageIndicators: LinearLayout, pageIndicatorsModifier: PageIndicatorsModifier) {
            pageIndicatorsModifier.margins?.let { margin ->
                val params = pageIndicators.layoutParams as ViewGroup.MarginLayoutParams
                val left = getContextOf(pageIndicators).dpToPx(margin.left)
                val right = getContextOf(pageIndicators).dpToPx(margin.right)
                val top = getContextOf(pageIndicators).dpToPx(margin.top)
                val bottom = getContextOf(pageIndicators).dpToPx(margin.bottom)

                params.marginStart = left
                params.topMargin = top
                params.marginEnd = right
                params.bottomMargin = bottom
            }
        }

        private fun getContextOf(pageIndicators: LinearLayout): Context = pageIndicators.context

        protected open fun updatePageIndicatorsAlignment(pageIndicators: LinearLayout, pageIndicatorsModifier: PageIndicatorsModifier) {
            // The container must sit in a LinearLayout for this cast. The params are assigned back
            // so the view picks up the new gravity.
            val params = pageIndicators.layoutParams as LinearLayout.LayoutParams
            params.gravity = when (pageIndicatorsModifier.horizontalAlignment) {
                PageIndicatorsModifier.HorizontalAlignment.CENTER -> Gravity.CENTER
                PageIndicatorsModifier.HorizontalAlignment.RIGHT -> Gravity.END
                PageIndicatorsModifier.HorizontalAlignment.LEFT -> Gravity.START
            }

            pageIndicators.layoutParams = params
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        /**
         * Only the regular view type gets the layout with indicators at the bottom; anything else
         * gets the default layout.
         */
        protected fun getLayoutId(viewTypeId: String?): Int =
                when(viewTypeId) {
                    VIEW_TYPE_REGULAR -> R.layout.scrolling_gallery_frame_bottom_indicators
                    else -> R.layout.scrolling_gallery_frame
                    }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val layoutId = getLayoutId(viewTypeId)
            val view = inflater.inflate(layoutId, parent, false)
            return ViewHolder(view)
        }

        /**
         * Both view types are listed so either one can be inflated by this factory.
         */
        override fun getViewTypes() = arrayOf(
                VIEW_TYPE_LEAD,
                VIEW_TYPE_REGULAR
        )

    }

    class ScrollingGalleryFrameInjected(){
        lateinit var eventBus: EventBus
    }

    companion object {
        private const val STYLE_REGULAR = "regular"
        private const val VIEW_TYPE_LEAD = "ScrollingGalleryFrame.Lead"
        private const val VIEW_TYPE_REGULAR = "ScrollingGalleryFrame.Regular"
    }
}
