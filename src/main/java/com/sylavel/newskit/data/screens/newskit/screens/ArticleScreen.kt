/*
 * A Screen whose metadata type must be ArticleMetadata or a subclass, and which is also Readable;
 * each constructor only forwards to the matching Screen constructor.
 */
package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.util.readstate.Readable
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata

open class ArticleScreen<T : ArticleMetadata> : Screen<T>, Readable {
    constructor() : super()

    constructor(
            id: String,
            frames: List<FrameParams>
    ) : super(id, frames)

    constructor(from: ArticleScreen<T>) : super(from)
}
