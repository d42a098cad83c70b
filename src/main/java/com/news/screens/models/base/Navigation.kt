/*
 * Models a left or top navigation as groups of items, where each item names a theater and may name
 * a screen. Navigation holds NavigationGroups, which hold NavigationItems, and each copy
 * constructor calls the next level's, so copying a Navigation builds new group and item objects
 * all the way down. Required fields are lateinit, so the no-argument constructors leave them
 * unset, and reading them afterwards throws, as every copy constructor does.
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

@Suppress("unused")
open class Navigation : Serializable, Verifiable {
    enum class NavigationType {
        /**
         * Gson reads and writes these constants as the lowercase strings.
         */
        @SerializedName("left")
        LEFT,
        @SerializedName("top")
        TOP
    }

    lateinit var type: NavigationType
    var groups: List<NavigationGroup>? = null

    @Suppress("unused")
    constructor()

    constructor(type: NavigationType) {
        this.type = type
    }

    constructor(from: Navigation) {
        type = from.type
        groups = from.groups?.map { NavigationGroup(from = it) }
    }

    @Suppress("unused")
    open class NavigationGroup : Serializable, Verifiable {
        lateinit var id: String
        var name: Text? = null
        var items: List<NavigationItem>? = null

        @Suppress("unused")
        constructor()

        constructor(id: String) {
            this.id = id
        }

        constructor(from: NavigationGroup) {
            id = from.id
            name = from.name
            items = from.items?.map { NavigationItem(from = it) }
        }
    }

    @Suppress("unused")
    open class NavigationItem : Serializable, Verifiable {
        lateinit var name: Text
        lateinit var theaterId: String
        var screenId: String? = null
        var image: Image? = null

        @Suppress("unused")
        constructor()

        constructor(name: Text, theaterId: String) {
            this.name = name
            this.theaterId = theaterId
        }

        constructor(from: NavigationItem) {
            // The Text name is assigned by reference, so the copy and the source share it, while
            // the image goes through Image's from-constructor.
            name = from.name
            theaterId = from.theaterId
            screenId = from.screenId
            image = from.image?.let { Image(from = it) }
        }
    }
}
