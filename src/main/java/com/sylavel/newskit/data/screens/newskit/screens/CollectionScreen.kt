package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

/**
 * T is the metadata type; a collection screen may still carry no metadata (it is nullable).
 */
open class CollectionScreen<T : CollectionScreenMetadata> : Screen<T> {
    constructor() : super()

    constructor(id: String, frames: List<FrameParams>) : super(id, frames)

    constructor(from: CollectionScreen<T>) : super(from)
}
