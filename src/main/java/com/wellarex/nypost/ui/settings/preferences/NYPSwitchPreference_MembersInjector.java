/*
 * Static setter that stores a SharedPreferences object into the prefs field of an
 * NYPSwitchPreference.
 */
package com.wellarex.nypost.ui.settings.preferences;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public abstract class NYPSwitchPreference_MembersInjector implements
		MembersInjector<NYPSwitchPreference> {
	
	public static void injectPrefs(NYPSwitchPreference instance,
			SharedPreferences prefs) {
		instance.prefs = prefs;
	}

}
