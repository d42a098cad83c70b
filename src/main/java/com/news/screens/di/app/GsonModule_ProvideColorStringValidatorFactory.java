/*
 * Supplies a FieldValidator that GsonModule builds from a ColorParser. get() resolves the parser,
 * then calls the static provideColorStringValidator, which forwards to the module and rejects
 * null. The factory is declared over the raw FieldValidator type, with no type argument.
 */
package com.news.screens.di.app;

import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.util.color.ColorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideColorStringValidatorFactory implements Factory<FieldValidator> {
  private final GsonModule module;

  private final Provider<ColorParser> colorParserProvider;

  public GsonModule_ProvideColorStringValidatorFactory(GsonModule module,
      Provider<ColorParser> colorParserProvider) {
    this.module = module;
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public FieldValidator get() {
    // The parser is fetched on every call, before the module runs.
    return provideColorStringValidator(module, colorParserProvider.get());
  }

  public static GsonModule_ProvideColorStringValidatorFactory create(GsonModule module,
      Provider<ColorParser> colorParserProvider) {
    return new GsonModule_ProvideColorStringValidatorFactory(module, colorParserProvider);
  }

  public static FieldValidator provideColorStringValidator(GsonModule instance,
      ColorParser colorParser) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideColorStringValidator(colorParser));
  }
}
