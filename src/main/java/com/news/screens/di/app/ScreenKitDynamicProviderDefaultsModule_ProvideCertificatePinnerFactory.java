/*
 * Supplies the OkHttp CertificatePinner by passing the SKAppConfig from its provider to the
 * module's provideCertificatePinner. The pinner the module builds from that config is what reaches
 * consumers, after a null check.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<SKAppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CertificatePinner get() {
    // The app config is resolved on each get() call, so the pinner reflects whatever config the
    // provider returns at that moment.
    return provideCertificatePinner(module, appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory create(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory(module, appConfigProvider);
  }

  public static CertificatePinner provideCertificatePinner(
      ScreenKitDynamicProviderDefaultsModule module, SKAppConfig appConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null pinner.
    return Preconditions.checkNotNullFromProvides(module.provideCertificatePinner(appConfig));
  }
}
