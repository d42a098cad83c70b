/*
 * Base extension interface whose hooks register custom actions, additions, backgrounds, theaters
 * and frames into the registries they receive. Every hook does nothing by default, so an
 * implementer overrides only the ones it needs.
 */
package com.sylavel.newskit.extensions

import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Background
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry

interface NewskitExtension {
    fun registerActions(registry: TypeRegistry<Action>) {}
    fun registerAdditions(registry: TypeRegistry<Addition>) {}
    fun registerBackgrounds(registry: TypeRegistry<Background>) {}
    fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {}
    fun registerFrames(registry: FrameRegistry) {}
}
