/*
 * A Dagger MembersInjector that sets the public imageLoader field of TabImageBackgroundAnimator.
 * The animator's constructor triggers it through the NewsKit component, and each injectMembers
 * call takes a fresh ImageLoader from the provider and assigns it through the static
 * injectImageLoader.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabImageBackgroundAnimator_MembersInjector implements MembersInjector<TabImageBackgroundAnimator> {
  private final Provider imageLoaderProvider;

  public TabImageBackgroundAnimator_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TabImageBackgroundAnimator> create(Provider<ImageLoader> imageLoaderProvider) {
    return new TabImageBackgroundAnimator_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TabImageBackgroundAnimator instance) {
    injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
  }

  public static void injectImageLoader(TabImageBackgroundAnimator instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
