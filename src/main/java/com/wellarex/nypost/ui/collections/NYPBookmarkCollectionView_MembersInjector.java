/*
 * Gives NYPBookmarkCollectionView a BookmarkManager by writing its bookmarkManager field in a
 * static Dagger member-injection method.
 */
package com.wellarex.nypost.ui.collections;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

public abstract class NYPBookmarkCollectionView_MembersInjector implements MembersInjector<NYPBookmarkCollectionView> {
  public static void injectBookmarkManager(NYPBookmarkCollectionView instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
