/*
 * Provides a static setter that stores a ScreenViewModelFactoryProvider into a
 * BaseContainerScreenFragment.Injected holder.
 */
package com.news.screens.ui.screen.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;

import dagger.MembersInjector;

public abstract class BaseContainerScreenFragment_Injected_MembersInjector implements MembersInjector<BaseContainerScreenFragment.Injected> {
  public static void injectScreenViewModelFactoryProvider(BaseContainerScreenFragment.Injected instance,
      ScreenViewModelFactoryProvider screenViewModelFactoryProvider) {
    // This writes the field directly, so the field must stay non-private in Injected.
    instance.screenViewModelFactoryProvider = screenViewModelFactoryProvider;
  }
}
