/*
 * Supplies an existing NYPAirshipReceiver with its BrandConfiguration and its
 * ActivityCountLifecycleCallback. Two static setters write the fields directly, so both fields
 * must be visible within this package. Each setter touches only its own field, so they can run in
 * either order.
 */
package com.wellarex.nypost.pushUA;

import com.wellarex.nypost.utils.ActivityCountLifecycleCallback;
import com.wellarex.nypost.utils.BrandConfiguration;

import dagger.MembersInjector;

public abstract class NYPAirshipReceiver_MembersInjector implements MembersInjector<NYPAirshipReceiver> {
  public static void injectBrandConfiguration(NYPAirshipReceiver instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectActivityCountLifecycleCallback(NYPAirshipReceiver instance,
      ActivityCountLifecycleCallback activityCountLifecycleCallback) {
    instance.activityCountLifecycleCallback = activityCountLifecycleCallback;
  }
}
