/*
 * Dagger members injector that sets the imageLoader field of LatestNewsRemoteViewService. It
 * fetches the value from its provider on each injectMembers call, and injectImageLoader writes a
 * given value directly.
 */
package com.sylavel.newskit.ui.widget;

import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestNewsRemoteViewService_MembersInjector
    implements MembersInjector<LatestNewsRemoteViewService> {
  /**
   * Kept so that each injection asks the provider for a value.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public LatestNewsRemoteViewService_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LatestNewsRemoteViewService> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new LatestNewsRemoteViewService_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LatestNewsRemoteViewService instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      LatestNewsRemoteViewService instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
