/*
 * Account preferences screen whose entries the shared PreferencesFragment loads from
 * account_preferences.
 */
package com.wellarex.nypost.ui.redesing.fragments.settings.account

import br.com.golmobile.nypost.R
import com.wellarex.nypost.ui.settings.PreferencesFragment

class AccountPrefFragment : PreferencesFragment() {

    override fun getPrefRes(): Int {
        return R.xml.account_preferences
    }
}
