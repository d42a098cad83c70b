/*
 * Supplies NYPHostUtils. get() takes the Application from its provider and passes it, with the
 * stored module, to the static providesNYPHostUtils, which calls the module and rejects null. The
 * module method goes through NYPHostUtils.getInstance, so that call, not this factory, decides
 * which object each get() returns.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.wellarex.nypost.utils.host.NYPHostUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NYPModule_ProvidesNYPHostUtilsFactory implements Factory<NYPHostUtils> {
  private final NYPModule module;

  private final Provider<Application> applicationProvider;

  public NYPModule_ProvidesNYPHostUtilsFactory(
      NYPModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NYPHostUtils get() {
    return providesNYPHostUtils(module, applicationProvider.get());
  }

  public static NYPModule_ProvidesNYPHostUtilsFactory create(
      NYPModule module, Provider<Application> applicationProvider) {
    return new NYPModule_ProvidesNYPHostUtilsFactory(module, applicationProvider);
  }

  public static NYPHostUtils providesNYPHostUtils(NYPModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesNYPHostUtils(application));
  }
}
