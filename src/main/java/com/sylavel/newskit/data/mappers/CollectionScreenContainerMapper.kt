package com.sylavel.newskit.data.mappers

import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

/**
 * Maps a collection screen, with its theater and app styles and layouts, to the container's params.
 */
open class CollectionScreenContainerMapper : ContainerMapper<CollectionScreen<*>>()
