/*
 * Turns a TextView's text selection on or off and installs or removes the touch and
 * selection-callback hooks that go with it. When it is on, one ActionModeCallbackMonitor instance
 * is set on the view and also handed to the touch listener, next to a gesture detector built on
 * ActionModeMonitorGestureListener.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat

@SuppressLint("ClickableViewAccessibility")
class ActionModeMonitorImpl : ActionModeMonitor {

    override fun applyToTextView(textView: TextView, isTextSelectable: Boolean) {
        if (isTextSelectable) {
            val actionModeCallback = ActionModeCallbackMonitor()
            val actionModeTouchListener =
                ActionModeMonitorTouchListener(
                    actionModeCallback,
                    GestureDetectorCompat(
                        textView.context,
                        ActionModeMonitorGestureListener(textView)
                    )
                )
            textView.customSelectionActionModeCallback = actionModeCallback
            textView.setOnTouchListener(actionModeTouchListener)
        } else {
            clear(textView)
        }
        // Selectability is changed only when it differs from the current value, and the change is
        // posted, so it runs later on the view's message queue rather than inside this call.
        if (isTextSelectable != textView.isTextSelectable) {
            textView.post {
                val viewParent = textView.parent as? ViewGroup
                if (isTextSelectable && viewParent != null) {
                    val descendantFocusability = viewParent.descendantFocusability
                    // Descendant focus is blocked while the view becomes selectable and the saved
                    // value is restored afterwards, so the parent cannot hand focus to the text
                    // view during the switch.
                    viewParent.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    textView.setTextIsSelectable(isTextSelectable)
                    viewParent.descendantFocusability = descendantFocusability
                } else {
                    textView.setTextIsSelectable(isTextSelectable)
                }
            }
        }
    }

    /**
     * Removes only the hooks; the selectable flag is changed by the posted block in
     * applyToTextView.
     */
    fun clear(textView: TextView) {
        textView.customSelectionActionModeCallback = null
        textView.setOnTouchListener(null)
    }
}
