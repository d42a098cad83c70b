/*
 * Supplies a NewskitFirebaseRemoteConfig from
 * NYPAbstractModule.providesNewskitFirebaseRemoteConfig. That method takes no inputs, so the
 * factory has no fields and an empty constructor.
 */
package com.wellarex.nypost.di.modules;

import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvidesNewskitFirebaseRemoteConfigFactory implements Factory<NewskitFirebaseRemoteConfig> {
  public NYPAbstractModule_ProvidesNewskitFirebaseRemoteConfigFactory() {
  }

  @Override
  public NewskitFirebaseRemoteConfig get() {
    // Calls the module method on every get(). Whether callers share one config object depends on
    // that method.
    return providesNewskitFirebaseRemoteConfig();
  }

  public static NYPAbstractModule_ProvidesNewskitFirebaseRemoteConfigFactory create() {
    return new NYPAbstractModule_ProvidesNewskitFirebaseRemoteConfigFactory();
  }

  public static NewskitFirebaseRemoteConfig providesNewskitFirebaseRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesNewskitFirebaseRemoteConfig());
  }
}
