/*
 * Supplies an existing PdfDynamicProvider with the default intent-helper and page-renderer
 * providers by calling its two setters. It passes the Provider objects through without calling
 * get, so no default helper or renderer is created during injection. PdfDynamicProvider_Factory
 * also calls the static inject methods right after construction, so both paths set the defaults in
 * the same order.
 */
package com.sylavel.newskit.pdf.di;

import com.sylavel.newskit.pdf.api.PdfIntentHelper;
import com.sylavel.newskit.pdf.api.PdfPageRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfDynamicProvider_MembersInjector implements MembersInjector<PdfDynamicProvider> {
  private final Provider<PdfIntentHelper> intentHelperProvider;

  private final Provider<PdfPageRenderer> pageRendererProvider;

  public PdfDynamicProvider_MembersInjector(Provider<PdfIntentHelper> intentHelperProvider,
      Provider<PdfPageRenderer> pageRendererProvider) {
    this.intentHelperProvider = intentHelperProvider;
    this.pageRendererProvider = pageRendererProvider;
  }

  public static MembersInjector<PdfDynamicProvider> create(
      Provider<PdfIntentHelper> intentHelperProvider,
      Provider<PdfPageRenderer> pageRendererProvider) {
    return new PdfDynamicProvider_MembersInjector(intentHelperProvider, pageRendererProvider);
  }

  @Override
  public void injectMembers(PdfDynamicProvider instance) {
    // The intent-helper setter runs before the page-renderer setter.
    injectSetDefaultPdfIntentHelperProvider(instance, intentHelperProvider);
    injectSetDefaultPdfPageRendererProvider(instance, pageRendererProvider);
  }

  public static void injectSetDefaultPdfIntentHelperProvider(PdfDynamicProvider instance,
      Provider<PdfIntentHelper> intentHelperProvider) {
    instance.setDefaultPdfIntentHelperProvider(intentHelperProvider);
  }

  public static void injectSetDefaultPdfPageRendererProvider(PdfDynamicProvider instance,
      Provider<PdfPageRenderer> pageRendererProvider) {
    instance.setDefaultPdfPageRendererProvider(pageRendererProvider);
  }
}
