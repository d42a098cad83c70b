/*
 * Holds frame settings read into FrameParams: an optional title, a url and widget ids. The smart
 * feed id carries separate portrait and landscape strings, while the other widget ids each carry
 * one Android string.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.io.Serializable

class OutbrainFrameParams: FrameParams() {
    var title: Text? = null
    var smartfeedWidgetId: SmartFeedWidgetId? =  null
    var widgetId: WidgetId? = null
    var widgetIdSwipe: WidgetId? = null
    var url: String? = null

    class SmartFeedWidgetId: Serializable {
        var android: AndroidWidgetId? = null
    }
    class WidgetId: Serializable {
        var android: String? = null
    }

    class AndroidWidgetId: Serializable {
        var portrait: String? = null
        var landscape: String? = null
    }
}
