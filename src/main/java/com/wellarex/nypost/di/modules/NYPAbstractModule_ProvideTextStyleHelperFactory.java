/*
 * Supplies an NYPTextStyleHelper by resolving five collaborators and passing them to
 * NYPAbstractModule.provideTextStyleHelper. The collaborators are the colour style helper,
 * typeface cache, NKAppConfig, event bus and NYPIntentHelper. Providers are held unresolved until
 * get(), so the factory can be built before any of those objects exist.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.events.EventBus;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.utils.styles.NYPTextStyleHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvideTextStyleHelperFactory implements Factory<NYPTextStyleHelper> {
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NYPIntentHelper> nypIntentHelperProvider;

  /**
   * Each parameter has a different Provider type, so reordering the arguments here or in create
   * fails to compile rather than miswiring.
   */
  public NYPAbstractModule_ProvideTextStyleHelperFactory(Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<NYPIntentHelper> nypIntentHelperProvider) {
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.nypIntentHelperProvider = nypIntentHelperProvider;
  }

  @Override
  public NYPTextStyleHelper get() {
    // Providers are asked left to right, colour style helper first and intent helper last. The
    // module method runs again on every call, producing a new helper each time.
    return provideTextStyleHelper(colorStyleHelperProvider.get(), typefaceCacheProvider.get(), appConfigProvider.get(), eventBusProvider.get(), nypIntentHelperProvider.get());
  }

  public static NYPAbstractModule_ProvideTextStyleHelperFactory create(Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<NYPIntentHelper> nypIntentHelperProvider) {
    return new NYPAbstractModule_ProvideTextStyleHelperFactory(colorStyleHelperProvider, typefaceCacheProvider, appConfigProvider, eventBusProvider, nypIntentHelperProvider);
  }

  public static NYPTextStyleHelper provideTextStyleHelper(ColorStyleHelper colorStyleHelper, TypefaceCache typefaceCache, NKAppConfig appConfig, EventBus eventBus, NYPIntentHelper nypIntentHelper) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideTextStyleHelper(colorStyleHelper, typefaceCache, appConfig, eventBus, nypIntentHelper));
  }
}
