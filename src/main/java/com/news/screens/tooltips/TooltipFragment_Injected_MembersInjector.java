/*
 * Declares the members injector for TooltipFragment.Injected, with a static method that receives
 * the fragment instance and its TooltipViewModelFactory.Factory.
 */
package com.news.screens.tooltips;

import dagger.MembersInjector;

public abstract class TooltipFragment_Injected_MembersInjector implements MembersInjector<TooltipFragment.Injected> {
  public static void injectViewModelFactory(TooltipFragment.Injected instance,
      TooltipViewModelFactory.Factory viewModelFactory) {
    throw null;
  }
}
