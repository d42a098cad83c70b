/*
 * Turns ContainerParams into a view Container by building each FrameParams into a Frame. It uses
 * the factory pair registered for the frame's type in the injected FrameRegistry. Injection runs
 * in the constructor, so frameRegistry is set before any conversion method can run.
 */
package com.news.screens.ui.transform

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

import com.news.screens.di.HasScreenKitComponent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.container.Container

import javax.inject.Inject

import timber.log.Timber

open class DataTransforms(
    private val context: Context
) {

    /**
     * The cast throws if the application context does not implement HasScreenKitComponent, so
     * construction fails early.
     */
    init {
        (context.applicationContext as HasScreenKitComponent)
            .screenKitComponent
            .inject(this)
    }

    @Inject
    lateinit var frameRegistry: FrameRegistry

    /**
     * The frames are built before the Container is created; the fifth constructor argument is
     * always passed as null here.
     */
    open fun dataContainerToViewContainer(
        containerParams: ContainerParams,
        barStyles: List<BarStyle>,
        diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>? = null
    ): Container =
        Container(
            context,
            containerParams,
            paramsToFrames(containerParams.frames),
            barStyles,
            null,
            diffUtilItemCallback
        )

    /**
     * A null list gives an empty result, and frames that cannot be built are dropped, so the
     * output can be shorter than the input.
     */
    open fun paramsToFrames(frameParams: List<FrameParams>?): List<Frame<*>> =
        frameParams?.mapNotNull {
            paramsToFrame(it)
        } ?: emptyList()

    // A frame is only returned when its view holder factory supports the frame's view type.
    @Suppress("UNCHECKED_CAST")
    open fun paramsToFrame(frameParams: FrameParams): Frame<*>? =
        frameRegistry.factories[frameParams.type]?.let { pair ->
            (pair.first as? FrameFactory<FrameParams>)?.make(
                context,
                frameParams
            )?.let { frame ->
                val viewFactory = pair.second as FrameViewHolderFactory?
                if (viewFactory != null && frame.getViewType() in viewFactory.getViewTypes()) {
                    frame
                } else {
                    // This path logs a warning. An unregistered type, a factory of the wrong kind
                    // or a null result from make also returns null, but without logging.
                    Timber.w("Unknown viewType: ${frame.getViewType()} for $frame.")
                    null
                }
            }
        }
}
