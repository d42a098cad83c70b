/*
 * Static setters that each assign one collaborator of NYPostApp, from brand configuration and
 * theater repository to the consent helper, directly into the matching field of the given
 * instance. The class is abstract and declares no injectMembers, so only these setters are usable
 * from it. None of them reads another field or checks its argument, so they can run in any order.
 * The target fields must be visible from this package for the plain assignments to compile.
 */
package com.wellarex.nypost;

import com.news.screens.events.EventBus;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.wellarex.nypost.ads.interstitial.NYPInterstitialTrigger;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback;
import com.wellarex.nypost.ui.settings.consent.OneTrustHelper;
import com.wellarex.nypost.utils.ActivityCountLifecycleCallback;
import com.wellarex.nypost.utils.BrandConfiguration;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;
import com.wellarex.nypost.utils.update.UpdateChecker;

import dagger.MembersInjector;

public abstract class NYPostApp_MembersInjector implements MembersInjector<NYPostApp> {
  public static void injectBrandConfiguration(NYPostApp instance,
      BrandConfiguration brandConfiguration) {
    // Plain field write with no null check, so a null argument is stored as is.
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectTheaterRepository(NYPostApp instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectNypUiModeHelper(NYPostApp instance, NypUiModeHelper nypUiModeHelper) {
    instance.nypUiModeHelper = nypUiModeHelper;
  }

  public static void injectUpdateChecker(NYPostApp instance, UpdateChecker updateChecker) {
    instance.updateChecker = updateChecker;
  }

  public static void injectTypefaceUtil(NYPostApp instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectBlaizeService(NYPostApp instance, BlaizeServiceImpl blaizeService) {
    // The parameter is typed as the concrete BlaizeServiceImpl, so callers must supply that class
    // or a subclass rather than any other implementation.
    instance.blaizeService = blaizeService;
  }

  public static void injectInterstitialTrigger(NYPostApp instance,
      NYPInterstitialTrigger interstitialTrigger) {
    instance.interstitialTrigger = interstitialTrigger;
  }

  public static void injectAqferActivityLifecycleCallback(NYPostApp instance,
      AqferActivityLifecycleCallback aqferActivityLifecycleCallback) {
    instance.aqferActivityLifecycleCallback = aqferActivityLifecycleCallback;
  }

  public static void injectNewskitFirebaseRemoteConfig(NYPostApp instance,
      NewskitFirebaseRemoteConfig newskitFirebaseRemoteConfig) {
    instance.newskitFirebaseRemoteConfig = newskitFirebaseRemoteConfig;
  }

  /**
   * Calling a setter again replaces the earlier value; nothing here unregisters or releases the
   * previous object.
   */
  public static void injectEventBus(NYPostApp instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectActivityCountLifecycleCallback(NYPostApp instance,
                                                          ActivityCountLifecycleCallback activityCountLifecycleCallback) {
    // This callback type is also set on NYPDeepLinkActivity; whether both receive one shared
    // instance depends on what the caller passes.
    instance.activityCountLifecycleCallback = activityCountLifecycleCallback;
  }

  public static void injectOneTrustHelper(NYPostApp instance, OneTrustHelper oneTrustHelper) {
    instance.oneTrustHelper = oneTrustHelper;
  }
}
