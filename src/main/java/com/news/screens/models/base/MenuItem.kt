/*
 * Serializable menu entry with a required id and an optional name and group. Copying reads
 * from.id, which throws if the source's id was never set.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

@Suppress("unused")
open class MenuItem : Serializable, Verifiable {
    lateinit var id: String
    var name: String? = null
    var group: String? = null

    @Suppress("unused")
    constructor()

    constructor(id: String) {
        this.id = id
    }

    constructor(from: MenuItem) {
        id = from.id
        name = from.name
        group = from.group
    }

}
