/*
 * Assigns a NetworkReceiver, an EventBus and an NYPIntentHelper to the matching fields of a
 * NYPWebViewFragment, with one static method per field. The methods share no state beyond the
 * instance, so they can run in any order, and a later call replaces an earlier value.
 */
package com.wellarex.nypost.ui.webview;

import com.news.screens.events.EventBus;
import com.news.screens.repository.network.NetworkReceiver;
import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.MembersInjector;

public abstract class NYPWebViewFragment_MembersInjector implements MembersInjector<NYPWebViewFragment> {
    public static void injectNetworkReceiver(NYPWebViewFragment instance, NetworkReceiver networkReceiver) {
        instance.networkReceiver = networkReceiver;
    }

    public static void injectEventBus(NYPWebViewFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectIntentHelper(NYPWebViewFragment instance, NYPIntentHelper intentHelper) {
        instance.intentHelper = intentHelper;
    }
}
