/*
 * Base for settings rows whose click goes through the overridable onPreferenceClicked, which by
 * default starts the intent given at construction; a null title or layout leaves that Preference
 * default as it is.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import android.content.Intent

import androidx.annotation.LayoutRes
import androidx.preference.Preference

import br.com.golmobile.nypost.R

/**
 * Base preference to represent a preference that launches an activity
 */

abstract class IntentActionPreference(
    context: Context,
    title: String? = null,
    key: String?,
    private val _intent: Intent? = null,
    @LayoutRes
    layoutId: Int? = R.layout.preference_setting
) : Preference(context) {

    init {
        title?.let { setTitle(it) }
        setKey(key)
        layoutId?.let { setLayoutResource(it) }
        // Returning true reports the click as handled, and with a null intent the default click
        // does nothing.
        setOnPreferenceClickListener {
            onPreferenceClicked()
            true
        }
    }

    open fun onPreferenceClicked() {
        _intent?.let {
            context.startActivity(it)
        }
    }
}
