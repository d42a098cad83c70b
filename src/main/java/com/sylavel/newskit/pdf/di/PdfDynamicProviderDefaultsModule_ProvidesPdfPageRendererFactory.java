/*
 * Dagger factory that produces a PdfPageRenderer from PdfDynamicProviderDefaultsModule, passing
 * the module the Application obtained from its provider. Each get call resolves the Application
 * again and goes through the static providesPdfPageRenderer, which is public so callers holding an
 * Application can skip the provider.
 */
package com.sylavel.newskit.pdf.di;

import android.app.Application;

import com.sylavel.newskit.pdf.api.PdfPageRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory implements Factory<PdfPageRenderer> {
  private final PdfDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory(
      PdfDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory create(
      PdfDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory(module, applicationProvider);
  }

  public static PdfPageRenderer providesPdfPageRenderer(PdfDynamicProviderDefaultsModule module,
      Application application) {
    // A null return from the module is rejected here with an exception instead of being handed on,
    // so the renderer given out is never null.
    return Preconditions.checkNotNullFromProvides(module.providesPdfPageRenderer(application));
  }

  @Override
  public PdfPageRenderer get() {
    return providesPdfPageRenderer(module, applicationProvider.get());
  }
}
