package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

/**
 * T may be nullable, so a collection screen can carry no metadata.
 */
open class CollectionScreen<T : CollectionScreenMetadata?> : Screen<T> {
    constructor() : super()

    constructor(id: String, frames: List<FrameParams>) : super(id, frames)

    constructor(from: CollectionScreen<T>) : super(from)
}
