/*
 * Dagger factory that asks PdfDynamicProviderModule for a PdfPageRenderer through an argument-free
 * provider method, so the module is its only state. get delegates to the static method each time.
 */
package com.sylavel.newskit.pdf.di;

import com.sylavel.newskit.pdf.api.PdfPageRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfDynamicProviderModule_ProvidesPdfPageRendererFactory implements Factory<PdfPageRenderer> {
  private final PdfDynamicProviderModule module;

  public PdfDynamicProviderModule_ProvidesPdfPageRendererFactory(PdfDynamicProviderModule module) {
    this.module = module;
  }

  public static PdfDynamicProviderModule_ProvidesPdfPageRendererFactory create(
      PdfDynamicProviderModule module) {
    return new PdfDynamicProviderModule_ProvidesPdfPageRendererFactory(module);
  }

  public static PdfPageRenderer providesPdfPageRenderer(PdfDynamicProviderModule module) {
    // An exception is raised when the module yields null, so no null renderer leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.providesPdfPageRenderer());
  }

  @Override
  public PdfPageRenderer get() {
    return providesPdfPageRenderer(module);
  }
}
