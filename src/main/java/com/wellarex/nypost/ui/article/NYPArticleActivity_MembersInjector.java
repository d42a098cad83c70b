/*
 * Injects six collaborators into NYPArticleActivity, among them a view-model factory, a sticky-ad
 * listener and a request queue. Each goes through its own static setter that writes the matching
 * field. The setters keep no state and do no checks, so a null argument is stored as given.
 * NYPStickyAdListener instances can come from NYPStickyAdListener_Factory in this package.
 */
package com.wellarex.nypost.ui.article;

import com.news.screens.util.styles.UiModeHelper;
import com.wellarex.nypost.frames.RequestQueue;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.viewModel.MainViewModelFactory;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class NYPArticleActivity_MembersInjector implements MembersInjector<NYPArticleActivity> {
  /**
   * This takes a MainViewModelFactory, a different type from the NYPViewModelFactory given to
   * NYPMainActivity.
   */
  public static void injectViewModelFactory(NYPArticleActivity instance,
      MainViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNypStickyAdListener(NYPArticleActivity instance,
      NYPStickyAdListener nypStickyAdListener) {
    instance.nypStickyAdListener = nypStickyAdListener;
  }

  public static void injectRequestQueue(NYPArticleActivity instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectNypIntentHelper(NYPArticleActivity instance,
      NYPIntentHelper nypIntentHelper) {
    instance.nypIntentHelper = nypIntentHelper;
  }

  public static void injectTypefaceUtil(NYPArticleActivity instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectUiModeHelper(NYPArticleActivity instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
