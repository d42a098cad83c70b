/*
 * Writes four dependencies into an AbsNotificationsFragment, one static method each: an EventBus,
 * a NotificationManager, a UiModeHelper and a TypefaceUtil. No method checks its argument, so
 * passing null simply leaves that field null. The methods do not depend on each other and may run
 * in any order.
 */
package com.wellarex.nypost.ui.welcome.fragments;

import com.news.screens.events.EventBus;
import com.news.screens.util.styles.UiModeHelper;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class AbsNotificationsFragment_MembersInjector implements MembersInjector<AbsNotificationsFragment> {
    public static void injectEventBus(AbsNotificationsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectNotificationManager(AbsNotificationsFragment instance, NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    /**
     * The field takes the general UiModeHelper type, not the NypUiModeHelper that
     * FirstTimeActivity receives.
     */
    public static void injectUiModeHelper(AbsNotificationsFragment instance, UiModeHelper uiModeHelper) {
        instance.uiModeHelper = uiModeHelper;
    }

    public static void injectTypefaceUtil(AbsNotificationsFragment instance, TypefaceUtil typefaceUtil) {
        instance.typefaceUtil = typefaceUtil;
    }
}
