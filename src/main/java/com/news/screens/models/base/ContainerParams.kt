package com.news.screens.models.base

import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * Collection properties are read through getters that substitute an empty collection for null, so
 * callers never see null. The copy constructor relies on this.
 */
open class ContainerParams : Serializable, Verifiable {

    /**
     * The map of all the action available for the frames.
     */
    var actions : MutableMap<String, Action>? = mutableMapOf()
        get() = field ?: mutableMapOf<String, Action>().also { field = it }

    constructor()

    /**
     * Copies the outer structure: divider, layouts and style get their own copy constructors, and
     * the lists and action map become new collections. The FrameParams, FrameLayout and Action
     * elements inside them are still shared with the source.
     */
    constructor(from: ContainerParams) {
        framesDivider = from.framesDivider?.let { FramesDivider(it) }
        portraitLayout = from.portraitLayout?.let { ContainerLayout(it) }
        landscapeLayout = from.landscapeLayout?.let { ContainerLayout(it) }
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        // The getter never yields null, so a null source list becomes an empty list in the copy.
        frames = from.frames?.toList()
        style = from.style?.let { Style(it) }
        frameLayouts = from.frameLayouts?.toList()
        screenIds = from.screenIds?.toList()
        actions = from.actions?.toMutableMap()
    }

    /**
     * The divider between the frames;
     */
    var framesDivider : FramesDivider? = null

    /**
     * Describes the container layout in portrait mode.
     */
    var portraitLayout : ContainerLayout? = null

    /**
     * Describes the container layout in landscape mode.
     */
    var landscapeLayout : ContainerLayout? = null

    /**
     * container background color string
     */
    @ColorString var backgroundColor : String? = null

    /**
     * This is the id of the background color of the container, it indicates the key where we should find the color
     * in the colors map.
     */
    var backgroundColorID : String? = null

    /**
     * The list of frames to be displayed in the container. Determines the architecture of this screen.
     */
    var frames : List<FrameParams>? = null
        get() = field ?: emptyList()

    /**
     * The screens style.
     */
    var style : Style? = null

    /**
     * The list of predefined layouts for frames in this screen.
     */
    var frameLayouts : List<FrameLayout>? = null
        get() = field ?: emptyList()

    /**
     * The screen IDs referenced by this screen.
     */
    var screenIds : List<String>? = null
        get() = field ?: emptyList()


    /**
     * Helper method that adds all actions into the global map, keyed by their identifier.
     * @param collection : List of actions to add to the global map.
     */
    fun addActions(collection: Collection<Action>) {
        for (action in collection) {
            // The getter never returns null, so the assertion cannot throw. An action with a
            // repeated identifier replaces the earlier one.
            this.actions!![action.identifier] = action
        }
    }
}
