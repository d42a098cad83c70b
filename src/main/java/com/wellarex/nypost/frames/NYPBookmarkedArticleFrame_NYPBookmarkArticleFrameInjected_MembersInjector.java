/*
 * Sets the BookmarkManager and TypefaceUtil on
 * NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected, one field per static method, with no
 * checks on the values passed in.
 */
package com.wellarex.nypost.frames;

import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class NYPBookmarkedArticleFrame_NYPBookmarkArticleFrameInjected_MembersInjector implements MembersInjector<NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected> {
  /**
   * The frame keeps the manager reference as passed, sharing that same manager object with the
   * caller.
   */
  public static void injectBookmarkManager(
      NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectTypefaceUtil(
      NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected instance,
      TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
