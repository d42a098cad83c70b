/*
 * Base preference that sends every click to onCustomClick, reports the click as handled, and
 * passes XML attributes to processAttrs.
 */
package com.wellarex.nypost.ui.settings.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

abstract class ClickableByCodePreference : Preference {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onPreferenceClickListener = OnPreferenceClickListener {
            onCustomClick()
            true
        }
        // Called during the superclass constructor, so a subclass's processAttrs runs before that
        // subclass's own property initializers. The context-only constructor never calls it.
        processAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        onPreferenceClickListener = OnPreferenceClickListener {
            onCustomClick()
            true
        }
        processAttrs(attrs)
    }

    constructor(context: Context) : super(context) {
        onPreferenceClickListener = OnPreferenceClickListener {
            onCustomClick()
            true
        }
    }

    abstract fun onCustomClick()

    abstract fun processAttrs(attrs: AttributeSet)

}
