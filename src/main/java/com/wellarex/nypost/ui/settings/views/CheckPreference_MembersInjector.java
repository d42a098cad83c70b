/*
 * Static setter that writes a general UiModeHelper into the uiModeHelper field of an existing
 * CheckPreference.
 */
package com.wellarex.nypost.ui.settings.views;

import com.news.screens.util.styles.UiModeHelper;

import dagger.MembersInjector;

public abstract class CheckPreference_MembersInjector implements
		MembersInjector<CheckPreference> {
	
	public static void injectUiModeHelper(CheckPreference instance,
			UiModeHelper uiModeHelper) {
		instance.uiModeHelper = uiModeHelper;
	}

}
