/*
 * Static setters that write an intent helper and an activity-count lifecycle callback straight
 * into fields of an NYPDeepLinkActivity; the class is abstract, so it is used only through these
 * methods.
 */
package com.wellarex.nypost;

import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.utils.ActivityCountLifecycleCallback;

import dagger.MembersInjector;

public abstract class NYPDeepLinkActivity_MembersInjector implements
    MembersInjector<NYPDeepLinkActivity> {
  public static void injectIntentHelper(NYPDeepLinkActivity instance, NYPIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectActivityCountLifecycleCallback(NYPDeepLinkActivity instance,
      ActivityCountLifecycleCallback activityCountLifecycleCallback) {
    instance.activityCountLifecycleCallback = activityCountLifecycleCallback;
  }
}
