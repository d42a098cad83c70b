/*
 * Styles the settings activity's toolbar by loading the back-arrow drawable, tinting it with the
 * color_icons colour and setting it as the navigation icon. Nothing changes if the activity has no
 * toolbar with that id or the drawable cannot be loaded.
 */
package com.wellarex.nypost.ui.settings

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.sylavel.newskit.R

class SettingActivityStyle(private val prefs: SharedPreferences) : SettingsStyle {


    override fun applyStyle(settingsActivity: SettingsActivity) {
        setBackIcon(settingsActivity)
    }

    private fun setBackIcon(settingsActivity: SettingsActivity) {
        val toolbar: Toolbar? = settingsActivity.findViewById(R.id.toolbar)
        toolbar?.let { toolbar ->
            val backIcon: Drawable? = ContextCompat.getDrawable(settingsActivity, R.drawable.ic_arrow_back)
            backIcon?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(toolbar.context,
                        br.com.golmobile.nypost.R.color.color_icons))
                toolbar.navigationIcon = it
            }
        }

    }
}
