/*
 * Static setters that write an event bus and a network helper into fields of a
 * SendEmailPreference, independently and in any order.
 */
package com.wellarex.nypost.ui.settings.preferences;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

public abstract class SendEmailPreference_MembersInjector implements MembersInjector<SendEmailPreference>
{
	public static void injectEventBus(SendEmailPreference instance, EventBus eventBus)
	{
		instance.eventBus = eventBus;
	}

	public static void injectNetwork(SendEmailPreference instance, Network network)
	{
		instance.network = network;
	}
}
