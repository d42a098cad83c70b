/*
 * Dagger members injector for AbsFragment holding three providers, for the event bus, the
 * login/register view-model factory and the typeface utility. injectMembers takes one value from
 * each, in the order event bus, factory, typeface, and passes it to the matching static setter,
 * which writes the fragment field directly.
 */
package com.wellarex.nypost.comments.ui.registration;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AbsFragment_MembersInjector implements MembersInjector<AbsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  /**
   * The constructor only keeps the providers; no value is requested until injectMembers runs.
   */
  public AbsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider,
      Provider<TypefaceUtil> typefaceUtilProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  public static MembersInjector<AbsFragment> create(Provider<EventBus> eventBusProvider,
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider,
      Provider<TypefaceUtil> typefaceUtilProvider) {
    return new AbsFragment_MembersInjector(eventBusProvider, viewModelFactoryProvider, typefaceUtilProvider);
  }

  @Override
  public void injectMembers(AbsFragment instance) {
    // If a provider's get throws, fields set by earlier lines stay assigned and the later ones are
    // left untouched.
    injectEventBus(instance, eventBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectEventBus(AbsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModelFactory(AbsFragment instance,
      LoginRegisterViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTypefaceUtil(AbsFragment instance,
      TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
