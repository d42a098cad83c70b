/*
 * A Dagger MembersInjector that sets the bookmarkManager field of BookmarkScreenView.Injected.
 * injectMembers asks the provider for a BookmarkManager on each call, and the static
 * injectBookmarkManager does the plain field assignment, so it can also be called directly with an
 * instance.
 */
package com.sylavel.newskit.ui.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkScreenView_Injected_MembersInjector implements MembersInjector<BookmarkScreenView.Injected> {
  private final Provider bookmarkManagerProvider;

  public BookmarkScreenView_Injected_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<BookmarkScreenView.Injected> create(Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkScreenView_Injected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkScreenView.Injected instance) {
    injectBookmarkManager(instance, (BookmarkManager) bookmarkManagerProvider.get());
  }

  public static void injectBookmarkManager(BookmarkScreenView.Injected instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
