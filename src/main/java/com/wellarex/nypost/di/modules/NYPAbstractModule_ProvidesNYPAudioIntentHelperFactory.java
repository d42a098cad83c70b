/*
 * Dagger factory for NYPAudioIntentHelper. On each call, get() takes the Application from its
 * provider and hands it to the module's static providesNYPAudioIntentHelper, and
 * checkNotNullFromProvides throws if that returns null.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.wellarex.nypost.ui.router.NYPAudioIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNYPAudioIntentHelperFactory implements Factory<NYPAudioIntentHelper> {
  private final Provider<Application> applicationProvider;

  public NYPAbstractModule_ProvidesNYPAudioIntentHelperFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NYPAudioIntentHelper get() {
    return provideAudioIntentHelper(applicationProvider.get());
  }

  public static NYPAbstractModule_ProvidesNYPAudioIntentHelperFactory create(
      Provider<Application> applicationProvider) {
    return new NYPAbstractModule_ProvidesNYPAudioIntentHelperFactory(applicationProvider);
  }

  /**
   * Usable directly when an Application is already at hand, skipping the provider.
   */
  public static NYPAudioIntentHelper provideAudioIntentHelper(Application application) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesNYPAudioIntentHelper(application));
  }
}
