/*
 * Preference row using the info_nyp layout. It fills a company line with the current year and a
 * version line with a fixed version string. Each constructor sets the layout because each one
 * delegates to a different super constructor.
 */
package com.wellarex.nypost.ui.settings.preferences

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import br.com.golmobile.nypost.R
import java.util.Date

class AppInfoPreference : Preference {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutResource = R.layout.info_nyp
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutResource = R.layout.info_nyp
    }

    constructor(context: Context) : super(context) {
        layoutResource = R.layout.info_nyp
    }

    /**
     * Both views are looked up with a safe call, so a layout lacking either TextView simply skips
     * that line. The four-digit year comes from the device clock at each bind.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.itemView.findViewById<TextView>(R.id.tv_company_info)?.apply {
            text = String.format(context.getString(R.string.company_info), DateFormat.format("yyyy", Date().time))
        }

        holder.itemView.findViewById<TextView>(R.id.tv_version_info)?.apply {
            text = String.format(context.getString(R.string.app_version_info), "4.14.3-Google")
        }
    }
}
