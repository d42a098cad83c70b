/*
 * Sets the single page-renderer field of GlidePdfPageRendererAdapter.Injected from a Dagger
 * provider. injectMembers calls the provider once per injection and passes the result to the
 * public static injectPdfPageRenderer, which writes the field directly and can be used on its own
 * when a renderer is already available.
 */
package com.sylavel.newskit.pdf.glide;

import com.sylavel.newskit.pdf.api.PdfPageRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlidePdfPageRendererAdapter_Injected_MembersInjector implements MembersInjector<GlidePdfPageRendererAdapter.Injected> {
  private final Provider<PdfPageRenderer> pdfPageRendererProvider;

  public GlidePdfPageRendererAdapter_Injected_MembersInjector(
      Provider<PdfPageRenderer> pdfPageRendererProvider) {
    this.pdfPageRendererProvider = pdfPageRendererProvider;
  }

  public static MembersInjector<GlidePdfPageRendererAdapter.Injected> create(
      Provider<PdfPageRenderer> pdfPageRendererProvider) {
    return new GlidePdfPageRendererAdapter_Injected_MembersInjector(pdfPageRendererProvider);
  }

  @Override
  public void injectMembers(GlidePdfPageRendererAdapter.Injected instance) {
    // Injecting the same instance again replaces the field with whatever the provider returns at
    // that time.
    injectPdfPageRenderer(instance, pdfPageRendererProvider.get());
  }

  public static void injectPdfPageRenderer(GlidePdfPageRendererAdapter.Injected instance,
      PdfPageRenderer pdfPageRenderer) {
    instance.pdfPageRenderer = pdfPageRenderer;
  }
}
