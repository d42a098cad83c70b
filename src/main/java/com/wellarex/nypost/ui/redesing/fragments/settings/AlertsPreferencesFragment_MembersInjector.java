/*
 * Fills four dependency fields of an AlertsPreferencesFragment, one static method per field; each
 * just assigns its argument, so the methods are independent of one another and of call order.
 */
package com.wellarex.nypost.ui.redesing.fragments.settings;

import com.news.screens.events.EventBus;
import com.news.screens.util.styles.UiModeHelper;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory;

import dagger.MembersInjector;

public abstract class AlertsPreferencesFragment_MembersInjector implements MembersInjector<AlertsPreferencesFragment> {
  public static void injectViewModelFactory(AlertsPreferencesFragment instance,
      NYPViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventBus(AlertsPreferencesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNotificationManager(AlertsPreferencesFragment instance,
      NotificationManager notificationManager) {
    // The NotificationManager here is the app's own type from the pushUA package, not the Android
    // system service class.
    instance.notificationManager = notificationManager;
  }

  public static void injectUiModeHelper(AlertsPreferencesFragment instance,
      UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
