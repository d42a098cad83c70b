/*
 * Dagger factory for PdfDynamicProvider that creates the object with its no-argument constructor
 * and then passes it the intent-helper and page-renderer providers through setter injection. The
 * providers are handed over unresolved, so building a PdfDynamicProvider does not build either
 * default.
 */
package com.sylavel.newskit.pdf.di;

import com.sylavel.newskit.pdf.api.PdfIntentHelper;
import com.sylavel.newskit.pdf.api.PdfPageRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfDynamicProvider_Factory implements Factory<PdfDynamicProvider> {
  private final Provider<PdfIntentHelper> intentHelperProvider;

  private final Provider<PdfPageRenderer> pageRendererProvider;

  public PdfDynamicProvider_Factory(Provider<PdfIntentHelper> intentHelperProvider,
      Provider<PdfPageRenderer> pageRendererProvider) {
    this.intentHelperProvider = intentHelperProvider;
    this.pageRendererProvider = pageRendererProvider;
  }

  public static PdfDynamicProvider_Factory create(Provider<PdfIntentHelper> intentHelperProvider,
      Provider<PdfPageRenderer> pageRendererProvider) {
    return new PdfDynamicProvider_Factory(intentHelperProvider, pageRendererProvider);
  }

  public static PdfDynamicProvider newInstance() {
    return new PdfDynamicProvider();
  }

  @Override
  public PdfDynamicProvider get() {
    // A new object is built on every get call, and the setters run only after construction, so the
    // constructor cannot see the default providers.
    PdfDynamicProvider instance = newInstance();
    PdfDynamicProvider_MembersInjector.injectSetDefaultPdfIntentHelperProvider(instance, intentHelperProvider);
    PdfDynamicProvider_MembersInjector.injectSetDefaultPdfPageRendererProvider(instance, pageRendererProvider);
    return instance;
  }
}
