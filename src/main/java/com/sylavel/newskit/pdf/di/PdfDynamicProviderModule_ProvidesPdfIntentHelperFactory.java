/*
 * Dagger factory that obtains a PdfIntentHelper from PdfDynamicProviderModule, whose provider
 * method takes no arguments, so the factory holds only the module. get defers to the static method
 * on each call.
 */
package com.sylavel.newskit.pdf.di;

import com.sylavel.newskit.pdf.api.PdfIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory implements Factory<PdfIntentHelper> {
  private final PdfDynamicProviderModule module;

  public PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory(PdfDynamicProviderModule module) {
    this.module = module;
  }

  public static PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory create(
      PdfDynamicProviderModule module) {
    return new PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory(module);
  }

  public static PdfIntentHelper providesPdfIntentHelper(PdfDynamicProviderModule module) {
    // Throws on a null from the module instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.providesPdfIntentHelper());
  }

  @Override
  public PdfIntentHelper get() {
    return providesPdfIntentHelper(module);
  }
}
