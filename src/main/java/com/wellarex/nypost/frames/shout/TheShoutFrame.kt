/*
 * Shows a horizontally scrolling gallery frame with an optional title, drawn either as an image or
 * as styled, auto-sized text above the child frames. The Factory builds the frame from parsed
 * params, and TheShoutVHFactory inflates the layout for the single view type the frame reports.
 * When a ViewHolder binds, it sends an impression event and styles the title. Each scroll state
 * change then sends a swipe event whose direction comes from comparing positions. The child
 * adapter keeps its RecyclerView while attached, so that child items can ask for a smooth scroll
 * to the neighbouring page.
 */
package com.wellarex.nypost.frames.shout

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.golmobile.nypost.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.NCImageView
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.sylavel.newskit.frame.scroll.ChildScrollFrameAdapter
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.shout.events.ShoutEvent
import com.wellarex.nypost.frames.shout.params.TheShoutFrameParams
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import com.wellarex.nypost.utils.visibleOrGone
import javax.inject.Inject

@Suppress("unused")
class TheShoutFrame(context: Context, params: TheShoutFrameParams) :
    ScrollingGalleryFrame(context, params) {

    /**
     * Filled by the injection in init during construction; ViewHolder.bind reads it only when the
     * title's text style names a font.
     */
    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    /**
     * Casts the application context to NYPostApp, so a different application class makes
     * construction throw ClassCastException.
     */
    init {
        (context.applicationContext as NYPostApp).nypSubComponents().flavorSubComponent.inject(this)
    }

    /**
     * Must match the type registered by TheShoutVHFactory, otherwise this frame is not bound to
     * the the_shout_frame layout.
     */
    override fun getViewType() = VIEW_TYPE_REGULAR

    /**
     * The base styles are applied first; the title is then styled with the same textStyles, and a
     * null title is skipped.
     */
    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        (params as TheShoutFrameParams).title?.let{
            applyTextStylesToText(it, textStyles)
        }
    }

    class Factory : FrameFactory<TheShoutFrameParams> {
        override fun typeKey(): String = TYPE
        /**
         * Passes the parsed params straight to the frame constructor; paramClass tells the caller
         * which type to parse them into.
         */
        override fun make(context: Context, params: TheShoutFrameParams): TheShoutFrame =
            TheShoutFrame(context, params)

        override fun paramClass(): Class<TheShoutFrameParams> {
            return TheShoutFrameParams::class.java
        }
    }

    class TheShoutVHFactory : ViewHolderFactory() {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_REGULAR)
        }
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val view = inflater.inflate(R.layout.the_shout_frame, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * Child view holders that implement this get an extra callback after the base adapter has
     * bound them.
     */
    interface NYPChildFrameHolder {
        fun onBindChildHolder()
    }

    class NYPChildScrollFrameAdapter(
        context: Context,
        frames: List<Frame<*>>,
        colorStyles: Map<String, ColorStyle>,
        gradientStyles: Map<String, GradientStyle>,
        parallaxManager: ParallaxManager?,
        lifeCycleManager: FrameLifeCycleManager?,
        visibilityObserver: VisibilityObserver?,
        eventsManager: EventsManager?) :
        ChildScrollFrameAdapter(context, frames, colorStyles, gradientStyles, parallaxManager, lifeCycleManager, visibilityObserver, eventsManager),
        NavigationItemCallback {

        /**
         * Set only between attach and detach; while it is null, onTouchLeft and onTouchRight do
         * nothing.
         */
        private var rv: RecyclerView? = null

        /**
         * Reads the count through the attached RecyclerView and gives 0 when detached or when it
         * has no adapter.
         */
        private fun getAdapterItemCount() = rv?.adapter?.itemCount ?: 0

        /**
         * The hooks run after the base bind, so holders see fully bound state; NavigableItem
         * holders get this adapter as their left/right callback.
         */
        override fun onBindViewHolder(holder: FrameViewHolderRegistry.FrameViewHolder<*>, position: Int) {
            super.onBindViewHolder(holder, position)
            (holder as? NYPChildFrameHolder)?.onBindChildHolder()
            (holder as? NavigableItem)?.setupNavigationItemCallback(this)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            this.rv = recyclerView
            super.onAttachedToRecyclerView(recyclerView)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            this.rv = null
            super.onDetachedFromRecyclerView(recyclerView)
        }

        override fun onViewRecycled(holder: FrameViewHolderRegistry.FrameViewHolder<*>) {
            super.onViewRecycled(holder)
            (holder as? NavigableItem)?.setupNavigationItemCallback(null)
        }

        override fun onTouchLeft(position: Int) {
            // Position 0 has no left neighbour and is ignored; position 3 scrolls to 2.
            rv?.takeIf{ position > 0 }?.smoothScrollToPosition(position - 1)
        }

        override fun onTouchRight(position: Int) {
            // With 5 items, position 4 is the last one (4 < 4 is false) and is ignored; position 2
            // scrolls to 3.
            rv?.takeIf{ position < (getAdapterItemCount() - 1) }?.smoothScrollToPosition(position + 1)
        }
    }

    class ViewHolder(itemView: View) : ScrollingGalleryFrame.ViewHolder(itemView) {
        private val titleTv = itemView.findViewById<TextView>(R.id.titleTv)
        private val titleImageView = itemView.findViewById<ImageView>(R.id.title_image)

        /**
         * Starts at -1, so the first swipe event compares against a position below any index; if
         * state.scrollPosition is 0, the direction is LEFT.
         */
        var lastScrollPosition = -1

        override fun createFrameAdapter(context: Context, frames: List<Frame<*>>, colorStyles: Map<String, ColorStyle>, gradientStyles: Map<String, GradientStyle>, parallaxManager: ParallaxManager?, lifeCycleManager: FrameLifeCycleManager?, visibilityObserver: VisibilityObserver?, eventsManager: EventsManager?): FrameAdapter {
            // Uses the navigation-aware adapter so that child items can trigger neighbour
            // scrolling.
            return NYPChildScrollFrameAdapter(context, frames, colorStyles, gradientStyles, parallaxManager, lifeCycleManager, visibilityObserver, eventsManager)
        }

        /**
         * Unchecked cast that throws if the bound frame is not a TheShoutFrame.
         */
        private val shoutFrame: TheShoutFrame
            get() = frame as TheShoutFrame

        /**
         * Safe casts make this null instead of throwing when the frame or its params are of
         * another type.
         */
        private val shoutFrameParams: TheShoutFrameParams?
            get() = (frame as? ScrollingGalleryFrame)?.params.let{ it as? TheShoutFrameParams }

        override fun bind(frame: ScrollingGalleryFrame) {
            super.bind(frame)

            // Sent on every bind, including rebinds of a recycled holder; the title text may be
            // null.
            frame.eventBus.send(ShoutEvent.ImpressionEvent(shoutFrameParams?.title?.text, frame.containerInfo))

            // Hidden first, then shown only when this frame has a title image, so a recycled
            // holder never keeps the previous frame's image.
            titleImageView.visibleOrGone(false)
            shoutFrameParams?.titleImage?.let {
                it.fillMode = NCImageView.FillMode.COVER
                frame.imageLoader.loadInto(it, titleImageView)
                titleImageView.visibleOrGone(true)
            }

            // Same hide-then-show reset as the image, applied to the title text.
            titleTv.visibleOrGone(false)
            shoutFrameParams?.title?.let {
                titleTv.let { tx ->
                    tx.visibleOrGone(true)
                    it.textStyle?.fontName?.let { fontName ->
                        shoutFrame.typefaceUtil.applyTypefaceToTextView(tx, fontName)
                    }

                    // Integer arithmetic: fontSize 24 gives 16 to 24 sp, and fontSize 20 gives 40
                    // / 3 = 13 to 20 sp; with no font size the range is 10 to 50 sp.
                    val minSize = it.textStyle?.fontSize?.times(2)?.div(3) ?: 10
                    val maxSize = it.textStyle?.fontSize ?: 50

                    // Auto-sizing steps by 1 sp between those bounds, so the text shrinks only as
                    // far as it must to fit.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tx, minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_SP)
                    tx.text = it.text
                    // A missing or non-positive line count falls back to 2.
                    tx.maxLines = it.maxNumberOfLines?.takeIf{ n -> n > 0 } ?: 2

                    // Each colour comes from its direct value or its ID looked up in colorStyles,
                    // and is applied only when one resolves.
                    colorStyleHelper.obtainColor(it.textStyle?.textColor, it.textStyle?.textColorID, colorStyles)?.let { color ->
                        tx.setTextColor(color)
                    }
                    colorStyleHelper.obtainColor(it.textStyle?.backgroundColor, it.textStyle?.backgroundColorID, colorStyles)?.let { color ->
                        tx.setBackgroundColor(color)
                    }

                    // Insets are in dp and converted to pixels; with no inset, the padding is
                    // reset to zero so that padding from a recycled holder does not carry over.
                    it.textInset?.let { inset ->
                        tx.setPadding(
                            itemView.context.dpToPx(inset.left),
                            itemView.context.dpToPx(inset.top),
                            itemView.context.dpToPx(inset.right),
                            itemView.context.dpToPx(inset.bottom)
                        )
                    } ?: run {
                        tx.setPadding(0, 0, 0, 0)
                    }
                }
            }
        }

        /**
         * Replaces the base page bullets with ShoutBulletView, using the same indicator colours.
         */
        override fun getBulletView(context: Context, otherPageIndicatorColor: Int, currentPageIndicatorColor: Int): ShoutBulletView =
            ShoutBulletView(context, otherPageIndicatorColor, currentPageIndicatorColor)

        /**
         * Each read wraps the base listener in a new one, which forwards every state change and
         * then sends a swipe event.
         */
        override val onScrollListener: RecyclerView.OnScrollListener get() {
            val onScrollListener = super.onScrollListener
            return object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    onScrollListener.onScrollStateChanged(recyclerView, newState)
                    // The direction starts as null and stays null when the position has not
                    // changed.
                    ShoutEvent.ActionEvent.SwipeEvent(
                        (frame as? ScrollingGalleryFrame)?.params?.let { (it as? TheShoutFrameParams)?.title?.text },
                        null,
                        (frame as? ScrollingGalleryFrame)?.containerInfo)
                        .apply{
                            // A higher position than last time (say 2 then 3) counts as LEFT, and
                            // a lower one counts as RIGHT.
                            this@ViewHolder.takeIf { it.lastScrollPosition < it.state.scrollPosition }?.let {
                                this.direction = ShoutEvent.ActionEvent.SwipeEvent.SwipeDirection.LEFT
                            }
                            this@ViewHolder.takeIf { it.lastScrollPosition > it.state.scrollPosition }?.let {
                                this.direction = ShoutEvent.ActionEvent.SwipeEvent.SwipeDirection.RIGHT
                            }

                            (frame as? ScrollingGalleryFrame)?.eventBus?.send(this)
                            // Updated after sending, so the next state change is compared with the
                            // position just reported.
                            this@ViewHolder.lastScrollPosition = this@ViewHolder.state.scrollPosition
                        }
                }
            }
        }
    }
    companion object {
        private const val TYPE = "theshout"
        /**
         * Evaluates to "TheShoutFrame.theshout", the key shared by getViewType and
         * TheShoutVHFactory.
         */
        private const val VIEW_TYPE_REGULAR = "TheShoutFrame." + TYPE
    }
}
