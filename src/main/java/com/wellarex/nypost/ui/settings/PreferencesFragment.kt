/*
 * A settings screen built on PreferenceFragmentCompat that binds to the shared-preferences file
 * named by NYPAppUtils, in private mode. It inflates the XML resource from getPrefRes, which
 * subclasses can override. After inflating, it gives category entries a custom layout and paints
 * the background. When the fragment arguments carry a CLICK_PREFERENCE key, it fires that
 * preference's click listener once the view exists.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.XmlRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.get
import br.com.golmobile.nypost.R
import com.wellarex.nypost.utils.NYPAppUtils

open class PreferencesFragment : PreferenceFragmentCompat() {

    companion object {}

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)

        view.setBackgroundColor(
                ContextCompat.getColor(
                        view.context,
                        R.color.white_and_dark
                )
        )
        return view
    }

    override fun onCreatePreferences(
            savedInstanceState: Bundle?,
            rootKey: String?
    ) {
        // The name and mode are set before setPreferencesFromResource, so the inflated preferences
        // read and write that file rather than the default one.
        setupAllPreferences()
        setPreferencesFromResource(getPrefRes(), null)
        setCustomLayoutForCategoryPreferences()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            setDivider(
                    AppCompatResources.getDrawable(
                            it,
                            R.drawable.settings_radio_button_divider
                    )
            )
        }
        // The key is removed from the arguments, so a recreated fragment does not fire the click
        // again. A non-String value is dropped without any click.
        arguments?.let {
            // The argument is consumed once present, whatever its type
            it.get("CLICK_PREFERENCE")?.let { value ->
                it.remove("CLICK_PREFERENCE")
                value as? String
            }?.let { preferenceKey ->
                val preference = preferenceScreen.findPreference<Preference>(preferenceKey)
                // The click is simulated by calling the preference's own listener directly.
                // Nothing happens if the key is absent from the screen or has no listener.
                preference?.onPreferenceClickListener?.onPreferenceClick(preference)
            }
        }
    }

    /**
     * Walks indices 0 through preferenceCount minus 2. With 4 entries it visits 0, 1 and 2.
     * Entries that are not a PreferenceCategory keep their layout.
     */
    private fun setCustomLayoutForCategoryPreferences() {
        (0 until preferenceScreen.preferenceCount - 1).forEach {
            (preferenceScreen[it] as? PreferenceCategory)?.layoutResource = R.layout.custom_preference_category
        }
    }

    private fun setupAllPreferences() {
        preferenceScreen = null
        preferenceManager.sharedPreferencesName = NYPAppUtils.sharedPreferencesName
        preferenceManager.sharedPreferencesMode = Context.MODE_PRIVATE
    }

    @XmlRes
    open fun getPrefRes(): Int {
        return R.xml.settings_preferences
    }

}
