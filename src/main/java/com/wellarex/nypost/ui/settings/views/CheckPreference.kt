/*
 * A settings row that pairs a switch with a title and a description, inflated into this
 * LinearLayout when it is built. Construction injects uiModeHelper before inflating, and the light
 * or dark layout is chosen from it. setValue fills the texts and stores the preference key as the
 * switch's tag, which getTag reads back. isChecked, the change listener and the enabled state all
 * pass through to the inner views.
 */
package com.wellarex.nypost.ui.settings.views

import android.content.Context
import android.graphics.Typeface
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import br.com.golmobile.nypost.R

import com.news.screens.util.styles.UiModeHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.utils.onDebouncedClick

import javax.inject.Inject

class CheckPreference(context: Context, private val isDarkEnabled: Boolean) : LinearLayout(context) {

    @Inject
    lateinit var uiModeHelper: UiModeHelper

    private var preferenceSwitch: SwitchCompat? = null
    private var name: TextView? = null
    private var description: TextView? = null

    /**
     * Injection must run before initView, because layoutRes reads the lateinit uiModeHelper and
     * would throw if it were still unset.
     */
    init {
       (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
       initView()
    }

    /**
     * Reads false, and writes are ignored, if the layout had no switch with the expected id.
     */
    var isChecked: Boolean
        get() = preferenceSwitch?.isChecked ?: false
        set(value) {
            preferenceSwitch?.isChecked = value
        }

    private val layoutRes get() = if (isDarkModeEnabled) R.layout.check_preferences_view_dark else R.layout.check_preferences_view

    /**
     * Uses the dark layout only when both agree: with isDarkEnabled false the light layout is used
     * even if uiModeHelper reports dark mode.
     */
    private val isDarkModeEnabled get() = isDarkEnabled && uiModeHelper.isDarkModeOn()

    private fun initView() {
        // With this as root, inflate attaches the layout and returns this view, so the click
        // handler below covers the whole row.
        val view = inflate(context, layoutRes, this)
        preferenceSwitch = view.findViewById(R.id.preferences_check)
        name = view.findViewById(R.id.check_preference_name)
        description = view.findViewById(R.id.check_preference_description)

        // Tapping anywhere on the row toggles the switch
        view.onDebouncedClick {
            preferenceSwitch?.apply {
                // Going through isChecked fires the listener given to setOnCheckedChangeListener,
                // so tapping the row and tapping the switch report the same way.
                this.isChecked = !this.isChecked
            }
        }
    }

    fun setValue(data: PreferenceData) {
        // The tag lives on the switch, and getTag reads it back from there.
        preferenceSwitch?.tag = data.preferenceTag
        name?.text = data.preferenceTitle
        description?.text = data.preferenceSubTitle
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        preferenceSwitch?.setOnCheckedChangeListener(listener)
    }

    /**
     * Pushes the state to the children so the switch and both texts show as disabled together.
     */
    override fun setEnabled(isActived: Boolean) {
        super.setEnabled(isActived)
        preferenceSwitch?.isEnabled = isActived
        name?.isEnabled = isActived
        description?.isEnabled = isActived
    }

    /**
     * Narrows View.getTag to a String; gives an empty string when there is no switch, no tag, or a
     * tag that is not a String.
     */
    override fun getTag(): String {
        return (preferenceSwitch?.tag as? String) ?: ""
    }

    private fun setTitleTypeface(typeface: Typeface?) {
        typeface?.let { name?.typeface = it }
    }

    private fun setDescriptionTypeface(typeface: Typeface?) {
        typeface?.let { description?.typeface = it }
    }

    /**
     * A null typeface leaves that text's current typeface as it is, so either one can be changed
     * alone.
     */
    fun setTypefaces(
        titleTypeface: Typeface?,
        descriptionTypeface: Typeface?
    ) {
        setTitleTypeface(titleTypeface)
        setDescriptionTypeface(descriptionTypeface)
    }

    interface PreferenceData {
        val preferenceTag: String
        val preferenceTitle: String
        val preferenceSubTitle: String
    }
}
