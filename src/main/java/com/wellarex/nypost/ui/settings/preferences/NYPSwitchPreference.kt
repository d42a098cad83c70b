/*
 * Switch preference that also writes each toggle into the injected SharedPreferences, under a key
 * read from its XML attributes. Only the XML constructor exists.
 */
package com.wellarex.nypost.ui.settings.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import androidx.preference.SwitchPreference
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.R
import javax.inject.Inject

class NYPSwitchPreference: SwitchPreference {
    @Inject
    lateinit var prefs: SharedPreferences
    private var sharedPreferenceKey: String? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)  {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)

        // Copies the new Boolean into prefs under sharedPreferenceKey. It returns true so the
        // switch also keeps its own value. The key is set by processAttrs before any change can
        // fire.
        onPreferenceChangeListener = androidx.preference.Preference.OnPreferenceChangeListener { _, newValue ->
             prefs.edit().apply {
                 putBoolean(sharedPreferenceKey, newValue as Boolean)
                 apply()
             }
            true
        }
        processAttrs(attrs)
    }

    /**
     * Takes index 0 of the styled attribute array as the key. recycle runs in finally so the
     * TypedArray is released even if getString throws.
     */
    private fun processAttrs(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SendEmailPreference, 0, 0).apply {
            try {
                sharedPreferenceKey = getString(0)
            } finally {
                recycle()
            }
        }
    }
}
