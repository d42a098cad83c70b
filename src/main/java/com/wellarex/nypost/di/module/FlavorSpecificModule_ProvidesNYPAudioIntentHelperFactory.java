/*
 * Supplies the audio intent helper on demand: get() fetches the Application from its provider on
 * every call and hands it to the module method through a null-checking static helper.
 */
package com.wellarex.nypost.di.module;

import android.app.Application;

import com.wellarex.nypost.ui.router.NYPAudioIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FlavorSpecificModule_ProvidesNYPAudioIntentHelperFactory implements Factory<NYPAudioIntentHelper> {
  /**
   * Queried on each get(), so every helper is built from whatever Application the provider returns
   * at that moment.
   */
  private final Provider<Application> applicationProvider;

  public FlavorSpecificModule_ProvidesNYPAudioIntentHelperFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NYPAudioIntentHelper get() {
    return providesNYPAudioIntentHelper(applicationProvider.get());
  }

  public static FlavorSpecificModule_ProvidesNYPAudioIntentHelperFactory create(Provider<Application> applicationProvider) {
    return new FlavorSpecificModule_ProvidesNYPAudioIntentHelperFactory(applicationProvider);
  }

  public static NYPAudioIntentHelper providesNYPAudioIntentHelper(Application application) {
    // A null result from the module method raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(FlavorSpecificModule.providesNYPAudioIntentHelper(application));
  }
}
