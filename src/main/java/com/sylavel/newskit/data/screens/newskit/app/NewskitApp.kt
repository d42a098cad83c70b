/*
 * Concrete app model using plain AppMetadata; constructors pass through unchanged.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.news.screens.models.base.Theme

open class NewskitApp : BaseNewskitApp<AppMetadata> {

    constructor() : super()

    constructor(id: String, theme: Theme?) : super(id, theme)

}
