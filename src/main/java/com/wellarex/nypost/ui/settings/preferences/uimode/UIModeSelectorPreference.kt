/*
 * Shows a radio group for choosing automatic, light or dark UI mode and keeps it in step with a
 * stored integer. On bind, it sets itself as the group's listener and checks the button for the
 * persisted mode. A change stores the chosen mode under "ui_mode" and asks the helper to apply the
 * dark mode setting.
 */
package com.wellarex.nypost.ui.settings.preferences.uimode

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import br.com.golmobile.nypost.R

import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.utils.styles.NypUiModeHelper

import javax.inject.Inject

class UIModeSelectorPreference : Preference, RadioGroup.OnCheckedChangeListener {

    @Inject lateinit var uiModeHelper: NypUiModeHelper

    private var mView: View? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
    }

    constructor(context: Context) : super(context) {
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
    }

    /**
     * This is looked up from the last bound view on each access, so it is null before the first
     * bind.
     */
    private val mUiModeSelectorGroup: RadioGroup?
        get() = mView?.findViewById(R.id.ui_mode_selector_group)

    private val uiMode: UiMode
        get() {
            val mode = getPersistedInt(UiMode.AUTO.value)
            // With nothing stored this yields AUTO's value 1; a stored value outside 1 to 3 makes
            // fromInt throw NoSuchElementException.
            return UiMode.fromInt(mode)
        }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        mView = holder.itemView
        // The listener is attached before updateState, so checking a different button there also
        // runs onCheckedChanged and saves the mode again.
        mUiModeSelectorGroup?.setOnCheckedChangeListener(this)
        updateState()
    }

    // Checks the radio button whose position matches the persisted mode
    private fun updateState() {
        // The positions assume the group's children are ordered auto, light, dark; for example, a
        // stored 3 gives DARK and checks child 2.
        val index = when (uiMode) {
            UiMode.AUTO -> 0
            UiMode.LIGHT -> 1
            UiMode.DARK -> 2
        }
        mUiModeSelectorGroup?.getChildAt(index)?.id?.let { id ->
            mUiModeSelectorGroup?.check(id)
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, viewId: Int) {
        when (viewId) {
            R.id.auto_btn -> UiMode.AUTO
            R.id.light_btn -> UiMode.LIGHT
            R.id.dark_btn -> UiMode.DARK
            else -> null
        }?.value?.let { value ->
            sharedPreferences?.edit()?.apply {
                putInt("ui_mode", value)
                apply()
            }
        }
        // This runs even when the id matched no button or nothing was saved.
        uiModeHelper.setupDarkModeEnabled()
    }

    companion object {}

    enum class UiMode(val value: Int) {
        AUTO(1), LIGHT(2), DARK(3);

        companion object {
            fun fromInt(value: Int) = entries.first { it.value == value }
        }
    }

}
