/*
 * Gives an EmptyBookmarksFrame its TypefaceUtil by plain field assignment; calling it again
 * replaces the earlier value.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class EmptyBookmarksFrame_MembersInjector implements MembersInjector<EmptyBookmarksFrame> {
  public static void injectTypefaceUtil(EmptyBookmarksFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
