/*
 * Provides fourteen static setters, one for each dependency of TheaterActivity.Injected, and each
 * copies its argument straight into the field of the same name. None reads another field, calls
 * another setter or checks for null, so they can run in any order, and a repeated call just
 * overwrites the earlier value.
 */
package com.news.screens.ui.theater;

import com.news.screens.SKAppConfig;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

/**
 * The class is abstract and has no fields of its own, so it cannot be instantiated directly and
 * here serves as a holder for the static methods.
 */
public abstract class TheaterActivity_Injected_MembersInjector implements MembersInjector<TheaterActivity.Injected> {
  public static void injectRouter(TheaterActivity.Injected instance, Router router) {
    // Each setter writes the field directly, so these fields in TheaterActivity.Injected must stay
    // accessible from this package and must not become private.
    instance.router = router;
  }

  public static void injectEventBus(TheaterActivity.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAppConfig(TheaterActivity.Injected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectImageLoader(TheaterActivity.Injected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppRepository(TheaterActivity.Injected instance,
      AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectTextScaleCycler(TheaterActivity.Injected instance,
      TextScaleCycler textScaleCycler) {
    instance.textScaleCycler = textScaleCycler;
  }

  public static void injectBarStyleApplier(TheaterActivity.Injected instance,
      BarStyleApplier barStyleApplier) {
    // This code allows passing null, which leaves the field null for later readers.
    instance.barStyleApplier = barStyleApplier;
  }

  public static void injectColorStyleHelper(TheaterActivity.Injected instance,
      ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }

  public static void injectTheaterRepository(TheaterActivity.Injected instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectSchedulersProvider(TheaterActivity.Injected instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectRequestParamsBuilder(TheaterActivity.Injected instance,
      RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }

  /**
   * TheaterScreensLoadConfig has no import, so it resolves to a type in this same package.
   */
  public static void injectTheaterScreensLoadConfig(TheaterActivity.Injected instance,
      TheaterScreensLoadConfig theaterScreensLoadConfig) {
    instance.theaterScreensLoadConfig = theaterScreensLoadConfig;
  }

  public static void injectTheaterActivityViewModelFactory(TheaterActivity.Injected instance,
      TheaterActivityViewModelFactory theaterActivityViewModelFactory) {
    // The factory is only stored here, and no view model is built by this call.
    instance.theaterActivityViewModelFactory = theaterActivityViewModelFactory;
  }

  public static void injectAppReviewPromptManager(TheaterActivity.Injected instance,
      AppReviewPromptManager appReviewPromptManager) {
    instance.appReviewPromptManager = appReviewPromptManager;
  }
}
