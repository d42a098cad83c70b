package com.sylavel.newskit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** The view and all its descendants, depth first. */
internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The texts of every TextView under [view]. */
internal fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

/** Runs the main looper until [condition] holds (at most ~10 s, as the theaters load over the stand-in). */
internal fun waitFor(condition: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(100)
    }
}
