/*
 * Dagger members injector for NYPCommentsActivity: create wraps two providers, and injectMembers
 * pulls one image loader and one intent helper from them and hands each to its static setter,
 * which assigns the activity's field. The static setters can also be called on their own with
 * ready values.
 */
package com.wellarex.nypost.comments.ui;

import com.news.screens.ui.tools.ImageLoader;
import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NYPCommentsActivity_MembersInjector implements MembersInjector<NYPCommentsActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NYPIntentHelper> intentHelperProvider;

  public NYPCommentsActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<NYPIntentHelper> intentHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<NYPCommentsActivity> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<NYPIntentHelper> intentHelperProvider) {
    return new NYPCommentsActivity_MembersInjector(imageLoaderProvider, intentHelperProvider);
  }

  @Override
  public void injectMembers(NYPCommentsActivity instance) {
    // Each injectMembers call asks both providers again, so whether the activity receives a fresh
    // or a shared object depends on the provider, not on this class.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectImageLoader(NYPCommentsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectIntentHelper(NYPCommentsActivity instance, NYPIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
