/*
 * Static helpers that assign an event bus, a notification manager and a UI mode helper to fields
 * of an existing PushNotificationsPreferenceFragment. Each call writes one field and nothing else,
 * so the calls can run in any order and a null argument leaves that field null.
 */
package com.wellarex.nypost.ui.settings;

import com.news.screens.events.EventBus;
import com.news.screens.util.styles.UiModeHelper;
import com.wellarex.nypost.pushUA.NotificationManager;

import dagger.MembersInjector;

public abstract class PushNotificationsPreferenceFragment_MembersInjector
    implements MembersInjector<PushNotificationsPreferenceFragment>
{
    public static void injectEventBus(final PushNotificationsPreferenceFragment instance, final EventBus eventBus) {
        instance.eventBus = eventBus;
    }
    
    public static void injectNotificationManager(final PushNotificationsPreferenceFragment instance, final NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }
    
    public static void injectUiModeHelper(final PushNotificationsPreferenceFragment instance, final UiModeHelper uiModeHelper) {
        instance.uiModeHelper = uiModeHelper;
    }
}
