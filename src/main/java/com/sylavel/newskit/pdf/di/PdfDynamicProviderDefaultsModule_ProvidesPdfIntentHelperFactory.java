/*
 * Dagger factory that builds a PdfIntentHelper by calling providesPdfIntentHelper on a
 * PdfDynamicProviderDefaultsModule with the Application taken from a provider. get resolves the
 * Application on every call and delegates to the public static method, which can also be called
 * directly with an Application already in hand.
 */
package com.sylavel.newskit.pdf.di;

import android.app.Application;

import com.sylavel.newskit.pdf.api.PdfIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory implements Factory<PdfIntentHelper> {
  private final PdfDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory(
      PdfDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory create(
      PdfDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory(module, applicationProvider);
  }

  public static PdfIntentHelper providesPdfIntentHelper(PdfDynamicProviderDefaultsModule module,
      Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers of this
    // factory never receive a null helper.
    return Preconditions.checkNotNullFromProvides(module.providesPdfIntentHelper(application));
  }

  @Override
  public PdfIntentHelper get() {
    return providesPdfIntentHelper(module, applicationProvider.get());
  }
}
