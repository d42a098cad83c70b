/*
 * Static setter that writes an event bus into the eventBus field of an existing
 * CustomLogicPreference, with no checks.
 */
package com.wellarex.nypost.ui.settings.preferences.customlogicpreference;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

public abstract class CustomLogicPreference_MembersInjector implements
		MembersInjector<CustomLogicPreference> {

	public static void injectEventBus(CustomLogicPreference instance,
			EventBus eventBus) {
		instance.eventBus = eventBus;
	}

}
