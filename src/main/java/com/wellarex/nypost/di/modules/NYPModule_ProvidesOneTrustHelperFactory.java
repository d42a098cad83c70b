/*
 * Supplies OneTrustHelper from an Application and an EventBus. get() resolves both and calls the
 * static providesOneTrustHelper, which invokes the module's static method and throws on null.
 * Every other non-abstract factory in this package keeps a module reference, but this one holds
 * none because the module method it uses is static.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.ui.settings.consent.OneTrustHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NYPModule_ProvidesOneTrustHelperFactory implements Factory<OneTrustHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  public NYPModule_ProvidesOneTrustHelperFactory(
      Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public OneTrustHelper get() {
    // The module method creates the helper with new, so every call to get() returns a distinct
    // OneTrustHelper.
    return providesOneTrustHelper(applicationProvider.get(), eventBusProvider.get());
  }

  public static NYPModule_ProvidesOneTrustHelperFactory create(
      Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider) {
    return new NYPModule_ProvidesOneTrustHelperFactory(applicationProvider, eventBusProvider);
  }

  public static OneTrustHelper providesOneTrustHelper(Application application, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(NYPModule.providesOneTrustHelper(application, eventBus));
  }
}
