/*
 * Static setter that assigns the UI mode helper of a UIModeSelectorPreference. The parameter is
 * the specific NypUiModeHelper type, not the general UiModeHelper.
 */
package com.wellarex.nypost.ui.settings.preferences.uimode;

import com.wellarex.nypost.utils.styles.NypUiModeHelper;

import dagger.MembersInjector;

public abstract class UIModeSelectorPreference_MembersInjector implements
		MembersInjector<UIModeSelectorPreference> {

	public static void injectUiModeHelper(UIModeSelectorPreference instance,
			NypUiModeHelper uiModeHelper) {
		instance.uiModeHelper = uiModeHelper;
	}

}
