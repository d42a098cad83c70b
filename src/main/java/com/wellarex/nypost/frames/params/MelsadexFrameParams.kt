/*
 * Frame parameters carrying widget identifiers, a title and a URL, with every field nullable and
 * defaulting to null.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.io.Serializable

open class MelsadexFrameParams : FrameParams() {
    var widgetId: WidgetId? = null
    var widgetIdSwipe: WidgetId? = null
    var smartfeedWidgetId: SmartFeedWidgetId? = null
    var title: Text? = null
    var url: String? = null

    class WidgetId : Serializable {
        var android: String? = null
    }

    class SmartFeedWidgetId: Serializable {
        var android: AndroidWidgetId? = null
    }

    /**
     * Splits the identifier by orientation, so portrait and landscape can each hold their own
     * value or stay null.
     */
    class AndroidWidgetId: Serializable {
        var portrait: String? = null
        var landscape: String? = null
    }
}
