package com.news.screens.ui.misc.actionmodeMonitor

import android.widget.TextView

/**
 * Lets callers switch copy-selection on or off per TextView.
 */
interface ActionModeMonitor {

    /**
     * Applies specific text selection (copy feature) logic on the provided [textView] when
     * [isTextSelectable] is `true`.
     *
     */
    fun applyToTextView(textView: TextView, isTextSelectable: Boolean)
}
