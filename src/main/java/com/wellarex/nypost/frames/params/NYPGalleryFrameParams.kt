/*
 * Gallery frame params adding an optional article ID, share URL and creation time.
 */
package com.wellarex.nypost.frames.params

import com.sylavel.newskit.data.api.model.GalleryFrameParams

class NYPGalleryFrameParams(
    var articleId: String? = null,
    var shareUrl: String? = null,
    var createdAt: String? = null
) : GalleryFrameParams()
