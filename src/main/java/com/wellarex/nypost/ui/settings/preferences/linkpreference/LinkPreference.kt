/*
 * Builds a settings row that opens a link when clicked, using a url and a link type read from XML
 * attributes. The constructors inject dependencies and parse those attributes, onCustomClick picks
 * a strategy by type and runs it, and onBindViewHolder copies the title into the row's own text
 * view.
 */
package com.wellarex.nypost.ui.settings.preferences.linkpreference

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.preference.PreferenceViewHolder

import br.com.golmobile.nypost.R

import com.sylavel.newskit.util.Network
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.R.styleable
import com.wellarex.nypost.ui.settings.preferences.ClickableByCodePreference

import javax.inject.Inject

open class LinkPreference: ClickableByCodePreference {

    private var url: String? = null
    private var type: String? = null

    private var linkOnClickStrategy: LinkOnClickStrategy? = null

    @Inject internal lateinit var network: Network

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
        processAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
        processAttrs(attrs)
    }

    /**
     * No attributes are parsed here, so url and type stay null and onCustomClick does nothing.
     */
    constructor(context: Context) : super(context) {
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
    }

    override fun processAttrs(attrs: AttributeSet) {
        // The array is recycled in the finally block so it is released even if reading a value
        // throws.
        val array = context.theme.obtainStyledAttributes(attrs, styleable.LinkPreference, 0, 0)
        // Index 1 holds the url attribute, index 0 the link type
        try { url = array.getString(1)
            type = array.getString(0)
        } finally { array.recycle()
    } }

    /**
     * A new strategy is built on every click, and only when both url and type are set; "deeplink"
     * opens a deep link, while "link" and any other type use the network-aware strategy with the
     * preference's SharedPreferences.
     */
    override fun onCustomClick() {
        (url to type).takeIf { it.first != null && it.second != null }?.let { result ->
            linkOnClickStrategy = when (result.second!!) {
                "link" -> OnClickStrategyImpl(result.first!!, context, network, sharedPreferences)
                "deeplink" -> DeepLinkOnClickStrategy(result.first!!, context)
                else -> OnClickStrategyImpl(result.first!!, context, network, sharedPreferences)
            }
            linkOnClickStrategy!!.onClick()
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        (holder.findViewById(R.id.pref_title_tv) as TextView?)?.let {
            it.text = "${title}"
        }
    }

}
