/*
 * Static setter that stores a network helper into the network field of an existing LinkPreference.
 */
package com.wellarex.nypost.ui.settings.preferences.linkpreference;

import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

public abstract class LinkPreference_MembersInjector implements MembersInjector<LinkPreference>
{
	public static void injectNetwork(LinkPreference instance, Network network)
	{
		instance.network = network;
	}

}
