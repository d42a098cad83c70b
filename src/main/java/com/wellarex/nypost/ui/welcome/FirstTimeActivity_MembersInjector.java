/*
 * Injects an NYPIntentHelper, a NotificationManager and a NypUiModeHelper into a FirstTimeActivity
 * by writing each one to its matching field. The methods do nothing but the assignment and do not
 * depend on each other, so calling one twice keeps only the second value.
 */
package com.wellarex.nypost.ui.welcome;

import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;

import dagger.MembersInjector;

public abstract class FirstTimeActivity_MembersInjector implements MembersInjector<FirstTimeActivity> {
    public static void injectIntentHelper(FirstTimeActivity instance, NYPIntentHelper intentHelper) {
        instance.intentHelper = intentHelper;
    }

    public static void injectNotificationManager(FirstTimeActivity instance, NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectUiModeHelper(FirstTimeActivity instance, NypUiModeHelper uiModeHelper) {
        instance.uiModeHelper = uiModeHelper;
    }
}
