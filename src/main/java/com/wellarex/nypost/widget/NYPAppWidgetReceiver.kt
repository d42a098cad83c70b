/*
 * A Glance receiver builds its widget from a theater id and a screen id. The private constructor
 * limits subclasses to nested ones like TopStoriesWidget.
 */
package com.wellarex.nypost.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

abstract class NYPAppWidgetReceiver private constructor(theaterId: String, screenId: String) : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = NYPAppWidget(theaterId, screenId)

    class TopStoriesWidget : NYPAppWidgetReceiver("featured-collections", "curated-homepage")
}
