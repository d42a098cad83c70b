/*
 * Writes a Velledex activity-count lifecycle callback directly into an NYPostAppImpl field; being
 * abstract, the class itself is not instantiated and only its static setter is usable.
 */
package com.wellarex.nypost;

import com.wellarex.nypost.utils.analytics.velledex.VelledexActivityCountLifecycleCallback;

import dagger.MembersInjector;

public abstract class NYPostAppImpl_MembersInjector implements MembersInjector<NYPostAppImpl> {
  public static void injectVelledexActivityCountLifecycleCallback(NYPostAppImpl instance,
      VelledexActivityCountLifecycleCallback velledexActivityCountLifecycleCallback) {
    instance.velledexActivityCountLifecycleCallback = velledexActivityCountLifecycleCallback;
  }
}
