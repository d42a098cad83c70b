/*
 * Fills the bookmarkManager field of EmptyBookmarkFrame.EmptyBookmarkFrameInjected. injectMembers
 * asks the provider for one instance on each call and assigns it through the static
 * injectBookmarkManager, which can also be called directly with a ready manager. The class sits in
 * the frame package because that field is package-private.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector implements MembersInjector<EmptyBookmarkFrame.EmptyBookmarkFrameInjected> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector(
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<EmptyBookmarkFrame.EmptyBookmarkFrameInjected> create(
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectBookmarkManager(EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
