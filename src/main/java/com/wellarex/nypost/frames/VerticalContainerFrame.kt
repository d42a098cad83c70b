/*
 * Stacks child frames vertically inside a LinearLayout. The frame turns its params into child
 * frames once. On bind, the view holder looks up a registered view holder for each child, binds
 * it, applies the child's background, padding and optional negative margins, and then adds the
 * views in order. The holder keeps one slot per child frame, with null for children that have no
 * view holder, so indexes match the frame list. Unbind must run before the holder is bound again,
 * because bind only appends to that list.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.core.util.Consumer

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.frame.ContainerFrame
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.VerticalContainerFrameParams

import javax.inject.Inject

open class VerticalContainerFrame(
    context: Context,
    params: VerticalContainerFrameParams
) : ContainerFrame<VerticalContainerFrameParams>(context, params) {

    /**
     * Child frames are created once per frame instance, not on each bind.
     */
    private val frames = DataTransforms(context).paramsToFrames(params.frameList)

    override fun getChildFramesIterable() = frames

    override fun getViewType() = VIEW_TYPE

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(
            inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String
        ): ViewHolder {
            // clipToPadding is false so children can draw into the container's padding, which
            // matters when they use negative margins.
            val linearLayout = LinearLayout(inflater.context)
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.clipToPadding = false
            return ViewHolder(linearLayout)
        }
    }

    open class ViewHolder(itemView: View) : ContainerFrame.ViewHolder<VerticalContainerFrame>(itemView) {

        /**
         * This is set only by the injection in init; if the application context is not NYPostApp,
         * it stays unset, and bind throws when it reads it.
         */
        @Inject
        lateinit var viewHolderFactory: FrameViewHolderRegistry

        protected open fun getContainer(): LinearLayout = itemView as LinearLayout

        /**
         * The JVM name avoids a signature clash between this property's getter and the
         * getContainer() function.
         */
        @get:JvmName("containerLayout")
        protected val container: LinearLayout
            get() = getContainer()

        private val inflater: LayoutInflater = LayoutInflater.from(container.context)

        private val _viewHolderList =
            arrayListOf<FrameViewHolderRegistry.FrameViewHolder<*>?>()

        override fun forEachChildViewHolder(consumer: Consumer<FrameViewHolderRegistry.FrameViewHolder<*>>) {
            viewHolderList.forEach {
                consumer.accept(it)
            }
        }

        /**
         * A filtered copy is made on each access; it holds only holders that exist, so its indexes
         * need not match the frame list.
         */
        private val viewHolderList: List<FrameViewHolderRegistry.FrameViewHolder<*>>
            get() = _viewHolderList.filterNotNull()

        private val ctx: Context by lazy { itemView.context }

        init {
            (itemView.context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
        }

        override fun bind(frame: VerticalContainerFrame) {
            super.bind(frame)

            container.setBackgroundColor(
                colorStyleHelper.obtainColor(
                    frame.params.backgroundColor,
                    frame.params.backgroundColorID,
                    colorStyles
                ) ?: Color.TRANSPARENT
            )

            // A blank view type, or one the registry does not resolve, gives a null holder. Each
            // child gets the parent's text scale before it is bound.
            frame.frames.forEach { frame ->
                val viewHolder = frame.getViewType()
                    .takeUnless(String::isBlank)
                    ?.let(viewHolderFactory::getViewType)
                    ?.let { viewHolderFactory.makeViewHolder(inflater, container, it) }
                    ?.apply {
                        textScale = this@ViewHolder.textScale
                        @Suppress("UNCHECKED_CAST")
                        (this as FrameViewHolderRegistry.FrameViewHolder<Frame<*>>).bind(frame)
                    }

                // Nulls are added too, so that index i in this list always matches
                // frame.frames[i].
                _viewHolderList.add(viewHolder)
            }

            val views = viewHolderList.map { it.itemView }
            // The loop walks the list that still holds nulls, so the index lines up with the child
            // frame used for params and margins.
            _viewHolderList.forEachIndexed { index, holder ->
                val childView = holder?.itemView ?: return@forEachIndexed
                val frameAtIndex = frame.frames.getOrNull(index)
                val params = frameAtIndex?.params
                childView.setBackgroundColor(
                    colorStyleHelper.obtainColor(
                        params?.backgroundColor,
                        params?.backgroundColorID,
                        colorStyles
                    ) ?: Color.TRANSPARENT
                )
                // Margins from the child frame are applied as padding on the child view, in
                // pixels.
                if (frameAtIndex != null) childView.setPadding(
                    ctx.dpToPx(frameAtIndex.leftMargin),
                    ctx.dpToPx(frameAtIndex.topMargin),
                    ctx.dpToPx(frameAtIndex.rightMargin),
                    ctx.dpToPx(frameAtIndex.bottomMargin)
                )

                // If the view has no layout params yet, the size and margin changes are skipped.
                childView.layoutParams?.apply {
                    width = MATCH_PARENT
                    height = WRAP_CONTENT

                    // This applies only when the child asks to ignore the container margin and its
                    // params support margins. For example, a container leftMargin of 16 gives
                    // marginStart = -dpToPx(16).
                    val marginParams = takeIf { params?.ignoreContainerMargin == true } as? ViewGroup.MarginLayoutParams
                    marginParams?.apply {
                        marginStart = -1 * ctx.dpToPx(frame.leftMargin)
                        marginEnd = -1 * ctx.dpToPx(frame.rightMargin)
                    }
                }
            }

            // A view that still has a parent makes addView throw, so it is detached first.
            views.forEach {
                (it.parent as? ViewGroup)?.removeView(it)
                container.addView(it)
            }
        }


        override fun unbind() {
            super.unbind()

            container.removeAllViews()
            // Clearing keeps the index alignment for the next bind; otherwise new holders would be
            // appended after the old ones.
            _viewHolderList.clear()
        }
    }

    class Factory : FrameFactory<VerticalContainerFrameParams> {
        override fun make(context: Context, params: VerticalContainerFrameParams) =
            VerticalContainerFrame(context, params)

        override fun typeKey(): String = "verticalContainer"

        override fun paramClass(): Class<*> = VerticalContainerFrameParams::class.java
    }

    companion object {

        const val VIEW_TYPE = "VerticalContainerFrame.VIEW_TYPE"

    }
}
