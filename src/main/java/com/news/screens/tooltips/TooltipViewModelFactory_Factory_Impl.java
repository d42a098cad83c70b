/*
 * Implements TooltipViewModelFactory.Factory by holding a TooltipViewModelFactory_Factory, and
 * exposes that implementation through a Provider.
 */
package com.news.screens.tooltips;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TooltipViewModelFactory_Factory_Impl
    implements TooltipViewModelFactory.Factory {
  private final TooltipViewModelFactory_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package goes through create.
   */
  TooltipViewModelFactory_Factory_Impl(TooltipViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<TooltipViewModelFactory.Factory> create(
      TooltipViewModelFactory_Factory delegateFactory) {
    // InstanceFactory wraps this one instance, so every get on the returned Provider yields the
    // same object.
    return InstanceFactory.create(new TooltipViewModelFactory_Factory_Impl(delegateFactory));
  }
}
