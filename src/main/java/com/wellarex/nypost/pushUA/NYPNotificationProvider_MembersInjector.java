/*
 * Supplies an existing NYPNotificationProvider with an NYPIntentHelper and an
 * ActivityCountLifecycleCallback. Each static setter writes one field directly, so the fields must
 * stay package-visible. The two assignments are independent and may be made in any order.
 */
package com.wellarex.nypost.pushUA;

import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.utils.ActivityCountLifecycleCallback;

import dagger.MembersInjector;

public abstract class NYPNotificationProvider_MembersInjector implements MembersInjector<NYPNotificationProvider> {
  public static void injectNypIntentHelper(NYPNotificationProvider instance,
      NYPIntentHelper nypIntentHelper) {
    instance.nypIntentHelper = nypIntentHelper;
  }

  public static void injectActivityCountLifecycleCallback(NYPNotificationProvider instance,
      ActivityCountLifecycleCallback activityCountLifecycleCallback) {
    instance.activityCountLifecycleCallback = activityCountLifecycleCallback;
  }
}
