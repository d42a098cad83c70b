/*
 * Analytics event fixed to the "Bottom Nav" category, whose toString prints one field per line.
 */
package com.wellarex.nypost.events

class BottomNavEvent(action: String, label: String) : AnalyticEvent("Bottom Nav", action, label, null) {
    override fun toString(): String {
        return "Category: $category\nAction: $action\nLabel: $label\n"
    }
}
