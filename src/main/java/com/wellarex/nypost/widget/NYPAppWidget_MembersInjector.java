/*
 * Static Dagger setters that write each dependency straight into a field of a given NYPAppWidget,
 * so those fields must be visible from this package.
 */
package com.wellarex.nypost.widget;

import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.MembersInjector;

public abstract class NYPAppWidget_MembersInjector implements MembersInjector<NYPAppWidget> {
  /**
   * Plain assignment without a null check: null leaves the field null, and a repeat call replaces
   * the earlier value; the three setters may run in any order.
   */
  public static void injectTheaterRepository(NYPAppWidget instance, TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectRequestParamsBuilder(NYPAppWidget instance, RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }

  public static void injectIntentHelper(NYPAppWidget instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
