/*
 * Assigns a TypefaceUtil, a NotificationManager and an EventBus to the matching fields of a
 * TurnOnNotificationsFragment. onCreateView, onResume and onClick use these fields without null
 * checks, so all three must be set before the view is created. Each method only assigns and
 * returns.
 */
package com.wellarex.nypost.ui.welcome.fragments;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class TurnOnNotificationsFragment_MembersInjector implements MembersInjector<TurnOnNotificationsFragment> {
    public static void injectTypefaceUtil(TurnOnNotificationsFragment instance, TypefaceUtil typefaceUtil) {
        instance.typefaceUtil = typefaceUtil;
    }

    public static void injectNotificationManager(TurnOnNotificationsFragment instance, NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectEventBus(TurnOnNotificationsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
