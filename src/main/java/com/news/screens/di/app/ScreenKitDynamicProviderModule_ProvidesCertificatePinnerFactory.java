/*
 * Hands out the OkHttp CertificatePinner set up by the module, wrapped as a Factory. get()
 * forwards to the static method, which calls the module and null-checks the result.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory implements Factory<CertificatePinner> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return providesCertificatePinner(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory(module);
  }

  public static CertificatePinner providesCertificatePinner(
      ScreenKitDynamicProviderModule module) {
    // The pinner is whatever the module returns; this code only adds the null check, throwing
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(module.providesCertificatePinner());
  }
}
