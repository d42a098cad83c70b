/*
 * Dagger members injector that fills the recentlyViewedManager and bookmarkManager fields of
 * NKAppSettingsFragment.Injected. create or the constructor stores one provider per field, and
 * injectMembers pulls a value from each provider and hands it to the matching static setter.
 */
package com.sylavel.newskit.ui.settings;

import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NKAppSettingsFragment_Injected_MembersInjector
    implements MembersInjector<NKAppSettingsFragment.Injected> {
  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public NKAppSettingsFragment_Injected_MembersInjector(
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {

    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<NKAppSettingsFragment.Injected> create(
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new NKAppSettingsFragment_Injected_MembersInjector(
        recentlyViewedManagerProvider, bookmarkManagerProvider);
  }

  /**
   * Values are taken from the providers at injection time rather than in the constructor, so the
   * providers' own scoping decides whether instances are shared. The recently viewed manager is
   * set before the bookmark manager.
   */
  @Override
  public void injectMembers(NKAppSettingsFragment.Injected instance) {
    injectRecentlyViewedManager(instance, recentlyViewedManagerProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * Static, so a caller holding a ready value can set the field without any provider.
   */
  public static void injectRecentlyViewedManager(
      NKAppSettingsFragment.Injected instance, RecentlyViewedManager recentlyViewedManager) {
    instance.recentlyViewedManager = recentlyViewedManager;
  }

  public static void injectBookmarkManager(
      NKAppSettingsFragment.Injected instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
