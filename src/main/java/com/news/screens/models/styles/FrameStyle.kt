/*
 * Holds a frame's margins and background settings for each screen orientation: a required default
 * Layout plus optional portrait and landscape overrides. The getters that take an orientation
 * expect an Android Configuration orientation constant. They read the matching override when it
 * exists and the default Layout otherwise. The margins and backgroundColor properties always read
 * the default Layout. The copy constructor builds new Layout instances, which in turn copy their
 * Margin.
 */
package com.news.screens.models.styles

import android.content.res.Configuration
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * Decode the values from JSON to Java Objects.
 */
open class FrameStyle : Serializable, Verifiable {
    /**
     * identifier and default are lateinit. An instance built with the no-arg or identifier
     * constructor throws on any getter or copy until default is assigned.
     */
    lateinit var identifier: String

    lateinit var default: Layout
    var portrait: Layout? = null
    var landscape: Layout? = null

    val margins: Margin
        get() = default.margins

    val backgroundColor: String?
        get() = default.backgroundColor

    constructor()

    constructor(identifier: String) {
        this.identifier = identifier
    }

    constructor(from: FrameStyle) {
        this.identifier = from.identifier
        this.default = Layout(from.default)
        this.portrait = if (from.portrait != null) Layout(from.portrait!!) else null
        this.landscape = if (from.landscape != null) Layout(from.landscape!!) else null
    }

    fun getMargins(orientation: Int): Margin {
        var margin: Margin? = null

        // Any other value, such as ORIENTATION_UNDEFINED, falls to the else branch and leaves
        // margin null. Because Layout.margins is never null, margin is null here only when the
        // matching override is absent.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> margin =
                portrait?.margins
            Configuration.ORIENTATION_LANDSCAPE -> margin =
                landscape?.margins
            else -> {
            }
        }

        // For example, asking for landscape margins when no landscape Layout exists returns the
        // default margins.
        return margin ?: default.margins
    }

    fun getBackgroundColor(orientation: Int): String? {
        // The Layout is chosen by whether it exists, not by its values. If a portrait Layout
        // exists but its backgroundColor is null, this returns null rather than the default color.
        // The two getters below behave the same way.
        if (orientation == Configuration.ORIENTATION_PORTRAIT && portrait != null) {
            return portrait!!.backgroundColor
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE && landscape != null) {
            return landscape!!.backgroundColor
        }

        return default.backgroundColor
    }

    fun getBackgroundColorID(orientation: Int): String? {
        if (orientation == Configuration.ORIENTATION_PORTRAIT && portrait != null) {
            return portrait!!.backgroundColorID
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE && landscape != null) {
            return landscape!!.backgroundColorID
        }

        return default.backgroundColorID
    }

    fun getBackgroundGradientID(orientation: Int): String? {
        if (orientation == Configuration.ORIENTATION_PORTRAIT && portrait != null) {
            return portrait!!.backgroundGradientID
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE && landscape != null) {
            return landscape!!.backgroundGradientID
        }

        return default.backgroundGradientID
    }

    /**
     * Decode the values from JSON to Java Objects.
     */
    open class Layout : Serializable, Verifiable {
        /**
         * Starts as a fresh Margin, so margins is never null even when the JSON omits it.
         */
        var margins: Margin = Margin()
        @ColorString
        var backgroundColor: String? = null
        var backgroundColorID: String? = null
        var backgroundGradientID: String? = null

        constructor()

        /**
         * Only margins needs a new object. The string fields are immutable, so sharing them
         * between source and copy is enough.
         */
        constructor(from: Layout) {
            this.backgroundColor = from.backgroundColor
            this.backgroundColorID = from.backgroundColorID
            this.margins = Margin(from.margins)
            this.backgroundGradientID = from.backgroundGradientID
        }
    }
}
