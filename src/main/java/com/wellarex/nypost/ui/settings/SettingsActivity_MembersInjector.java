/*
 * Static setters that place shared preferences, a network helper and an event bus into fields of
 * an existing SettingsActivity, one field per call, without validation.
 */
package com.wellarex.nypost.ui.settings;

import android.content.SharedPreferences;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

public abstract class SettingsActivity_MembersInjector implements
		MembersInjector<SettingsActivity> {

	public static void injectPrefs(SettingsActivity instance,
			SharedPreferences prefs) {
		instance.prefs = prefs;
	}

	public static void injectNetwork(SettingsActivity instance,
			Network network) {
		instance.network = network;
	}

	public static void injectEventBus(SettingsActivity instance,
			EventBus eventBus) {
		instance.eventBus = eventBus;
	}

}
