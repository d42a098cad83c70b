/*
 * Base app model whose menu items come from the collections of its home theater, the theater whose
 * id matches homeTheater in the metadata.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.news.screens.models.base.App
import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.Theme
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater

abstract class BaseNewskitApp<T : AppMetadata> : App<T> {
    constructor() : super()
    constructor(id: String, theme: Theme?) : super(id, theme)

    override fun getMenuItems(): List<MenuItem> {
        val metadata = this.metadata
        val homeTheater = metadata?.homeTheater
        if (metadata == null || homeTheater == null) {
            return listOf()
        }

        val theaters = this.theaters ?: return listOf()
        // The first theater with the home id that is a CollectionTheater with non-null collections
        // wins; other matches are skipped, and no match gives an empty list.
        for (theater in theaters) {
            if (theater.id != homeTheater) continue
            (theater as? CollectionTheater)
                ?.metadata
                ?.collections
                ?.let { return it }
        }

        return listOf()
    }

}
