/*
 * Provides a frame that holds child frames and pushes its own configuration down to them. Each
 * overridden setter first stores the value through the superclass or backing field, then copies
 * the same value to every frame that `getChildFramesIterable` returns at that moment. The nested
 * `ViewHolder` does the same for view callbacks: it handles each lifecycle or visibility event
 * itself, then forwards it to the child view holders that pass a per-event predicate. Subclasses
 * supply the children and may override the `set...ForChildFrames` hooks or the predicates to
 * change what is forwarded.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.View
import androidx.core.util.Consumer
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.container.Container

abstract class ContainerFrame<P : FrameParams>(context: Context, params: P) :
    Frame<P>(context, params) {

    /**
     * Unlike the other style setters, this one writes the backing field directly rather than going
     * through `super`, and then propagates the map to the children.
     */
    override var actions: Map<String, Action> = emptyMap()
        set(actions) {
            field = actions
            setActionsForChildFrames(actions)
        }

    /**
     * The getter reads `super.colorStyles`, so this override only adds the fan-out to children and
     * keeps no separate copy.
     */
    override var colorStyles: Map<String, ColorStyle>
        set(value) {
            super.colorStyles = value
            setColorStylesForChildFrames(value)
        }
        get() = super.colorStyles

    override var gradientStyles: Map<String, GradientStyle>
        set(value) {
            super.gradientStyles = value
            setGradientStylesForChildFrames(value)
        }
        get() = super.gradientStyles

    override var barStyles: List<BarStyle>
        set(value) {
            super.barStyles = value
            setBarStylesForChildFrames(value)
        }
        get() = super.barStyles

    override fun setLayouts(frameLayouts: Map<String, FrameLayout>) {
        super.setLayouts(frameLayouts)
        setLayoutsForChildFrames(frameLayouts)
    }

    /**
     * Children are read at call time, so a child added after a setter ran does not receive that
     * value until the setter is called again.
     */
    protected open fun setLayoutsForChildFrames(frameLayouts: Map<String, FrameLayout>) {
        for (childFrame in getChildFramesIterable()) {
            childFrame.setLayouts(frameLayouts)
        }
    }

    protected open fun setActionsForChildFrames(actions: Map<String, Action>) {
        for (childFrame in getChildFramesIterable()) {
            childFrame.actions = actions
        }
    }

    protected open fun setColorStylesForChildFrames(colorStyles: Map<String, ColorStyle>) {
        for (childFrame in getChildFramesIterable()) {
            childFrame.colorStyles = colorStyles
        }
    }

    protected open fun setGradientStylesForChildFrames(gradientStyles: Map<String, GradientStyle>) {
        for (childFrame in getChildFramesIterable()) {
            childFrame.gradientStyles = gradientStyles
        }
    }

    protected open fun setBarStylesForChildFrames(barStyles: List<BarStyle>) {
        for (childFrame in getChildFramesIterable()) {
            childFrame.barStyles = barStyles
        }
    }

    /**
     * The container's own style is applied before the children's, so each child receives the same
     * map after the parent has already processed it.
     */
    override fun setStyle(frameStyles: Map<String, FrameStyle>) {
        super.setStyle(frameStyles)
        setStyleForChildFrames(frameStyles)
    }

    protected open fun setStyleForChildFrames(frameStyles: Map<String, FrameStyle>) {
        for (childFrame in getChildFramesIterable()) {
            childFrame.setStyle(frameStyles)
        }
    }

    override var textStyles: Map<String, FrameTextStyle>
        set(textStyles) {
            super.textStyles = textStyles
            setTextStylesForChildFrames(textStyles)
        }
        get() = super.textStyles

    protected open fun setTextStylesForChildFrames(frameTextStyles: Map<String, FrameTextStyle>) {
        for (childFrame in getChildFramesIterable()) {
            childFrame.textStyles = frameTextStyles
        }
    }

    /**
     * Children share the parent's container reference, including null, so clearing it on the
     * parent also clears it on every current child.
     */
    override var container: Container?
        set(container) {
            super.container = container

            for (childFrame in getChildFramesIterable()) {
                childFrame.container = container
            }
        }
        get() = super.container

    override var containerInfo: ContainerInfo?
        set(containerInfo) {
            super.containerInfo = containerInfo
            for (childFrame in getChildFramesIterable()) {
                childFrame.containerInfo = containerInfo
            }
        }
        get() = super.containerInfo

    /**
     * This only forwards to the children and does not call `super.setFrameTextStyle()`.
     */
    override fun setFrameTextStyle() {
        for (childFrame in getChildFramesIterable()) {
            childFrame.setFrameTextStyle()
        }
    }

    /**
     * The source of children for every propagation loop above; the iterable is requested again on
     * each call.
     */
    protected abstract fun getChildFramesIterable(): Iterable<Frame<*>>

    abstract class ViewHolder<F : ContainerFrame<*>>
    constructor(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<F>(itemView) {
        // Subclasses decide which child view holders exist and visit each one with the consumer;
        // the event methods below rely on it to reach the children.
        protected abstract fun forEachChildViewHolder(
            consumer: Consumer<FrameViewHolderRegistry.FrameViewHolder<*>>
        )

        // By default, appear, disappear and destroy are forwarded only to children whose
        // `needsLifeCycle()` is true.
        protected open fun shouldNotifyOnAppear(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsLifeCycle()
        }

        protected open fun shouldNotifyOnDisappear(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsLifeCycle()
        }

        protected open fun shouldNotifyOnDestroy(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsLifeCycle()
        }

        // Visibility and partial-visibility changes go only to children whose
        // `needsVisibleObserver()` is true.
        protected open fun shouldNotifyVisibilityChange(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsVisibleObserver()
        }

        protected open fun shouldNotifyPartialVisibilityChange(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsVisibleObserver()
        }

        // The parent handles the event first through `super`, then each eligible child handles it
        // in the order that `forEachChildViewHolder` visits them.
        override fun onAppear() {
            super.onAppear()
            forEachChildViewHolder(Consumer { childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*> ->
                // Skip ViewHolders without this framework lifecycle
                if (shouldNotifyOnAppear(childViewHolder)) {
                    childViewHolder.onAppear()
                }
            })
        }

        override fun onDisappear() {
            super.onDisappear()
            forEachChildViewHolder(Consumer { childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*> ->
                // Skip ViewHolders without this framework lifecycle
                if (shouldNotifyOnDisappear(childViewHolder)) {
                    childViewHolder.onDisappear()
                }
            })
        }

        // Eligible children are told to destroy their views after the parent's own `onDestroyView`
        // has finished.
        override fun onDestroyView() {
            super.onDestroyView()
            forEachChildViewHolder(Consumer { childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*> ->
                // Skip ViewHolders without this framework lifecycle
                if (shouldNotifyOnDestroy(childViewHolder)) {
                    childViewHolder.onDestroyView()
                }
            })
        }

        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            forEachChildViewHolder(Consumer { childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*> ->
                // Skip ViewHolders that don't observe visibility
                if (shouldNotifyVisibilityChange(childViewHolder)) {
                    childViewHolder.onVisibilityChange(visible)
                }
            })
        }

        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            forEachChildViewHolder(Consumer { childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*> ->
                // Skip ViewHolders that don't observe visibility
                if (shouldNotifyPartialVisibilityChange(childViewHolder)) {
                    childViewHolder.onPartiallyVisibilityChange(partiallyVisible)
                }
            })
        }

        // Always true so that this holder receives visibility events whether or not any child
        // needs them, and can then filter them per child.
        override fun needsVisibleObserver(): Boolean {
            return true
        }

        // Always true for the same reason: lifecycle events must reach the parent before it can
        // forward them to the children that want them.
        override fun needsLifeCycle(): Boolean {
            return true
        }
    }
}
