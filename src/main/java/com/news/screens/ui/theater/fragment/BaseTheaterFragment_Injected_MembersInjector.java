/*
 * Static helpers that hand dependencies to a BaseTheaterFragment.Injected instance by assigning
 * its fields directly: app config, theater view model factory provider, error handler and
 * persisted screen manager. Each method sets exactly one field and does nothing else, with no null
 * check, so a null argument is stored as given and each field must be set before the fragment
 * reads it.
 */
package com.news.screens.ui.theater.fragment;

import com.news.screens.SKAppConfig;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.MembersInjector;

public abstract class BaseTheaterFragment_Injected_MembersInjector implements MembersInjector<BaseTheaterFragment.Injected> {
  public static void injectAppConfig(BaseTheaterFragment.Injected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectTheaterViewModelFactoryProvider(
      BaseTheaterFragment.Injected instance,
      TheaterViewModelFactoryProvider theaterViewModelFactoryProvider) {
    instance.theaterViewModelFactoryProvider = theaterViewModelFactoryProvider;
  }

  public static void injectErrorHandler(BaseTheaterFragment.Injected instance,
      TheaterErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPersistedScreenManager(
      BaseTheaterFragment.Injected instance,
      PersistedScreenManager persistedScreenManager) {
    instance.persistedScreenManager = persistedScreenManager;
  }
}
