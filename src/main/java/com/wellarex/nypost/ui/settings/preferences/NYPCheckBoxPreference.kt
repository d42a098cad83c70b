/*
 * Checkbox preference that, after the standard binding, paints its title and summary in the
 * text_color resource.
 */
package com.wellarex.nypost.ui.settings.preferences

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.sylavel.newskit.R

open class NYPCheckBoxPreference : CheckBoxPreference {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)


    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The casts require the row layout to contain both android.R.id.title and
        // android.R.id.summary as TextViews. If either is missing, the cast throws here.
        val title = holder.findViewById(android.R.id.title) as TextView
        val summary = holder.findViewById(android.R.id.summary) as TextView

        // The colour is resolved from the preference's context on every bind.
        val color = ContextCompat.getColor(context, R.color.text_color)

        title.setTextColor(color)
        summary.setTextColor(color)
    }
}
