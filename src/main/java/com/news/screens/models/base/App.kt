package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.Style
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * The base class of all supported [App] definitions.
 */
abstract class App<T> : Serializable, Verifiable {

    /**
     * The id of this app.
     */
    lateinit var id: String

    /**
     * The metadata of this app.
     */
    var metadata: T? = null

    /**
     * The theme for this app.
     */
    var theme: Theme? = null

    /**
     * The list of navigations available in this app.
     * Navigations that belong to theaters override any of these.
     */
    var navigations: List<Navigation>? = null

    /**
     * The list of theaters in this app.
     */
    var theaters: List<Theater<*, *>>? = null

    /**
     * Screen ids that are used in the app.
     */
    @SerializedName("screenIds")
    private var _screenIds: List<String>? = null
    /**
     * Never null. It returns an empty list when the backing field, filled under the "screenIds"
     * key, is absent.
     */
    var screenIds: List<String>
        get() = _screenIds ?: emptyList()
        set(value) {
            _screenIds = value
        }

    var tooltips: List<Tooltip>? = null

    /**
     * Styles for the entire app
     */
    var styles: Style? = null

    var reviewPromptCampaign: AppReviewPrompt? = null

    constructor()
    constructor(id: String, theme: Theme?) : this() {
        this.id = id
        this.theme = theme
    }

    abstract fun getMenuItems(): List<MenuItem>

    open fun getTheater(id: String?): Theater<*, *>? {
        return theaters?.find { it.id == id }
    }

    open fun getBarStyle(id: String?): BarStyle? {
        // The null check means a null id matches no bar style, even one whose collectionKey is
        // also null.
        return theme?.barStyles?.find { it.collectionKey != null && it.collectionKey == id }
    }

    open fun getNavigation(type: Navigation.NavigationType, theaterId: String?): Navigation? {

        // Named menu items take precedence. A LEFT navigation is built from them and returned
        // whatever type or theaterId was requested.
        if (getMenuItems().isNotEmpty()) {
            val newItems = mutableMapOf<String?, MutableList<Navigation.NavigationItem>>()
            getMenuItems().forEach {
                // Unnamed items are skipped. If every item lacks a name, the map stays empty and
                // the configured navigations are used.
                if (it.name != null) {
                    // A null group is a valid key. mutableMapOf keeps insertion order, so groups
                    // appear in the order their first item was seen.
                    val list = newItems[it.group] ?: mutableListOf()
                    list.add(
                        Navigation.NavigationItem().apply {
                            name = Text(it.name!!)
                            this.theaterId = it.id
                        }
                    )
                    newItems[it.group] = list
                }
            }

            if (newItems.isNotEmpty()) {
                val navigation = Navigation().apply {
                    this.type = Navigation.NavigationType.LEFT
                    groups = newItems.keys.mapIndexed { index, key ->
                        Navigation.NavigationGroup().apply {
                            // Group ids are 1-based
                            id = (index + 1).toString()
                            items = newItems[key]
                            // The group collected under the null key gets no name.
                            key?.also {
                                name = Text(it)
                            }
                        }
                    }
                }

                return navigation
            }
        }

        // A theater's non-null navigation list fully replaces the app-level list, even if it lacks
        // the requested type. An unknown theater falls back to the app list.
        return (getTheater(theaterId)?.navigations ?: navigations)?.find { it.type == type }
    }
}
