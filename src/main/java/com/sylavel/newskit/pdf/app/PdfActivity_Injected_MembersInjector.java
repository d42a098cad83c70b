/*
 * Fills the two injectable fields of PdfActivity.Injected with a page renderer and a colour style
 * helper taken from Dagger providers. injectMembers resolves each provider once per call and hands
 * the value to a static setter, which writes the field directly. The static setters can also be
 * called on their own when the values are already in hand.
 */
package com.sylavel.newskit.pdf.app;

import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.pdf.api.PdfPageRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfActivity_Injected_MembersInjector implements MembersInjector<PdfActivity.Injected> {
  private final Provider<PdfPageRenderer> pdfPageRendererProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public PdfActivity_Injected_MembersInjector(
      Provider<PdfPageRenderer> pdfPageRendererProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.pdfPageRendererProvider = pdfPageRendererProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  public static MembersInjector<PdfActivity.Injected> create(
      Provider<PdfPageRenderer> pdfPageRendererProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new PdfActivity_Injected_MembersInjector(pdfPageRendererProvider, colorStyleHelperProvider);
  }

  /**
   * The renderer is resolved and assigned before the colour helper, so if the second provider
   * throws, the renderer field has already been replaced.
   */
  @Override
  public void injectMembers(PdfActivity.Injected instance) {
    injectPdfPageRenderer(instance, pdfPageRendererProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  public static void injectPdfPageRenderer(PdfActivity.Injected instance, PdfPageRenderer pdfPageRenderer) {
    instance.pdfPageRenderer = pdfPageRenderer;
  }

  public static void injectColorStyleHelper(PdfActivity.Injected instance,
      ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
