/*
 * A mutable, serializable drawer entry whose copy constructor fills a fresh instance from every
 * field of another; the class is open to subclasses.
 */
package com.wellarex.nypost.models

import java.io.Serializable

open class DrawerItem : Serializable {
    @JvmField
    var name: String = ""
    @JvmField
    var id: String = ""
    @JvmField
    var group: String = ""
    @JvmField
    var screenId: String? = null
    @JvmField
    var theater: String? = null
    @JvmField
    var collapsible: Boolean? = null
    var screensIds: List<String>? = null

    constructor()

    /**
     * The screensIds list reference is shared with the source, not copied.
     */
    constructor(other: DrawerItem) : this() {
        name = other.name
        id = other.id
        screenId = other.screenId
        theater = other.theater
        group = other.group
        collapsible = other.collapsible
        screensIds = other.screensIds
    }
}
