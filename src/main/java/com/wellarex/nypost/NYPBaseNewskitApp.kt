package com.wellarex.nypost

import com.news.screens.models.base.Theme
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp
import com.wellarex.nypost.models.NYPPublicationMetadata

/**
 * The app configuration, with the publication's metadata (menus, deep-link mapping, default theaters).
 */
open class NYPBaseNewskitApp : BaseNewskitApp<NYPPublicationMetadata> {

    constructor() : super()

    constructor(id: String, theme: Theme?) : super(id, theme)
}
