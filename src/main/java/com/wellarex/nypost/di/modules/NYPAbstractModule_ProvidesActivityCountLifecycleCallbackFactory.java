/*
 * Supplies an ActivityCountLifecycleCallback from
 * NYPAbstractModule.providesActivityCountLifecycleCallback. That method has no inputs, so the
 * factory carries no fields.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.utils.ActivityCountLifecycleCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvidesActivityCountLifecycleCallbackFactory implements Factory<ActivityCountLifecycleCallback> {
  public NYPAbstractModule_ProvidesActivityCountLifecycleCallbackFactory() {
  }

  @Override
  public ActivityCountLifecycleCallback get() {
    // Each get() calls the module method again. Whether callers share one callback depends on that
    // method, not on this factory.
    return providesActivityCountLifecycleCallback();
  }

  public static NYPAbstractModule_ProvidesActivityCountLifecycleCallbackFactory create() {
    return new NYPAbstractModule_ProvidesActivityCountLifecycleCallbackFactory();
  }

  public static ActivityCountLifecycleCallback providesActivityCountLifecycleCallback() {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesActivityCountLifecycleCallback());
  }
}
