/*
 * Supplies a BlaizeServiceImpl built by NYPAbstractModule.providesBlaizeServiceImpl from the
 * EventBus, which is resolved only when get() is called.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesBlaizeServiceImplFactory implements Factory<BlaizeServiceImpl> {
  private final Provider<EventBus> eventBusProvider;

  public NYPAbstractModule_ProvidesBlaizeServiceImplFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BlaizeServiceImpl get() {
    // Each call asks the EventBus provider again and produces a new service instance from the
    // module method.
    return providesBlaizeServiceImpl(eventBusProvider.get());
  }

  public static NYPAbstractModule_ProvidesBlaizeServiceImplFactory create(Provider<EventBus> eventBusProvider) {
    return new NYPAbstractModule_ProvidesBlaizeServiceImplFactory(eventBusProvider);
  }

  public static BlaizeServiceImpl providesBlaizeServiceImpl(EventBus eventBus) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesBlaizeServiceImpl(eventBus));
  }
}
