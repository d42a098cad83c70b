/*
 * Settings category that sets its title from a string resource in each constructor. Once attached,
 * it adds one selector preference keyed "ui_mode" that uses a custom layout.
 */
package com.wellarex.nypost.ui.settings.preferences.uimode

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceCategory
import br.com.golmobile.nypost.R

class UiModePreferenceCategory : PreferenceCategory {

    /**
     * Built with the category's own context and held here; it joins the hierarchy only when
     * onAttached runs, after the category itself is attached.
     */
    private val modeSelectorPreference = UIModeSelectorPreference(context).apply {
        key = "ui_mode"
        layoutResource = R.layout.preference_ui_mode
    }

    override fun onAttached() {
        super.onAttached()
        addPreference(modeSelectorPreference)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        title = context.getString(R.string.ui_mode_preference_category_title)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.ui_mode_preference_category_title)
    }

    constructor(context: Context) : super(context) {
        title = context.getString(R.string.ui_mode_preference_category_title)
    }

}
